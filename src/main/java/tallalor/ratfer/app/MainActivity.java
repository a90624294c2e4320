package tallalor.ratfer.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Camera screen: draws a game image and an animated character over the live preview, with a slider
 * setting their opacity, and saves captures under SpyCam.
 */
public class MainActivity extends Activity implements SurfaceHolder.Callback,SeekBar.OnSeekBarChangeListener,View.OnClickListener
{

    Boolean inPreview=false;
    SurfaceHolder surface_holder =null;
    private Camera mCamera;
    ImageView game_bg,character;
    Button capture,setting;
    Camera.Parameters param;
    Bitmap finalBitmap;
    /**
     * Frame index for the animation runnable; being static, it keeps its value across activity
     * instances.
     */
    static int frameIndex=0;
    Bitmap cameraBitmap;
    Handler handler;
    Thread important;
    SeekBar sb;
    Runnable runable;
    /**
     * Thirteen frames shown in this order, one every 230 ms, so a full cycle takes 13 x 230 = 2990
     * ms.
     */
    private int[] mImageRes = new int[] { R.drawable.position_1,R.drawable.position_2,R.drawable.position_3,R.drawable.position_4,R.drawable.position_5,R.drawable.position_6,R.drawable.position_7,R.drawable.position_8,
            R.drawable.position_9,R.drawable.position_10,R.drawable.position_11,R.drawable.position_12,R.drawable.position_13};
    private ArrayList<Bitmap> mBitmaps = new ArrayList<Bitmap>(mImageRes.length);


    private static int wid = 0;
    private static int hgt = 0;


    private SurfaceView surface_view;

    private AnimationDrawable frameAnimation;


    Banner banner;		
    private StartAppAd startAppAd ;

