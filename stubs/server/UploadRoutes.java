package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The server stand-in's file upload: keeps each file it receives under a new name and answers its url. */
public final class UploadRoutes {
    public static final Map<String, String> files = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private UploadRoutes() {
    }

    public static void register() {
        StubServer.route("base/file/upload", request -> {
            if (request.body.isEmpty()) {
                throw new StubServer.Failure(400, "empty file");
            }
            String path = "files/" + SEQUENCE.incrementAndGet() + "-" + request.required("name");
            files.put(path, request.body);
            return Map.of("url", StubServer.baseUrl() + path);
        });
    }
}
