package server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server stand-in's file store and the log uploads the IM asks for: an uploaded file is kept in memory and
 * answered with its URL; a log record (logFile) is kept with the user's and device's details.
 */
public final class ImRoutes {
    public static final Map<String, String> files = new ConcurrentHashMap<>();
    public static final List<Map<String, Object>> logRecords = new CopyOnWriteArrayList<>();
    private static final AtomicLong ids = new AtomicLong();

    private ImRoutes() {
    }

    static void register() {
        StubServer.route("upload/file", request -> {
            String path = "files/" + ids.incrementAndGet() + "/" + request.required("name");
            files.put(path, request.body);
            return StubServer.baseUrl() + path;
        });
        StubServer.route("logFile", request -> {
            if (!files.containsKey(request.required("logUrl").replace(StubServer.baseUrl(), ""))) {
                throw new StubServer.Failure(404, "no such log");
            }
            logRecords.add(request.params);
            return null;
        });
    }
}
