package android.buglai.net.news;

import android.buglai.net.news.ui.MainActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.buglai.androidnews.net.R;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import newssite.NewsSiteProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (its name keeps it out of the test run): runs the app in Robolectric over
 * the sample sites in stubs/sample, prints the first feed's rows and saves target/start.png.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The proxy stays up until the screenshot is saved, since images load through it too.
        try (NewsSiteProxy site = new NewsSiteProxy(Paths.get("stubs/sample"))) {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ListView list = (ListView) activity.findViewById(R.id.listview);
            SiteCase.waitFor(() -> list.getChildCount() > 0);
            ImageView thumbnail = (ImageView) list.getChildAt(0).findViewById(R.id.itemImage);
            // Waits for the first thumbnail so the screenshot shows it drawn.
            SiteCase.waitFor(() -> thumbnail.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
            System.out.print(SiteCase.rows(list));
            View decor = activity.getWindow().getDecorView();
            // With GraphicsMode NATIVE, decor.draw paints real pixels into this window-sized
            // bitmap.
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(screen));
            // FileOutputStream creates no folders, so target must exist already.
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
