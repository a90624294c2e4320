/*
 * Robolectric tests of the album and the image viewer, reached as a user reaches them: the launch
 * screen's album button opens the grid, and tapping a cell opens the viewer. pictures() writes
 * three JPEGs, one of them in a subfolder, plus a file that is no .jpg, all under the SpyCam
 * folder. Each picture's width is also its file name, so width() can tie a path to the page the
 * viewer shows. The tests check the grid count, the viewer's starting page, sharing a copy and
 * deleting the current picture.
 */
package tallalor.ratfer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** JPEGs 30, 40 and 50 pixels wide, named by their width, and a file that is no .jpg. */
    private static void pictures() throws Exception {
        File spyCam = new File(Environment.getExternalStorageDirectory(), "SpyCam");
        new File(spyCam, "older").mkdirs();
        // Widths 30, 40 and 50; the 50 goes into the subfolder, so a grid count of 3 means files
        // in subfolders are found while notes.txt is left out.
        for (int width = 30; width <= 50; width += 10) {
            File folder = width == 50 ? new File(spyCam, "older") : spyCam;
            try (FileOutputStream out = new FileOutputStream(new File(folder, width + ".jpg"))) {
                Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        new File(spyCam, "notes.txt").createNewFile();
    }

    private static int width(String path) {
        // A path ending in 40.jpg gives 40; a name that isn't a number before .jpg throws.
        return Integer.parseInt(new File(path).getName().replace(".jpg", ""));
    }

    private static LoadGalleryActivity gallery() throws Exception {
        Activity splash = Screens.launch();
        splash.findViewById(R.id.button_album).performClick();
        return Screens.next(splash, LoadGalleryActivity.class);
    }

    private static FullScreenViewActivity viewer(int position) throws Exception {
        LoadGalleryActivity gallery = gallery();
        GridView grid = gallery.findViewById(R.id.gridview);
        // Both the position and the id are the grid index, since the viewer's start page comes
        // from the tapped position.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Screens.next(gallery, FullScreenViewActivity.class);
    }

    /** The width of the picture on the page that the viewer shows. */
    private static int shownWidth(FullScreenViewActivity viewer) {
        ViewPager pager = viewer.findViewById(R.id.pager);
        for (int k = 0; k < pager.getChildCount(); k++) {
            View page = pager.getChildAt(k);
            // The page whose left edge sits at the pager's scroll offset is the one in view; any
            // other pages the pager keeps lie at other offsets.
            if (page.getLeft() == pager.getScrollX()) {
                return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap().getWidth();
            }
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void gridShowsEveryPictureAndATapOpensTheViewerAtIt() throws Exception {
        pictures();
        LoadGalleryActivity gallery = gallery();
        GridView grid = gallery.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        // All three cells are laid out as children, so getChildAt can reach each one for the taps
        // below.
        assertEquals(3, grid.getChildCount());
        ImageView thumbnail = (ImageView) grid.getChildAt(1);
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);

        for (int position = 0; position < 3; position++) {
            grid.performItemClick(grid.getChildAt(position), position, position);
            FullScreenViewActivity viewer = Screens.next(gallery, FullScreenViewActivity.class);
            assertEquals(position, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
            // The viewer's page must hold the same picture as the grid cell, which needs both to
            // list the files in the same order.
            assertEquals(width((String) grid.getAdapter().getItem(position)), shownWidth(viewer));
        }

        gallery.findViewById(R.id.button_back_gallery).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void missingFolderGivesAnEmptyGrid() throws Exception {
        GridView grid = gallery().findViewById(R.id.gridview);
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void viewerBackCloses() throws Exception {
        pictures();
        FullScreenViewActivity viewer = viewer(0);
        viewer.findViewById(R.id.button_back_detail_image).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareCopiesThePictureAndOffersItsUri() throws Exception {
        pictures();
        FullScreenViewActivity viewer = viewer(1);
        viewer.findViewById(R.id.button_share_image).performClick();

        // The shared copy lands in a SpyCam1 folder under the public DCIM directory, not in the
        // SpyCam folder that the album walks.
        File[] copies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SpyCam1").listFiles();
        assertEquals(1, copies.length);
        assertTrue(copies[0].getName().matches("Picture_\\d+\\.jpg"));
        // A matching width means the copy is the picture on screen, the one at position 1 here.
        assertEquals(shownWidth(viewer), BitmapFactory.decodeFile(copies[0].getPath()).getWidth());
        Intent send = Screens.chosen(viewer);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(copies[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheCurrentPictureAndCloses() throws Exception {
        pictures();
        FullScreenViewActivity viewer = viewer(2);
        // Taken before the delete, so the check after the click can look for this path.
        String current = viewer.name_path_list.get(2);
        assertEquals(width(current), shownWidth(viewer));
        viewer.findViewById(R.id.button_delete).performClick();

        assertFalse(new File(current).exists());
        assertTrue(viewer.isFinishing());
    }
}
