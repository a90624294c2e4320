/*
 * Robolectric tests of the tutorial screen, reached from the launch screen's start button. They
 * check that opening it sets up the ad SDK with the app's account and app ids. They also check
 * that skip stores the not-show box's state under the preference "key" and opens the camera
 * screen. A stored true sends the tutorial straight on to the camera screen.
 */
package tallalor.ratfer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.startapp.android.publish.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private static TutorialActivity tutorial() throws Exception {
        Activity splash = Screens.launch();
        splash.findViewById(R.id.button_start).performClick();
        return Screens.next(splash, TutorialActivity.class);
    }

    private static SharedPreferences preferences(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
    }

    @Test
    public void openingKeepsTheAppsAdAccount() throws Exception {
        // Opening the tutorial is enough, since the SDK's static fields keep whatever the last
        // init call passed.
        tutorial();
        assertEquals(AppConstant.account_Id, StartAppSDK.accountId);
        assertEquals(AppConstant.app_Id, StartAppSDK.appId);
    }

    @Test
    public void skipWithTheBoxTickedRemembersItAndOpensTheCamera() throws Exception {
        TutorialActivity tutorial = tutorial();
        // One click ticks the box, which starts unticked.
        tutorial.findViewById(R.id.checkBox_notshow).performClick();
        tutorial.findViewById(R.id.button_skip).performClick();

        assertTrue(preferences(tutorial).getBoolean("key", false));
        assertTrue(tutorial.isFinishing());
        Screens.next(tutorial, MainActivity.class);
    }

    @Test
    public void skipWithTheBoxLeftAloneStoresFalse() throws Exception {
        TutorialActivity tutorial = tutorial();
        // Storing true first means that reading false afterwards shows skip wrote the box's state
        // and did not leave the old value.
        preferences(tutorial).edit().putBoolean("key", true).commit();
        tutorial.findViewById(R.id.button_skip).performClick();

        // The default of true means a missing key can't pass this check.
        assertFalse(preferences(tutorial).getBoolean("key", true));
    }

    @Test
    public void storedChoiceGoesStraightToTheCamera() throws Exception {
        Activity splash = Screens.launch();
        // Stored before the start click, so the tutorial reads it on opening, finishes at once and
        // starts the camera screen.
        preferences(splash).edit().putBoolean("key", true).commit();
        splash.findViewById(R.id.button_start).performClick();

        TutorialActivity tutorial = Screens.next(splash, TutorialActivity.class);
        assertTrue(tutorial.isFinishing());
        Screens.next(tutorial, MainActivity.class);
    }
}
