// Stand-in for the catalog server: an HTTP server on 127.0.0.1 that answers GET /exit_5/<appCode>
// with {"data":[...]}, the apps that a catalog JSON file lists under that app code, and 404 for
// an app code the file does not hold; and GET /images/<name> with the file of that name from the
// images folder beside the catalog file, or 404 when there is no such file.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class CatalogServer {

    private final HttpServer server;

    /** Starts serving catalogFile, a JSON object of app code to array of apps, on a free port. */
    public CatalogServer(Path catalogFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/exit_5/", exchange -> {
            String appCode = exchange.getRequestURI().getPath().substring("/exit_5/".length());
            byte[] body = new byte[0];
            int status = 404;
            try {
                JSONArray apps = new JSONObject(new String(Files.readAllBytes(catalogFile), StandardCharsets.UTF_8)).optJSONArray(appCode);
                if (apps != null && exchange.getRequestMethod().equals("GET")) {
                    body = new JSONObject().put("data", apps).toString().getBytes(StandardCharsets.UTF_8);
                    status = 200;
                }
            } catch (Exception e) {
                status = 500;
            }
            respond(exchange, status, body);
        });
        server.createContext("/images/", exchange -> {
            Path image = catalogFile.resolveSibling("images").resolve(exchange.getRequestURI().getPath().substring("/images/".length()));
            boolean found = Files.isRegularFile(image);
            respond(exchange, found ? 200 : 404, found ? Files.readAllBytes(image) : new byte[0]);
        });
        server.start();
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The base URL to give AppConfig.serverUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
