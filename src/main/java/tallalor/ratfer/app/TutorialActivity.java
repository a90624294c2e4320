package tallalor.ratfer.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * The tutorial keeps showing on each launch until skip is pressed with the checkbox ticked.
 */
public class TutorialActivity extends Activity {
    Button skip;
    CheckBox checkBox;

    /**
     * Stays false until the checkbox is clicked, so an untouched box saves false.
     */
    Boolean value = false;
    SharedPreferences shared_preference;
    SharedPreferences.Editor editor;

    Boolean ischecked = false;
    /**
     * Built at field init with the activity as context, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

        /*
        StartApp SDK
           1. We initialize the SDK in onCreate
           2. We call onResume() and onPause() in the activity for new ads to show
         */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);

        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id, false);


        shared_preference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // get the boolean from shared preference - key and value as pair is stored in preference file
        Boolean ischecked = shared_preference.getBoolean("key", false);

        // The tutorial shows only while the stored "key" flag is false; once it is true, startup
        // goes straight to MainActivity.
        if (ischecked) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        }
        setContentView(R.layout.activity_tutorial);
        initviews();
    }

    public void initviews() {
        skip = findViewById(R.id.button_skip);
        checkBox = findViewById(R.id.checkBox_notshow);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remember the checkbox state; it is saved when skip is pressed
                if (((CheckBox) v).isChecked()) {
                    value = true;
                } else {
                    value = false;
                }
            }
        });


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shared_preference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = shared_preference.edit();
                // Skip always overwrites the flag, so pressing skip with the box unticked stores
                // false and brings the tutorial back next launch.
                editor.putBoolean("key", value);  // key, value is stored in preference
                // commit() writes synchronously, so the flag is saved before MainActivity starts.
                editor.commit();

                Intent intent = new Intent(TutorialActivity.this, MainActivity.class);
                startActivity(intent);
                startAppAd.showAd();            // show an ad when leaving the tutorial
                startAppAd.loadAd();
                finish();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        startAppAd.onPause();         //Start App SDK Method
    }
}
