/*
 * Checks MainActivity's two exits. btnStart must start SelectContactOrFilesToRecoverActivity, and
 * back must start BackActivity. Each intent is taken in order from the shadow's queue of started
 * activities.
 */
package pelnefen.recoveydeletedfiles;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelnefen.recoveydeletedfiles.Activity.BackActivity;
import pelnefen.recoveydeletedfiles.Activity.MainActivity;
import pelnefen.recoveydeletedfiles.Activity.SelectContactOrFilesToRecoverActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensTheChoicesAndBackOpensTheExitScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectContactOrFilesToRecoverActivity.class.getName(), next.getComponent().getClassName());
        // Back on the main screen opens the exit screen instead of just finishing.
        main.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
