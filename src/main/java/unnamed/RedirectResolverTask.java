package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RedirectResolverTask extends AsyncTask<Void, Void, String> {

    private static final String TAG = RedirectResolverTask.class.getSimpleName();

    /**
     * Captures the text between the quotes of document.location.replace('...')" followed by a
     * closing double quote. The greedy .* runs to the last such ending in the joined body.
     */
    private final Pattern redirectPattern = Pattern.compile("document.location.replace\\('(.*)'\\)\"");

    private String requestUrl;
    private Map<String, String> requestHeaders;
    private int timeoutMs;

    public RedirectResolverTask(String urlStr, Map<String, String> headerParams, int timeoutMs) {
        requestUrl = urlStr;
        requestHeaders = headerParams;
        this.timeoutMs = timeoutMs;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return fetchRedirect(voids);
    }

    // Follows up to the redirect limit or a market:// link; the result is the last URL reached.
    protected String fetchRedirect(Void... voids) {
        String redirectUrl = null;
        String url = requestUrl;
        try {

            int count = 0;

            // count rises after each request and the loop continues only while it is at most 5, so
            // at most six requests are made.
            do {
                logUrl(url);
                redirectUrl = requestLocation(url, timeoutMs, requestHeaders);
                // A null result keeps the previous URL, so the value returned is the last URL that
                // yielded no further target.
                if (redirectUrl != null) {
                    url = redirectUrl;
                }
                count++;
            } while (count <= 5 && redirectUrl != null && !redirectUrl.startsWith("market://"));

        } catch (Exception e) {
            logError(e);
        }
        return url;
    }

    private String requestLocation(String url, int timeoutMs, Map<String, String> headerParams) throws IOException {
        URL obj = new URL(url);
        HttpURLConnection con = (HttpURLConnection) obj.openConnection();

        // Automatic following is turned off so that the 3xx response and its Location header can
        // be seen here.
        con.setInstanceFollowRedirects(false);
        con.setUseCaches(false);

        if (timeoutMs > 0) {
            con.setConnectTimeout(timeoutMs);
            con.setReadTimeout(timeoutMs);
        }

        // add request header
        if (headerParams != null) {
            for (Map.Entry<String, String> headerParam : headerParams.entrySet()) {
                con.setRequestProperty(headerParam.getKey(), headerParam.getValue());
            }
        }
        con.setRequestMethod("GET");

        String locationHeader = null;
        int responseCode = con.getResponseCode();
        if (responseCode >= 300 && responseCode < 400) {
            locationHeader = con.getHeaderField("Location");
        }

        // read response body; it is searched when no redirect header has been set
        BufferedReader in = null;
        StringBuilder response = new StringBuilder();

        try {
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;

            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }

        // The body is searched only when there was no Location header, for example on a 200 page
        // that redirects by script.
        if (locationHeader == null) {
            String bodyContent = response.toString();
            locationHeader = extractRedirect(bodyContent);
        }
        return locationHeader;
    }

    private String extractRedirect(String body) {
        Matcher m = redirectPattern.matcher(body);
        return m.find() ? m.group(1) : null;
    }

    protected void logError(Exception e) {
        Log.e(TAG, "Failed in Async GET", e);
    }

    protected void logUrl(String s) {
        Log.e(TAG, "url: " + s);
    }

}