    Camera.PictureCallback cameraPictureCallbackRaw,cameraPictureCallbackJpeg;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initviews();			
    }


    public void initviews() 
    {	
        startAppAd = new StartAppAd(this);
        /*		FOR STARTAPP INITIALIZATION 		*/
        StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);
        StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id, false);

        banner = findViewById(R.id.startAppBanner);

        /*				INITIALIZATION FOR MOBCORE 			*/
        MobileCore.init(this, AppConstant.hash_Code, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);

        surface_view = findViewById(R.id.surface_camera);
        character = findViewById(R.id.imageview_character);
        game_bg = findViewById(R.id.imageview_game_bg);
        game_bg.setImageResource(R.drawable.game_bg);
        capture = findViewById(R.id.button_capture);
        setting = findViewById(R.id.button_setting);
        capture.setOnClickListener(this);
        setting.setOnClickListener(this);
        handler = new Handler();
        surface_holder = surface_view.getHolder();
        surface_holder.addCallback(this);
        surface_holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        sb = findViewById(R.id.slider);
        // Range 0 to 255 matches ImageView.setAlpha(int); the start value 125 leaves the overlays
        // about half transparent.
        sb.setMax(255);
        sb.setProgress(125);
        // Hidden until the setting button toggles it.
        sb.setVisibility(View.GONE);
        game_bg.setAlpha(sb.getProgress());
        character.setAlpha(sb.getProgress());
        sb.setOnSeekBarChangeListener(this);

        // cycles the character through its animation frames
        runable = new Runnable() 
        {   
            @Override
            public void run() 
            {
                character.setImageResource(mImageRes[frameIndex]);
                frameIndex++;
                // Wraps after the last frame, so frameIndex stays within 0 to 12.
                if(frameIndex == mImageRes.length)
                {
                    frameIndex=0;
                }

                // Reposts itself, so the loop runs until removeCallbacks in onBackPressed or
                // onDestroy.
                character.postDelayed(this, 230);
            }
        };

        character.postDelayed(runable, 230);

        // Raw data is ignored; only the JPEG callback saves anything.
        cameraPictureCallbackRaw=new Camera.PictureCallback()
        {


            @Override
            public void onPictureTaken(byte[] data, Camera camera) 
            {	
            }
        };



        cameraPictureCallbackJpeg=new Camera.PictureCallback()
        {
            @Override
            public void onPictureTaken(byte[] data, Camera camera)
            {
                cameraBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);	

                Matrix matrix = new Matrix();
                // Rotates to match the 90-degree display orientation set in surfaceChanged; width
                // and height swap, so 1600x1200 becomes 1200x1600.
                matrix.postRotate(90);

                wid = cameraBitmap.getWidth();
                hgt = cameraBitmap.getHeight();


                finalBitmap = Bitmap.createBitmap(cameraBitmap,0,0,wid,hgt,matrix , true);

                File storagePath = new File(Environment.getExternalStorageDirectory() + "/SpyCam/");	
                Log.e("tag"," **********************"+storagePath+"****************");
                if(!storagePath.exists())
                {

                    storagePath.mkdirs();
                    Log.i("path", ">>.."+storagePath);
                }
                // Named by milliseconds since the epoch, so names sort by capture time and end in
                // .jpg, which FullScreenViewActivity lists.
                File myImage = new File(storagePath, Long.toString(System.currentTimeMillis()) + ".jpg");

                try (FileOutputStream out = new FileOutputStream(myImage))
                {
                    // Quality 50 keeps saved files small at some cost in detail.
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    out.flush();
                } 
                catch (FileNotFoundException e) 
                {
                    Toast.makeText(MainActivity.this, "The photo could not be saved.", Toast.LENGTH_SHORT).show();
                } 
                catch (IOException e) 
                {
                    Toast.makeText(MainActivity.this, "The photo could not be saved.", Toast.LENGTH_SHORT).show();
                }
                // The preview stops after takePicture; restarting it here lets the next capture
                // work.
                camera.startPreview();
                // Dropping both references lets the large bitmaps be collected between captures.
                finalBitmap=null;
                cameraBitmap=null;


            }
        };

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) 
    {
        super.onWindowFocusChanged(hasFocus);


    }


    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        try
        {
            mCamera = Camera.open();
            mCamera.getParameters();
            mCamera.setPreviewDisplay(surface_holder);
            mCamera.startPreview();
            inPreview=true;
        }

        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
    {
        try
        {
            // The handle opened before is released first; continuous focus, where the camera
            // lists it, and the 90-degree display rotation are applied before the preview starts.
            if(mCamera!=null)
                mCamera.release();
            mCamera=Camera.open();
            param = mCamera.getParameters();
            if(param.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            mCamera.setParameters(param);
            mCamera.setPreviewDisplay(surface_holder);
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            inPreview=true;
        }

        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) 
    {	
        try
        {
            // Releases the camera when the surface goes away so it can be opened again later.
            mCamera.release();
        }

        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    public void captureImage()
    {
        try 
        {
            // An ad is shown before each capture; any exception here, including from takePicture,
            // tells the user that no photo was saved.
            startAppAd.showAd();
            startAppAd.loadAd();
            mCamera.takePicture(null, cameraPictureCallbackRaw,cameraPictureCallbackJpeg);
        }

        catch(Exception e)
        {
            Toast.makeText(this, "The photo could not be saved.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
    {
        // 0 makes both overlays fully transparent, 255 fully opaque.
        game_bg.setAlpha(progress);
        character.setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) 
    {

    }

    @Override
    public void onClick(View v) 
    {
        switch (v.getId())
        {
            case R.id.button_capture:
                captureImage();
                break;

            case R.id.button_setting:
                startAppAd.showAd();
                startAppAd.loadAd();
                if(sb.getVisibility()== View.VISIBLE)
                    sb.setVisibility(View.GONE);
                else
                    sb.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }


    }

    @Override
    public void onPause()
    {		
        super.onPause(); 		
        startAppAd.onPause();	
    }	
    @Override
    protected void onResume()
    {
        startAppAd.onResume();		
        super.onResume();		
    }

    @Override
    public void onBackPressed() 
    {		
        super.onBackPressed();		
        // Stops the frame loop so it does not keep posting after the screen closes.
        character.removeCallbacks(runable);
        startAppAd.onBackPressed();		
        finish();		
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        character.removeCallbacks(runable);
    }
}
