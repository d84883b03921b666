/*
 * Tests the library pieces outside the adapters: the SplashAppStoreAdapter rows, locale fallback
 * in LocalizedStringLoader, NativeAdJsonParser, PostRequestTask, RedirectResolverTask and failure
 * logging in LoggingNativeAdListener. For the network tasks, a local HttpServer is started before
 * each test and stopped after it. It answers a few scripted paths and counts requests. AD and ITEM
 * are String.format templates that LibraryExample shares.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pelnefen.recoveydeletedfiles.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * The single placeholder takes one or more comma-separated ITEM objects, which become
     * ad_units[0].ads.
     */
    static final String AD = "{\"ad_units\":[{\"ads\":[%s]}]}";
    /**
     * The first placeholder inserts optional extra app_info fields, each ending in a comma (or
     * nothing at all). The second names the image file and the third gives image_dimensions, such
     * as "1200x627".
     */
    static final String ITEM = "{\"app_info\":{\"app_name\":\"Vault\",\"app_description\":\"Keeps photos\",%s\"app_rating\":4.5,"
            + "\"app_icon\":\"http://ads/icon.png\",\"app_store_page\":\"market://details?id=vault\"},"
            + "\"tracking_urls\":{\"impression_url\":\"http://ads/imp\",\"click_url\":\"http://ads/click\"},"
            + "\"creatives\":{\"image_url\":\"http://ads/%s.png\",\"image_dimensions\":\"%s\"}}";

    private HttpServer server;
    /**
     * Atomic because the handler runs on the server's threads while the test reads the count.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            String body = "";
            int status = 200;
            if (path.startsWith("/hop/")) {
                // substring(5) strips "/hop/". /hop/1 redirects to /hop/2, and /hop/2 redirects to
                // the market URL because next is then 3.
                int next = Integer.parseInt(path.substring(5)) + 1;
                exchange.getResponseHeaders().add("Location", next == 3 ? "market://details?id=vault" : url("/hop/" + next));
                status = 302;
            } else if (path.startsWith("/loop/")) {
                // Each /loop/N redirects to /loop/N+1 without end, so only the resolver's own hop
                // limit can stop it.
                exchange.getResponseHeaders().add("Location", url("/loop/" + (Integer.parseInt(path.substring(6)) + 1)));
                status = 302;
            } else if (path.equals("/script")) {
                // Answers 200 with a page whose onload handler replaces the location, so resolving
                // this path depends on the resolver reading that script.
                body = "<body onload=\"document.location.replace('market://details?id=script')\">";
            } else if (path.equals("/echo")) {
                // Echoes the request body followed by the X-Token header, so a body "a=1" with
                // token "!" gives "a=1!".
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + exchange.getRequestHeaders().getFirst("X-Token");
            } else if (!path.equals("/page")) {
                status = 500;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 declares an empty body, whereas 0 would have meant a chunked
            // response.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void splashAdapterBindsOneRowPerLink() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The three lists run in parallel by position: link, icon URL and name.
        SplashAppStoreAdapter adapter = new SplashAppStoreAdapter(activity, new ArrayList<>(Arrays.asList("market://a", "market://b")),
                new ArrayList<>(Arrays.asList("http://icons/a.png", "http://icons/b.png")), new ArrayList<>(Arrays.asList("App A", "App B")));
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("App B", ((TextView) row.findViewById(R.id.txtname)).getText().toString());
        // Passing the earlier row as convertView must return that same view, rebound to position
        // 0, even with a null parent.
        assertTrue(adapter.getView(0, row, null) == row);
        assertEquals("App A", ((TextView) row.findViewById(R.id.txtname)).getText().toString());
    }

    @Test
    public void stringsComeFromTheLocaleFileElseFromDefault() throws Exception {
        Locale locale = Locale.getDefault();
        try {
            // Locale.setDefault changes the locale for the whole JVM, so the finally block
            // restores it for later tests.
            Locale.setDefault(Locale.FRANCE);
            Map<String, String> strings = new LocalizedStringLoader().load();
            assertEquals("Installer", strings.get("install"));
            assertEquals("Fermer", strings.get("close"));
            // The French strings contain exactly the two keys checked.
            assertEquals(2, strings.size());
            Locale.setDefault(Locale.JAPAN);
            // For JAPAN the loader is expected to return an empty map rather than throw.
            assertEquals(Collections.emptyMap(), new LocalizedStringLoader().load());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void parserReadsThe1200x627AdAndDefaultsItsCallToAction() throws JSONException {
        // The first item is 1200x627 with an empty app_cta, and the second is 320x50. The parser
        // must take the first one and replace the empty call to action with "DOWNLOAD NOW!".
        String json = String.format(AD, String.format(ITEM, "\"app_cta\":\"\",", "main", "1200x627") + ","
                + String.format(ITEM, "", "small", "320x50"));
        NativeAdData ad = new NativeAdJsonParser().parseAd(json);
        assertEquals("Vault", ad.title);
        assertEquals("Keeps photos", ad.body);
        assertEquals("DOWNLOAD NOW!", ad.callToAction);
        assertEquals(4.5, ad.starRating, 0);
        assertEquals("http://ads/main.png", ad.mainImage);
        assertEquals("market://details?id=vault", ad.addressUrl);
        assertEquals(Collections.singletonList("http://ads/imp"), ad.impressionTrackers);
        assertEquals("http://ads/click", ad.clickTracker);
        // A non-empty app_cta is kept as given.
        assertEquals("Install", new NativeAdJsonParser().parseAd(String.format(AD,
                String.format(ITEM, "\"app_cta\":\"Install\",", "main", "1200x627"))).callToAction);
    }

    @Test
    public void parserGivesNullWithoutA1200x627AdAndThrowsOnAMissingField() throws JSONException {
        // Without a 1200x627 item the parser returns null rather than fall back to another size.
        assertNull(new NativeAdJsonParser().parseAd(String.format(AD, String.format(ITEM, "", "small", "320x50"))));
        try {
            // Removing app_rating must throw JSONException, so that field is required.
            new NativeAdJsonParser().parseAd(String.format(AD, String.format(ITEM, "", "main", "1200x627").replace("\"app_rating\":4.5,", "")));
            throw new AssertionError("no exception");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void postReturnsTheBodyOrNullOnAnErrorStatus() {
        Map<String, String> headers = Collections.singletonMap("X-Token", "!");
        // The header map is sent with the body, and the response body is returned as a string;
        // 2000 is the timeout argument.
        assertEquals("a=1!", new PostRequestTask(url("/echo"), "a=1", headers, 2000).executePost());
        // /missing answers 500, which must make executePost return null.
        assertNull(new PostRequestTask(url("/missing"), "a=1", headers, 2000).executePost());
    }

    @Test
    public void resolverFollowsLocationsAndScriptRedirectsToTheEnd() {
        // Follows two Location hops to the market URL.
        assertEquals("market://details?id=vault", new RedirectResolverTask(url("/hop/1"), null, 2000).fetchRedirect());
        assertEquals("market://details?id=script", new RedirectResolverTask(url("/script"), null, 2000).fetchRedirect());
        // A 200 page with no redirect resolves to its own URL.
        assertEquals(url("/page"), new RedirectResolverTask(url("/page"), null, 2000).fetchRedirect());
        // Resetting the counter means only the loop request below is counted.
        requests.set(0);
        // Starting at /loop/1, the resolver is expected to make exactly six requests (/loop/1
        // through /loop/6) and return the last Location it received, /loop/7, without requesting
        // it.
        assertEquals(url("/loop/7"), new RedirectResolverTask(url("/loop/1"), null, 2000).fetchRedirect());
        assertEquals(6, requests.get());
    }

    @Test
    public void loadFailuresAreLoggedWithTheirCode() {
        new LoggingNativeAdListener().onLoadFailed(new Exception("timeout"), NativeErrorCode.NETWORK_TIMEOUT);
        // ShadowLog captures android.util.Log calls made under Robolectric. The first entry under
        // this tag must name the error code and carry the original exception.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("YouAppi-SDK-Native").get(0);
        assertEquals("Failed loading YouAppi native ad with error code: NETWORK_TIMEOUT", item.msg);
        assertEquals("timeout", item.throwable.getMessage());
    }
}
