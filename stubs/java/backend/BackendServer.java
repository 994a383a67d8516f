// The stand-in backend of the app (not the servers' code): a small HTTP server on 127.0.0.1 that
// the app reaches through the app.backend.url setting (HttpClientHolder.BACKEND_URL_PROPERTY).
// Its data sit in memory, seeded from stubs/backend-data.json; each part of the app adds the
// endpoints it calls in its own class in this package named *Endpoints (implementing
// BackendPart), found here by name. An unknown endpoint answers 404; every call is logged.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class BackendServer {
    /**
     * The data file; the system property backend.data names another.
     */
    public static final String DATA_FILE = "stubs/backend-data.json";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The setting the app's client reads: app.util.HttpClientHolder.BACKEND_URL_PROPERTY.
     */
    public static final String URL_PROPERTY = "app.backend.url";

    private static BackendServer shared;

    private final HttpServer server;
    private final BackendData data;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<Handler> fallbacks = new ArrayList<>();
    private final List<Finisher> finishers = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    public interface Handler {
        Answer handle(Call call) throws Exception;
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port, BackendData.load(new File(System.getProperty("backend.data", DATA_FILE))));
        for (BackendPart part : findParts()) {
            part.register(backend, backend.data);
        }
        backend.server.start();
        backend.log("backend: listening on " + backend.url());
        return backend;
    }

    /**
     * The one stand-in of this process, named in app.backend.url so the app's client (which
     * reads it once, when it is built) sends there: started on a free port at first use.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty(URL_PROPERTY, shared.url());
        }
        return shared;
    }

    private BackendServer(int port, BackendData data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /**
     * Adds an endpoint: method is GET, POST or "*" for any; path is the URL path without query.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /**
     * Asked, in order, for a request no endpoint takes; a null answer passes it on.
     */
    public void fallback(Handler handler) {
        fallbacks.add(handler);
    }

    public interface Finisher {
        Answer finish(Call call, Answer answer) throws Exception;
    }

    /**
     * Asked, in order, with every answer before it goes out; returns the answer to send.
     */
    public void finisher(Finisher finisher) {
        finishers.add(finisher);
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public BackendData data() {
        return data;
    }

    /**
     * The log lines so far: one per request, with its answer.
     */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        Call call = null;
        try {
            call = new Call(exchange);
            Handler handler = routes.get(call.method() + " " + call.path());
            if (handler == null) {
                handler = routes.get("* " + call.path());
            }
            answer = handler == null ? null : handler.handle(call);
            for (int i = 0; answer == null && i < fallbacks.size(); i++) {
                answer = fallbacks.get(i).handle(call);
            }
            if (answer == null) {
                answer = Answer.notFound(call.path());
            }
            for (Finisher finisher : finishers) {
                answer = finisher.finish(call, answer);
            }
        } catch (Exception e) {
            answer = Answer.error(e);
        }
        byte[] body = answer.bytes() != null ? answer.bytes() : answer.body().getBytes(UTF_8);
        log("backend: " + exchange.getRequestMethod() + " " + (call == null ? "" : call.originalHost())
                + exchange.getRequestURI() + (call == null || call.formText().isEmpty() ? "" : " [" + call.formText() + "]")
                + " -> " + answer.code() + " " + answer.body());
        exchange.getResponseHeaders().set("Content-Type", answer.contentType());
        for (Map.Entry<String, String> cookie : answer.cookies().entrySet()) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie.getKey() + "=" + cookie.getValue() + "; Path=/");
        }
        exchange.sendResponseHeaders(answer.code(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The classes of this package named *Endpoints, in name order.
     */
    private static List<BackendPart> findParts() throws IOException {
        List<String> names = new ArrayList<>();
        String folder = BackendServer.class.getPackage().getName().replace('.', '/');
        Enumeration<URL> places = BackendServer.class.getClassLoader().getResources(folder);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("file".equals(place.getProtocol())) {
                String[] files = new File(place.getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    names.add(file);
                }
            } else if ("jar".equals(place.getProtocol())) {
                JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(folder + "/") && entry.indexOf('/', folder.length() + 1) < 0) {
                        names.add(entry.substring(folder.length() + 1));
                    }
                }
            }
        }
        Collections.sort(names);
        List<BackendPart> parts = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith("Endpoints.class")) {
                try {
                    Class<?> type = Class.forName(BackendServer.class.getPackage().getName() + "."
                            + name.substring(0, name.length() - ".class".length()));
                    parts.add((BackendPart) type.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IOException("cannot make " + name, e);
                }
            }
        }
        return parts;
    }

    /**
     * Runs the stand-in until the process ends: args[0] is the port (default: a free one).
     */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-D" + URL_PROPERTY + "=" + backend.url());
        Thread.currentThread().join();
    }
}
