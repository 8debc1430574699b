// Stand-in for the app's remote servers (every https://*.example and http:// host it calls): a local proxy, JDK only.
package com.dalrotia.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The JVM is pointed at it by -Dhttp(s).proxyHost=127.0.0.1 -Dhttp(s).proxyPort=port (pom.xml, surefire argLine).
 * A plain proxy request ("GET http://host/path HTTP/1.1") is piped to an HttpServer; "CONNECT host:443" is answered
 * 200 and the tunnel piped to an HttpsServer whose certificate (made by keytool at build time, trusted through
 * -Djavax.net.ssl.trustStore) covers *.example.
 * <p>
 * Answers come from the data given to it, never computed: the file {@code <data>/<host>/<path>.json} (e.g.
 * stubs/data/portal.example/api/app/login.json for https://portal.example/api/app/login), or an answer a test added
 * with {@link #answer}, which wins over a file. Each is one JSON body in the app's envelope, sent with status 200.
 * A host with answers but none for the path gets the envelope's error form {"code":404,"msg":"..."}; a host with no
 * answers at all is refused (CONNECT 502, or 502 with the error envelope), which the app sees as a network failure.
 * Every request is recorded in {@link #hits}.
 */
public final class StandIn implements Closeable {
    /** One request as the stand-in saw it: Host header (no port), path, query, body. */
    public record Hit(String method, String host, String path, String query, String body) {}

    public final List<Hit> hits = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>(); // host + path -> JSON
    private final Set<String> hosts = ConcurrentHashMap.newKeySet();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>(); // host + path -> its answer's release
    private final Path data;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket proxy;
    private volatile boolean closed;

    /** A stand-in on the port, key store and data directory the build passes in -Dstandin.port/keystore/data. */
    public static StandIn fromSystemProperties() throws Exception {
        return new StandIn(Integer.getInteger("standin.port", 18080), System.getProperty("standin.keystore"),
            "changeit".toCharArray(), System.getProperty("standin.data"));
    }

    /** @param dataDir directory of {@code <host>/<path>.json} answers, or null for answers given in code only */
    public StandIn(int proxyPort, String keyStorePath, char[] password, String dataDir) throws Exception {
        data = dataDir == null ? null : Path.of(dataDir);
        InetAddress lo = InetAddress.getLoopbackAddress();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) { ks.load(in, password); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, password);
        // Under Robolectric (conscryptMode ON, the default) Conscrypt is the first provider, and the JDK's own TLS
        // engine then fails in its static init (NamedGroup asks Conscrypt for EC parameters): use Conscrypt then.
        SSLContext tls = SSLContext.getInstance("TLS", Security.getProviders()[0].getName().equals("Conscrypt") ? "Conscrypt" : "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);

        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer s : new HttpServer[] {http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
        proxy = new ServerSocket();
        proxy.setReuseAddress(true);
        proxy.bind(new InetSocketAddress(lo, proxyPort));
        pool.execute(this::acceptLoop);
    }

    /** Answer {@code json} (200) to any method on http(s)://host/path. */
    public StandIn answer(String host, String path, String json) {
        hosts.add(host);
        answers.put(host + path, json);
        return this;
    }

    /** Keeps the answers to http(s)://host/path back until the returned latch is counted down (or the stand-in closes). */
    public CountDownLatch hold(String host, String path) {
        CountDownLatch release = new CountDownLatch(1);
        holds.put(host + path, release);
        return release;
    }

    private boolean knows(String host) {
        return hosts.contains(host) || (data != null && !host.isEmpty() && !host.contains("..")
            && Files.isDirectory(data.resolve(host)));
    }

    private String lookUp(String host, String path) throws IOException {
        String json = answers.get(host + path);
        if (json != null || data == null || path.contains("..")) return json;
        Path file = data.resolve(host + path + ".json");
        return Files.isRegularFile(file) ? Files.readString(file) : null;
    }

    private static String error(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    private void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        URI uri = ex.getRequestURI(); // absolute ("http://host/x") when it came as a proxy request
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        hits.add(new Hit(ex.getRequestMethod(), host, uri.getPath(), uri.getRawQuery(), body));
        CountDownLatch release = holds.get(host + uri.getPath());
        if (release != null) try { release.await(); } catch (InterruptedException e) { return; }
        String json = lookUp(host, uri.getPath());
        int status = 200;
        if (json == null) {
            status = knows(host) ? 200 : 502;
            json = error(404, "stand-in has no answer for " + ex.getRequestMethod() + " " + host + uri.getPath());
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> serveProxy(client));
            } catch (IOException e) {
                if (!closed) e.printStackTrace();
            }
        }
    }

    private void serveProxy(Socket client) {
        open.add(client);
        try (client) {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            String[] line = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0].split(" ");
            int target;
            if (line[0].equals("CONNECT")) {
                String host = line[1].replaceFirst(":\\d+$", "");
                if (!knows(host)) {
                    hits.add(new Hit("CONNECT", host, "", null, ""));
                    client.getOutputStream().write(
                        "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                head = new byte[0];
                target = https.getAddress().getPort();
            } else {
                target = http.getAddress().getPort(); // HttpServer takes the absolute-URI request line as is
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
                open.add(server);
                server.getOutputStream().write(head);
                pool.execute(() -> pipe(server, client));
                pipe(client, server);
            }
        } catch (IOException ignored) {
            // a peer went away
        } finally {
            open.remove(client);
        }
    }

    /** Reads up to and including the blank line that ends the request head. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, state = 0; // counts the \r\n\r\n seen so far
        while (state < 4 && (c = in.read()) != -1) {
            b.write(c);
            state = (c == '\r' && (state == 0 || state == 2)) || (c == '\n' && (state == 1 || state == 3)) ? state + 1
                : c == '\r' ? 1 : 0;
        }
        return b.toByteArray();
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // closed
        }
    }

    @Override
    public void close() {
        closed = true;
        try { proxy.close(); } catch (IOException ignored) { }
        for (Socket s : open) try { s.close(); } catch (IOException ignored) { }
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    /**
     * Start run: {@code StandIn [port [keystore [password [dataDir]]]]}, defaults from -Dstandin.port, -Dstandin.keystore,
     * -Dstandin.data (password changeit). Prints each request; runs until the JVM is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 18080);
        String keyStore = args.length > 1 ? args[1] : System.getProperty("standin.keystore", "target/standin/standin.p12");
        char[] password = (args.length > 2 ? args[2] : "changeit").toCharArray();
        String dataDir = args.length > 3 ? args[3] : System.getProperty("standin.data", "stubs/data");
        StandIn standIn = new StandIn(port, keyStore, password, dataDir);
        System.out.println("stand-in on 127.0.0.1:" + port + ", answers from " + dataDir);
        int seen = 0;
        while (true) {
            Thread.sleep(200);
            for (; seen < standIn.hits.size(); seen++) {
                Hit h = standIn.hits.get(seen);
                System.out.println(h.method() + " " + h.host() + h.path() + (h.query() != null ? "?" + h.query() : ""));
            }
        }
    }
}
