/*
 * Supplies ViewPager pages from a list of image file paths. getCount takes the page count from the
 * list. instantiateItem decodes the file at a position into a new ImageView and adds it to the
 * container. destroyItem removes that same view, and isViewFromObject matches it by identity.
 */
package com.Shan.spyCameraAdapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages for FullScreenViewActivity: one page a path in the list it is handed, showing that image
 * file.
 */
public class FullScreenImageAdapter extends PagerAdapter
{
    private Activity activity;
    private List<String> imagePaths;

    public FullScreenImageAdapter(Activity activity, List<String> imagePaths)
    {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount()
    {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView image = new ImageView(activity);
        // Decodes at full size, unlike the grid's eighth-size thumbnails. A file that can't be
        // decoded gives a null bitmap and so an empty page.
        image.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }
}
