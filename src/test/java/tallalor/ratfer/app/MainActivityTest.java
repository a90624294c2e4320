/*
 * Robolectric tests of the camera screen, reached through the launch screen's start button and
 * then the tutorial's skip button. capture() plays the host's part by firing the surface
 * callbacks, presses capture, then lists what was saved under SpyCam. The tests check the saved
 * picture's orientation and focus mode, the character overlay's frame timing and wrap, the
 * settings slider that sets both overlays' alpha, and that back stops the frames.
 */
package tallalor.ratfer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The character's frames in the order they must appear; the timing test steps through all 13
     * and then expects the first one again.
     */
    private static final int[] FRAMES = {R.drawable.position_1, R.drawable.position_2, R.drawable.position_3,
            R.drawable.position_4, R.drawable.position_5, R.drawable.position_6, R.drawable.position_7,
            R.drawable.position_8, R.drawable.position_9, R.drawable.position_10, R.drawable.position_11,
            R.drawable.position_12, R.drawable.position_13};

    private static MainActivity cameraScreen() throws Exception {
        // frameIndex is static, so it outlives an activity; resetting it makes each test start the
        // animation at the first frame, not where an earlier test left it.
        MainActivity.frameIndex = 0;
        Activity splash = Screens.launch();
        splash.findViewById(R.id.button_start).performClick();
        TutorialActivity tutorial = Screens.next(splash, TutorialActivity.class);
        tutorial.findViewById(R.id.button_skip).performClick();
        return Screens.next(tutorial, MainActivity.class);
    }

    private static void firstFrame(ImageView character) {
        // Advances the main looper one millisecond at a time, for at most 230, until the first
        // frame is set, so the timing checks count from the moment it appears.
        for (int ms = 0; character.getDrawable() == null && ms < 230; ms++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        }
    }

    private static int frame(ImageView character) {
        // Identifies a frame by the drawable resource it was created from.
        return shadowOf(character.getDrawable()).getCreatedFromResId();
    }

    private static File[] capture(MainActivity main) {
        // The host's part: the surface is made, then sized.
        SurfaceView surface = main.findViewById(R.id.surface_camera);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // The shadow camera takes no picture without a running preview, so these callbacks
            // run, created before changed, ahead of the capture click.
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
        }
        main.findViewById(R.id.button_capture).performClick();
        return new File(Environment.getExternalStorageDirectory(), "SpyCam").listFiles();
    }

    @Test
    public void captureSavesTheTurnedPicture() throws Exception {
        // Lists continuous-picture focus among the supported modes before the screen opens the
        // camera, then releases the device so the screen can open it.
        Camera device = Camera.open();
        shadowOf(device.getParameters()).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO,
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        device.release();
        MainActivity main = cameraScreen();
        File[] saved = capture(main);
        // With continuous-picture focus on offer, the screen picks it over autofocus.
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, main.param.getFocusMode());
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), bounds);
        Camera.Size size = main.param.getPictureSize();
        // Width and height swap because the saved image is the picture turned a quarter: a 640 by
        // 480 picture size, for example, is saved 480 wide and 640 high.
        assertEquals(size.height, bounds.outWidth);
        assertEquals(size.width, bounds.outHeight);
    }

    @Test
    public void captureWorksOnACameraWithoutContinuousFocus() throws Exception {
        // Robolectric's camera lists autofocus alone.
        assertEquals(1, capture(cameraScreen()).length);
    }

    @Test
    public void characterStepsEvery230msAndWrapsAfterTheLastFrame() throws Exception {
        MainActivity main = cameraScreen();
        ImageView character = main.findViewById(R.id.imageview_character);
        ImageView gameBg = main.findViewById(R.id.imageview_game_bg);
        assertEquals(R.drawable.game_bg, shadowOf(gameBg.getDrawable()).getCreatedFromResId());
        firstFrame(character);
        for (int k = 1; k <= FRAMES.length; k++) {
            assertEquals(FRAMES[k - 1], frame(character));
            // After 229 ms the frame is unchanged, and the 230th ms advances it, which pins each
            // step at 230 ms.
            ShadowLooper.idleMainLooper(229, TimeUnit.MILLISECONDS);
            assertEquals(FRAMES[k - 1], frame(character));
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        }
        // After the thirteenth step the sequence wraps back to the first frame.
        assertEquals(FRAMES[0], frame(character));
    }

    @Test
    public void settingTogglesTheSliderThatSetsBothOverlaysAlpha() throws Exception {
        MainActivity main = cameraScreen();
        SeekBar slider = main.findViewById(R.id.slider);
        ImageView character = main.findViewById(R.id.imageview_character);
        ImageView gameBg = main.findViewById(R.id.imageview_game_bg);
        assertEquals(View.GONE, slider.getVisibility());
        assertEquals(255, slider.getMax());
        // The background overlay starts at alpha 125, against the slider's maximum of 255.
        assertEquals(125, gameBg.getImageAlpha());

        main.findViewById(R.id.button_setting).performClick();
        assertEquals(View.VISIBLE, slider.getVisibility());
        slider.setProgress(40);
        // One slider move sets the same alpha on both overlays.
        assertEquals(40, gameBg.getImageAlpha());
        assertEquals(40, character.getImageAlpha());
        main.findViewById(R.id.button_setting).performClick();
        assertEquals(View.GONE, slider.getVisibility());
    }

    @Test
    public void backStopsTheFramesAndCloses() throws Exception {
        MainActivity main = cameraScreen();
        ImageView character = main.findViewById(R.id.imageview_character);
        firstFrame(character);
        main.onBackPressed();
        assertTrue(main.isFinishing());

        int shown = frame(character);
        // Ten steps' worth of time passes with the frame unchanged, so the back press stopped the
        // animation and did not only finish the activity.
        ShadowLooper.idleMainLooper(2300, TimeUnit.MILLISECONDS);
        assertEquals(shown, frame(character));
    }
}
