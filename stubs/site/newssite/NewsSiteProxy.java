// Stand-in for the news sites, which cannot be reached here: an HTTP proxy on 127.0.0.1 that
// answers a GET of http://HOST/PATH with the file HOST/PATH under its folder (the query dropped,
// a PATH ending in / served from index.html there), 404 otherwise; a test may hold an answer back
// until it releases it. Built for the tests and the start, not into the app.
package newssite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NewsSiteProxy implements AutoCloseable {
    private final HttpServer server;
    private final Path root;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();

    /** Starts serving root on a free port and points the JVM's HTTP proxy settings at it. */
    public NewsSiteProxy(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(workers);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Keeps the answer to a GET of http://HOST/PATH, given as "HOST/PATH", until release counts down. */
    public void hold(String hostAndPath, CountDownLatch release) {
        holds.put(hostAndPath, release);
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        CountDownLatch hold = holds.get(uri.getHost() + uri.getPath());
        try {
            if (hold != null) {
                hold.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        Path file = root.resolve(uri.getHost() + (path.endsWith("/") ? path + "index.html" : path)).normalize();
        boolean found = uri.getHost() != null && file.startsWith(root) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Stops serving and clears the proxy settings. */
    @Override
    public void close() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
        workers.shutdownNow();
    }
}
