/*
 * Stand-in for the camera device: a Robolectric shadow of android.hardware.Camera whose
 * takePicture hands the JPEG callback a real JPEG, a plain frame at the picture size in the
 * camera's parameters, where Robolectric's own shadow hands it an empty array. Like a device, it
 * refuses a focus mode that its parameters don't list, and takes no picture without a running
 * preview.
 */
package cameradevice;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class ShadowJpegCamera extends ShadowCamera {

    @RealObject
    private Camera realCamera;

    @Implementation
    @Override
    protected void setParameters(Camera.Parameters parameters) {
        String focusMode = parameters.getFocusMode();
        if (focusMode != null && !parameters.getSupportedFocusModes().contains(focusMode)) {
            throw new RuntimeException("setParameters failed");
        }
        super.setParameters(parameters);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (!isPreviewing()) {
            throw new RuntimeException("takePicture failed");
        }
        super.takePicture(shutter, raw, null);
        if (jpeg != null) {
            Camera.Size size = realCamera.getParameters().getPictureSize();
            Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), realCamera);
        }
    }
}
