package tallalor.ratfer.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Album: a grid of every .jpg under the SpyCam folder, in the order FullScreenViewActivity pages
 * them; a tap opens the viewer at that image.
 */
public class LoadGalleryActivity extends Activity implements AdapterView.OnItemClickListener
{
    List<String> name_path_list = new ArrayList<String>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagegrid);

        adapter = new ArrayAdapter<String>(this, 0, name_path_list)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                ImageView image = (ImageView) convertView;
                if (image == null)
                {
                    image = new ImageView(getContext());
                    image.setLayoutParams(new GridView.LayoutParams(200, 200));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // A thumbnail an eighth of the picture's size keeps a full grid small in memory.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
                return image;
            }
        };
        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        findViewById(R.id.button_back_gallery).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Walked again on each return, so an image deleted in the viewer leaves the grid.
        name_path_list.clear();
        FullScreenViewActivity.load_image_files(new File(Environment.getExternalStorageDirectory().getPath() + "/SpyCam"), name_path_list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(this, FullScreenViewActivity.class);
        intent.putExtra("imagePosition", position);
        startActivity(intent);
    }
}
