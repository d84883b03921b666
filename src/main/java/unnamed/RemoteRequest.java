package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request to the catalog server, made on the calling thread.
 */
public class RemoteRequest {

    public interface RemoteResponseListener {
        void onSuccess(int code, String body);

        void onFailure(int code, String message);
    }

    /**
     * Sends params as the POST body, or as the query string of a GET when it is not empty. A 2xx
     * answer goes to onSuccess with the body; any other answer, or no answer, to onFailure.
     */
    public static void send(String params, String path, boolean post, RemoteResponseListener listener) {
        HttpURLConnection connection = null;
        try {
            String url = AppConfig.serverUrl + path;
            if (!post && !params.isEmpty()) {
                url += "?" + params;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                listener.onSuccess(code, read(connection.getInputStream()));
            } else {
                listener.onFailure(code, connection.getResponseMessage());
            }
        } catch (IOException e) {
            listener.onFailure(-1, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            body.write(buffer, 0, read);
        }
        in.close();
        return body.toString("UTF-8");
    }
}
