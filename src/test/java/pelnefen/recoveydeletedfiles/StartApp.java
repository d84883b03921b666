/*
 * Registers ContactsProvider, points AppConfig.serverUrl at a CatalogServer serving catalog.json
 * and sets up MainActivity under native graphics. It then draws the decor view into an ARGB_8888
 * bitmap the size setup gave it and writes that bitmap as a PNG. It asserts nothing, so it passes
 * whenever every step runs without throwing.
 */
package pelnefen.recoveydeletedfiles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.ContactsContract;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import pelnefen.recoveydeletedfiles.Activity.MainActivity;
import standins.CatalogServer;
import standins.ContactsProvider;
import unnamed.AppConfig;

/**
 * Starts the app at MainActivity with the stand-ins running and saves its screen to
 * target/MainActivity.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        CatalogServer server = new CatalogServer(Paths.get("src/test/resources/catalog.json"));
        AppConfig.serverUrl = server.baseUrl();
        View screen = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/MainActivity.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/MainActivity.png");
        server.stop();
    }
}
