/*
 * Checks that ImageLoader.display with IMAGE_PAGE puts the downloaded picture into the view as a
 * plain BitmapDrawable. It polls the main looper until a drawable appears, because loading is
 * asynchronous.
 */
package android.buglai.net.news;

import static org.junit.Assert.assertEquals;

import android.buglai.net.news.c.ImageLoader;
import android.buglai.net.news.c.ImageType;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageLoaderTest extends SiteCase {
    @Test
    public void aPageImageFadesInAsItIs() throws Exception {
        serve("news.example/page.png", Files.readAllBytes(Paths.get("stubs/sample/news.example/thumb.png")));
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader.display(RuntimeEnvironment.getApplication(), ImageType.IMAGE_PAGE, "http://news.example/page.png", view);
        waitFor(() -> view.getDrawable() != null);

        // Compares the exact class, so any subclass or other wrapper fails.
        assertEquals(BitmapDrawable.class, view.getDrawable().getClass());
        // The bitmap must come out 48 pixels wide.
        assertEquals(48, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
