/*
 * Checks the BackActivity exit screen against a CatalogServer that serves catalog.json. Each test
 * points AppConfig at that server, empties BackActivity's static lists and then drives the
 * activity under Robolectric. The grid helper waits for the background fetch and lays out the
 * GridView, so rows exist for clicks and text checks. The cache helper writes a cached catalog and
 * a fetch time into PrefsStore, so the age rule for reusing a cache can be tested. Other tests
 * cover the exit dialog's two buttons, a link that no activity can open, failed and empty fetches,
 * and how RemoteRequest treats a status code.
 */
package pelnefen.recoveydeletedfiles;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import pelnefen.recoveydeletedfiles.Activity.BackActivity;
import pelnefen.recoveydeletedfiles.Activity.MainActivity;
import standins.CatalogServer;
import unnamed.AppConfig;
import unnamed.PrefsStore;
import unnamed.RemoteRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {

    /**
     * A catalog in the JSON shape the activity reads: a data array whose items carry
     * application_name, application_link and icon. Its one entry is named Cached App, so a test
     * can tell a cached row from a fetched one.
     */
    private static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\",\"application_link\":\"market://details?id=cached\",\"icon\":\"c.png\"}]}";
    private CatalogServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; tearDown stops it after each test.
        server = new CatalogServer(Paths.get("src/test/resources/catalog.json"));
        AppConfig.serverUrl = server.baseUrl();
        // This value selects the catalog. The failed-fetch test replaces it with "unknown" to get
        // an answer that is not a success.
        AppConfig.appCode = "recoveydeletedfiles";
        // These lists are static, so they outlive an activity and a test. Clearing them keeps rows
        // from an earlier test out of the grid count.
        BackActivity.appLinks.clear();
        BackActivity.appNames.clear();
        BackActivity.imageUrls.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores CACHED and a fetch time that is hoursAgo hours plus one minute in the past, in the
     * dd-MM-yyyy HH:mm:ss form. For example, cache(5) dates it 5 h 1 min back, under six hours,
     * while cache(6) gives 6 h 1 min, over six hours.
     */
    private static void cache(int hoursAgo) {
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("exit_json", CACHED);
        prefs.putString("time_of_get_app_EXIT", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L - 60_000L)));
    }

    /** The fetch runs on its own thread; waits until the grid has an adapter or 5 s pass. */
    private static GridView grid(BackActivity activity) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.grid_More_Apps);
        // Polls up to 100 times at 50 ms, draining the main looper each time so the result posted
        // by the fetch gets applied. If no adapter appears, the loop just ends and the later
        // asserts fail.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out inside 1000 by 2000 px creates the child views that getChildAt
        // and performItemClick need.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid;
    }

    private static String name(GridView grid, int position) {
        // The position is a child index. It matches the adapter position only while the grid is
        // scrolled to the top.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.txtname)).getText().toString();
    }

    @Test
    public void showsTheCatalogAppsOpensALinkAndAsksBeforeExit() throws Exception {
        BackActivity activity = Robolectric.setupActivity(BackActivity.class);
        GridView grid = grid(activity);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Call Log Backup", name(grid, 1));
        // A click on row 1 must start an ACTION_VIEW intent whose data is that entry's market link
        // from catalog.json.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("market://details?id=example.calls", link.getDataString());

        // Back opens a dialog. Its btn_no button must start MainActivity and finish this screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCatalogServersIconShowsInTheGrid() throws Exception {
        GridView grid = grid(Robolectric.setupActivity(BackActivity.class));
        ImageView logo = grid.getChildAt(0).findViewById(R.id.imglogo);
        // Glide loads the icon asynchronously. The loop waits until the current drawable is the
        // loaded GlideBitmapDrawable rather than whatever is shown before it.
        for (int i = 0; i < 100 && !(logo.getDrawable().getCurrent() instanceof GlideBitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BitmapFactory.Options rgb565 = new BitmapFactory.Options();
        // The served file is decoded as RGB_565 so that its pixel value has the same format as the
        // bitmap Glide produced. Only the top-left pixel is compared.
        rgb565.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap served = BitmapFactory.decodeFile("src/test/resources/images/vault.png", rgb565);
        assertEquals(served.getPixel(0, 0), ((GlideBitmapDrawable) logo.getDrawable().getCurrent()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void yesFinishesWithoutOpeningAnything() {
        BackActivity activity = Robolectric.setupActivity(BackActivity.class);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLinkNothingCanOpenShowsAToast() throws Exception {
        // With checkActivities on, starting an intent that no activity resolves throws. So the
        // click on row 0 reaches the activity's toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BackActivity activity = Robolectric.setupActivity(BackActivity.class);
        GridView grid = grid(activity);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCacheUnderSixHoursOldIsShownAndAnOlderOneIsFetchedAgain() throws Exception {
        // At 5 h 1 min old the cached row is shown. At 6 h 1 min old the catalog is fetched again,
        // and the server's first entry takes row 0.
        cache(5);
        assertEquals("Cached App", name(grid(Robolectric.setupActivity(BackActivity.class)), 0));
        cache(6);
        GridView grid = grid(Robolectric.setupActivity(BackActivity.class));
        assertEquals("Photo Vault", name(grid, 0));
    }

    @Test
    public void aFailedFetchLeavesTheGridAndTheCacheAsTheyWere() throws Exception {
        AppConfig.appCode = "unknown";
        cache(7);
        BackActivity activity = Robolectric.setupActivity(BackActivity.class);
        // A failed fetch never sets an adapter, so there is nothing to poll for. The test waits a
        // fixed 500 ms and then drains the looper before asserting.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((GridView) activity.findViewById(R.id.grid_More_Apps)).getAdapter());
        // The stored catalog must still equal CACHED exactly, so a failure must not overwrite or
        // clear it.
        assertEquals(CACHED, PrefsStore.getInstance(activity).getString("exit_json"));
    }

    @Test
    public void anEmptyAnswerIsFetchedOnce() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // A server on a free local port that answers 200 with no body (length -1) and counts each
        // request. An empty answer must be fetched once and not retried.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
        Robolectric.setupActivity(BackActivity.class);
        Thread.sleep(500);
        empty.stop(0);
        assertEquals(1, requests.get());
    }

    @Test
    public void onlyA2xxAnswerIsASuccess() {
        final int[] failure = new int[1];
        // The assertion comes right after send, so it relies on the callback having run before
        // send returns. failure starts at 0 and onSuccess keeps it 0, so only an onFailure call
        // with 404 passes.
        RemoteRequest.send("", "exit_5/unknown", false, new RemoteRequest.RemoteResponseListener() {
            @Override
            public void onSuccess(int code, String body) {
                failure[0] = 0;
            }

            @Override
            public void onFailure(int code, String message) {
                failure[0] = code;
            }
        });
        assertEquals(404, failure[0]);
    }
}
