package tallalor.ratfer.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.Shan.spyCameraAdapter.FullScreenImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through every .jpg under the SpyCam folder and lets the current image be shared or
 * deleted.
 */
public class FullScreenViewActivity extends Activity 
{	
	String filename;
	String path_to_share;
	String path_to_delete;
	Button share_button;
	Button delete_button;
	Button back_button;
	private FullScreenImageAdapter adapter;
	private ViewPager viewPager;
	int current_item;
	Bitmap bitmap;
	ImageView image;
	int imagePosition;
	List<String> name_path_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_view_pager);

		share_button = findViewById(R.id.button_share_image);
		delete_button = findViewById(R.id.button_delete);
		back_button = findViewById(R.id.button_back_detail_image);

		image = new ImageView(this);

		back_button.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});


		delete_button.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				/* get current image path. */
				current_item = viewPager.getCurrentItem();
				// The pager position indexes name_path_list directly, so the list order must match
				// the adapter's.
				path_to_delete = name_path_list.get(current_item);

				File file = new File(path_to_delete);
				file.delete();

				// Closing right after the delete means the pager never shows the removed path;
				// reopening rebuilds the list.
				finish();
			}
		});

		share_button.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				/* get bitmap of current image..*/
				current_item = viewPager.getCurrentItem();
				path_to_share = name_path_list.get(current_item);
				bitmap = BitmapFactory.decodeFile(path_to_share);
				// Share reads the bitmap field, so the image must be decoded before it is called.
				image.setImageBitmap(bitmap);
				Share();
			}
		});

		// Must be filled before the adapter is built, since the adapter receives this same list.
		name_path_list = new ArrayList<String>();

		File pathMyFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/SpyCam");

		/* load all images in SpyCam folder. */
		load_image_files(pathMyFolder, name_path_list);

		viewPager = findViewById(R.id.pager);

		adapter = new FullScreenImageAdapter(FullScreenViewActivity.this, name_path_list);

		viewPager.setAdapter(adapter);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			imagePosition = extras.getInt("imagePosition");
		}

		// Without an imagePosition extra this stays 0, the first image.
		viewPager.setCurrentItem(imagePosition);
	}


	static void load_image_files(File dir, List<String> name_path_list) 
	{
		String extention = ".jpg";

		// listFiles returns null when the folder is missing or unreadable; then nothing is added.
		File[] listFile = dir.listFiles();

		if(listFile != null)
		{

			// Walking backwards adds the last listed entry first; subfolders are searched
			// recursively and their images inserted at that point.
			for (int i = listFile.length - 1; i >= 0; i--) 
			{
				if (listFile[i].isDirectory()) {
					load_image_files(listFile[i], name_path_list);
				}

				else if (listFile[i].getName().endsWith(extention)) 
				{
					name_path_list.add(listFile[i].getAbsolutePath());
				}
			}
		}
	}

	public void Share()
	{
		image.setDrawingCacheEnabled(true);
		image.getDrawingCache();

		File sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM); 
		File pictureFileDir = new File (sdDir, "/SpyCam1"); 

		// If the folder neither exists nor can be created, nothing is written and no share is
		// started.
		if (!pictureFileDir.exists() && !pictureFileDir.mkdirs())
		{        
			Log.d("", "Can't create directory to save image.");
			pictureFileDir.mkdir();
		} 

		else 
		{
			// A millisecond timestamp gives each shared copy its own name.
			String photoFile = "Picture_" + System.currentTimeMillis() + ".jpg";
			filename = pictureFileDir.getPath() + File.separator + photoFile;
			File pictureFile = new File(filename);

			try (FileOutputStream fos=new FileOutputStream(pictureFile))
			{
				Matrix matrix = new Matrix();
				Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

				// Re-encodes as JPEG at quality 85 into DCIM/SpyCam1; the source file under SpyCam
				// is left untouched.
				b.compress(Bitmap.CompressFormat.JPEG,85, fos);

				image.setDrawingCacheEnabled(false);
			} 

			catch (Exception e) 
			{
				// Without a written copy there is nothing to share.
				e.printStackTrace();
				return;
			}


			Uri uri = Uri.fromFile(new File(filename));
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(shareIntent, "Complete action using"));
		}

	}

}
