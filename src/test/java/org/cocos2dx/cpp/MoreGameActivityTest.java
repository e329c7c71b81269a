/*
 * Robolectric tests that start MoreGameActivity with real PNG icons written to a temporary folder,
 * then check each row's title, description, icon and the link opened on click. show() builds the
 * activity and alternates real sleeps with idling the paused main looper until enough rows and
 * icons appear. Tests share the static Constants.loadMoreIsLandscape, so it is reset after each
 * one.
 */
package org.cocos2dx.cpp;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taldeza.HalloweenGirlCostumeParty.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import javax.imageio.ImageIO;

import org.cocos2dx.cpp.adapter.MoreGameAdapter;
import org.cocos2dx.cpp.adapter.MoreGameAdapterPortrait;
import org.cocos2dx.cpp.objects.MoreGame;
import org.cocos2dx.cpp.utils.Constants;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoreGameActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreOrientation() {
        // The flag is static and lives on between tests in the same JVM. The portrait test never
        // sets it and relies on this reset to false.
        Constants.loadMoreIsLandscape = false;
    }

    @Test
    public void landscapeListShowsEachGameAndOpensItsLink() throws Exception {
        Constants.loadMoreIsLandscape = true;
        checkList(MoreGameAdapter.class);
    }

    @Test
    public void portraitListShowsEachGameAndOpensItsLink() throws Exception {
        checkList(MoreGameAdapterPortrait.class);
    }

    @Test
    public void gameWithoutIconStillShowsItsTextAndOpensItsLink() throws Exception {
        // Both orientations run in one test, and each pass writes a file with its own name,
        // because TemporaryFolder.newFile throws if the file already exists.
        for (boolean landscape : new boolean[] {true, false}) {
            Constants.loadMoreIsLandscape = landscape;
            File png = folder.newFile("icon-" + landscape + ".png");
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
            ArrayList<MoreGame> games = new ArrayList<>();
            games.add(new MoreGame("With icon", "Icon", Uri.fromFile(png).toString(), "https://games.example/icon"));
            games.add(new MoreGame("No icon", "Text only", "", "https://games.example/none"));
            // Waits for two rows but only one icon, because the second game's icon string is
            // empty.
            ListView list = show(games, 1);
            // the row that showed the first game is recycled for the second one
            View row = list.getAdapter().getView(1, list.getChildAt(0), list);
            assertEquals("No icon", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("Text only", ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
            // A drawable here would mean the reused row still shows the first game's icon.
            assertNull(((ImageView) row.findViewById(R.id.ivAppIcon)).getDrawable());
            row.performClick();
            // The started intent is recorded by the shadow activity instead of being launched.
            Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
            assertEquals(Uri.parse("https://games.example/none"), opened.getData());
        }
    }

    private void checkList(Class<?> adapter) throws Exception {
        ArrayList<MoreGame> games = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File png = folder.newFile("icon" + i + ".png");
            // Game i gets an i-by-i pixel image, so the bitmap width shows which file reached
            // which row: row 0 must show width 1 and row 1 width 2.
            ImageIO.write(new BufferedImage(i, i, BufferedImage.TYPE_INT_RGB), "png", png);
            games.add(new MoreGame("Game " + i, "About " + i, Uri.fromFile(png).toString(), "https://games.example/" + i));
        }
        ListView list = show(games, 2);
        // Compares exact classes, so a subclass of the expected adapter would fail.
        assertEquals(adapter, list.getAdapter().getClass());
        for (int i = 1; i <= 2; i++) {
            View row = list.getChildAt(i - 1);
            assertEquals("Game " + i, ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("About " + i, ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
            ImageView icon = row.findViewById(R.id.ivAppIcon);
            assertEquals(i, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
            row.performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
            assertEquals(Uri.parse("https://games.example/" + i), opened.getData());
        }
    }

    /** Starts the screen with the games and waits, advancing the paused clock, until the rows and icons are shown. */
    private static ListView show(ArrayList<MoreGame> games, int icons) throws InterruptedException {
        // The key must match the one MoreGameActivity reads. An ArrayList is Serializable, so it
        // goes through the Serializable putExtra overload.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreGameActivity.class).putExtra("games", games);
        // setup() runs the lifecycle through resume and makes the window visible, so the list gets
        // laid out and creates its rows.
        Activity activity = Robolectric.buildActivity(MoreGameActivity.class, intent).setup().get();
        // The activity set the ListView as its whole content view, so it is the content frame's
        // only child.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Stops after at most 80 tries, about 2 s of real sleep. It returns even if the condition
        // was never met, and then the callers' assertions fail.
        for (int tries = 0; tries < 80 && (list.getChildCount() < games.size() || loadedIcons(list) < icons); tries++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(250, MILLISECONDS);
        }
        return list;
    }

    /**
     * Counts only rows that currently exist as children, not every item in the adapter.
     */
    private static int loadedIcons(ListView list) {
        int loaded = 0;
        for (int i = 0; i < list.getChildCount(); i++)
            if (((ImageView) list.getChildAt(i).findViewById(R.id.ivAppIcon)).getDrawable() != null)
                loaded++;
        return loaded;
    }
}
