/*
 * Robolectric tests of the launcher screen: it shows the app name, its start and album buttons
 * open the tutorial and the album, its share button sends a store link through a chooser, and back
 * asks before exiting. Each test starts from the intent the package manager gives for launching
 * the package.
 */
package tallalor.ratfer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startScreenShowsTheNameAndOpensTutorialAndAlbum() throws Exception {
        Activity splash = Screens.launch();
        TextView name = splash.findViewById(R.id.textview_spycam);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        assertTrue(name.isShown());

        splash.findViewById(R.id.button_start).performClick();
        Screens.next(splash, TutorialActivity.class);
        // Each click is checked before the next, since Screens.next takes one started intent per
        // call.
        splash.findViewById(R.id.button_album).performClick();
        Screens.next(splash, LoadGalleryActivity.class);
    }

    @Test
    public void shareSendsTheStoreLink() throws Exception {
        Activity splash = Screens.launch();
        splash.findViewById(R.id.button_share).performClick();

        Intent send = Screens.chosen(splash);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(splash.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The check is only that the text contains the store link, so any wording around it may
        // change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=spycamera.owl.app"));
    }

    @Test
    public void backAsksBeforeExitingAndNoKeepsTheScreen() throws Exception {
        Activity splash = Screens.launch();
        splash.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.exit_prompt), shadowOf(dialog).getTitle().toString());
        // Pressing the negative button and then idling the looper lets the dismissal run; the
        // screen must stay open afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }
}
