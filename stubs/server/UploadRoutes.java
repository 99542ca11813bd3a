package server;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The server stand-in's file upload: names each file it receives and answers its url. */
public final class UploadRoutes {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private UploadRoutes() {
    }

    public static void register() {
        StubServer.route("base/file/upload", request -> {
            if (request.body.isEmpty()) {
                throw new StubServer.Failure(400, "empty file");
            }
            String name = SEQUENCE.incrementAndGet() + "-" + request.required("name");
            return Map.of("url", StubServer.baseUrl() + "files/" + name);
        });
    }
}
