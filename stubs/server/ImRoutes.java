package server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server stand-in's log records the IM asks for: a record (logFile) of an uploaded log file, kept with the
 * user's and device's details.
 */
public final class ImRoutes {
    public static final List<Map<String, Object>> logRecords = new CopyOnWriteArrayList<>();

    private ImRoutes() {
    }

    static void register() {
        StubServer.route("api/logFile", request -> {
            if (!UploadRoutes.files.containsKey(request.required("logUrl").replace(StubServer.baseUrl(), ""))) {
                throw new StubServer.Failure(404, "no such log");
            }
            logRecords.add(request.params);
            return null;
        });
    }
}
