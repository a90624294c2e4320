package tallalor.ratfer.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Start screen: opens the tutorial, the gallery, or a share chooser with the app's store link.
 */
public class SplashActivity extends Activity implements View.OnClickListener
{
    TextView text,appName;
    private View hiddenPanel;
    Typeface typeface;
    Typeface typeface_start;
    Button shareButton,startButton, albumButton;


    /**
     * Created during field initialisation, with this activity as context, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        // Ad init and the splash request run before super.onCreate and setContentView; keep that
        // order when editing.
        StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);
        StartAppAd.showSplash(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id, false);

        setContentView(R.layout.activity_splash);

        initview();

    }

    public void initview() 
    {
        shareButton=findViewById(R.id.button_share);

        startButton=findViewById(R.id.button_start);

        albumButton=findViewById(R.id.button_album);
        appName=findViewById(R.id.textview_spycam);
        // Both font files must exist in assets, since createFromAsset throws when one is missing.
        typeface = Typeface.createFromAsset(getAssets(), "spyagencyv3halfital.ttf");  
        appName.setTypeface(typeface);  

        typeface_start = Typeface.createFromAsset(getAssets(), "spyagencyv3cond.ttf");
        startButton.setTypeface(typeface_start);

        startButton.setOnClickListener(this);

        shareButton.setOnClickListener(this);


        albumButton.setOnClickListener(this);	
    }


    @Override
    public void onBackPressed() 
    {
        // Back does not leave the screen by itself; the dialog decides, while an ad is shown.
        backButtonHandler();
        startAppAd.onBackPressed();
        startAppAd.showAd();	
        startAppAd.loadAd();
    }

    public  void backButtonHandler() 
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.exit_prompt)); 

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) 
            {
                //close the application
                System.exit(0);

            }
        });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {	
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    public void shareapp()
    {
        try 
        {
            startAppAd.showAd();	
            startAppAd.loadAd();


            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        
            String sAux = "\nHave you tried this cool Spy Camera HD application? Get it for FREE!\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=spycamera.owl.app\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "complete action using"));
        } 

        catch(Exception e)
        {
            // Any failure while building or starting the share is discarded.
            e.toString();
        }
    }

    @Override
    protected void onResume() 
    {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    protected void onPause() 
    {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onClick(View v) 
    {
        switch (v.getId())
        {
            case R.id.button_start:
            {

                // The tutorial is started first; the ad is shown after it.
                Intent intent = new Intent(this,TutorialActivity.class);
                startActivity(intent);
                startAppAd.showAd();
                startAppAd.loadAd();

            }
            break;
            case  R.id.button_share:
                shareapp();
                break;

            case  R.id.button_album:
            {
                // The gallery opens without an ad.
                Intent intent_album =new Intent(this,LoadGalleryActivity.class);
                startActivity(intent_album);
            }
            break;
        };
    }
}
