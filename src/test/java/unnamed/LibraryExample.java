/*
 * Prints a parsed native ad, the strings loaded for the default locale, and three successive
 * BlockCipherEngine steps over a zzca object, reusing LibraryTest's JSON templates. Nothing is
 * asserted.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows the library pieces at work. Run with: mvn -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        // The empty first placeholder leaves out app_cta, so the printed call to action is the
        // parser's default. The 1200x627 dimensions match the size the parser picks.
        NativeAdData ad = new NativeAdJsonParser().parseAd(String.format(LibraryTest.AD,
                String.format(LibraryTest.ITEM, "", "main", "1200x627")));
        System.out.println("Native ad: " + ad.title + " / " + ad.callToAction + " / " + ad.mainImage);
        new LoggingNativeAdListener().onLoaded(new NativeAd(ad));

        System.out.println("Strings for " + java.util.Locale.getDefault() + ": " + new LocalizedStringLoader().load());

        zzca state = new zzca();
        // Only A and J are set; every other field keeps its default of zero.
        state.A = 0x0F0F0F0F;
        state.J = 0x12345678;
        BlockTransform transform = new BlockCipherEngine(state, new CipherParams());
        for (int step = 1; step <= 3; step++) {
            transform.processBlock(null, null);
            // The same object is advanced on each pass, so each line shows the cumulative effect
            // of the steps so far, with b and n printed as eight hex digits.
            System.out.printf("After step %d: b=%08x n=%08x%n", step, state.b, state.n);
        }
    }
}
