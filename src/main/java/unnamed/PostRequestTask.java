/*
 * Sends one HTTP POST with the given headers and body on an AsyncTask background thread, and
 * returns the response body as text, or null on any failure. doInBackground calls executePost,
 * which opens the connection, applies the timeout and headers, writes the body, and then reads the
 * reply. Errors go to logError, which subclasses can override.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class PostRequestTask extends AsyncTask<Void, Void, String> {

    private String requestUrl;
    private String requestBody;
    private Map<String, String> requestHeaders;
    private int timeoutMs;

    public PostRequestTask(String urlStr, String postBody, Map<String, String> headerParams, int timeoutMs) {
        requestUrl = urlStr;
        requestBody = postBody;
        requestHeaders = headerParams;
        this.timeoutMs = timeoutMs;
    }

    protected String executePost(Void... voids) {
        String responseBody = null;

        try {
            URL obj = new URL(requestUrl);
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
            con.setUseCaches(false);

            // A timeout of zero or less keeps the connection's default timeouts. A positive value
            // sets both connect and read to that many milliseconds.
            if (timeoutMs > 0) {
                con.setConnectTimeout(timeoutMs);
                con.setReadTimeout(timeoutMs);
            }

            // add request header
            if (requestHeaders != null) {
                for (Map.Entry<String, String> headerParam : requestHeaders.entrySet()) {
                    con.setRequestProperty(headerParam.getKey(), headerParam.getValue());
                }
            }

            // Headers and method are set before getOutputStream, which is the call that opens the
            // connection; after that they can no longer be changed.
            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.setDoOutput(true);

            // Send post request
            DataOutputStream wr = null;
            try {
                wr = new DataOutputStream(con.getOutputStream());
                // The body is sent as UTF-8; a null body throws and yields null.
                wr.write(requestBody.getBytes("UTF-8"));
                wr.flush();
            } finally {
                if (wr != null) {
                    wr.close();
                }
            }

            // read response body
            BufferedReader in = null;
            StringBuilder response = new StringBuilder();
            try {
                in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String inputLine;
                // readLine strips line terminators, so a reply of "a\nb" comes back as "ab".
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            responseBody = response.toString();
        } catch (Exception e) {
            logError(e);
            responseBody = null;
        }

        return responseBody;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return executePost(voids);
    }

    protected void logError(Exception e) {
        Log.e("YouAppi-SDK-Native", "Failed in Async POST", e);
    }
}
