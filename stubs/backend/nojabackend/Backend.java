// Stand-in for the app's REST backend: the server to start, in-process from tests or standalone.
package nojabackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    private final HttpServer server;
    private final ExecutorService pool;
    private final Path seed;
    private final Api api = new Api();
    private Store store;

    private Backend(HttpServer server, Path seed) {
        this.server = server;
        this.seed = seed;
        this.store = new Store(Util.readSeed(seed));
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "noja-backend");
            t.setDaemon(true);
            return t;
        });
    }

    public static Backend start(int port, Path seedOrNull) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            Backend b = new Backend(server, seedOrNull != null ? seedOrNull : defaultSeed());
            server.createContext("/", b::handle);
            server.setExecutor(b.pool);
            server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in on port " + port, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/"; }

    public synchronized String otpFor(String phone) { return store.lastOtp.get(Util.digits(phone)); }

    public synchronized void reset() { store = new Store(Util.readSeed(seed)); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("[backend] serving " + b.baseUrl() + " (seed " + b.seed.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    static Path defaultSeed() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/backend/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found above " + Paths.get("").toAbsolutePath() + "; pass a seed path");
    }

    private void handle(HttpExchange ex) throws IOException {
        Api.Res res;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getRawPath();
            synchronized (this) {
                if (!path.startsWith("/api/")) throw Util.fail(404, "No such route: " + path);
                res = api.dispatch(store, ex.getRequestMethod().toUpperCase(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders()::getFirst, body);
            }
        } catch (Util.ApiError e) {
            res = Api.error(e.status, e.getMessage(), ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Api.error(500, "Something went wrong", e.toString());
        }
        if (res.status >= 400) System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        if (res.fileName != null) ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + res.fileName + "\"");
        ex.sendResponseHeaders(res.status, res.status == 204 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (res.status != 204) out.write(res.body);
        }
    }
}
