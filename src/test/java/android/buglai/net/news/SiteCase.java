/*
 * A base class for Robolectric tests against NewsSiteProxy. Each test gets a fresh temporary
 * folder that the proxy serves. A proxy is started before each test and closed after it. serve
 * writes files at HOST/PATH under that folder, while feed and item build RSS text. waitFor pumps
 * the main looper, and text and rows read the list's visible rows.
 */
package android.buglai.net.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.buglai.androidnews.net.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import newssite.NewsSiteProxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs each test against the news-site stand-in, serving what the test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteCase {
    @Rule
    public TemporaryFolder sites = new TemporaryFolder();
    NewsSiteProxy proxy;

    @Before
    public void startSites() throws IOException {
        // The proxy points the JVM's HTTP proxy settings at itself, so the app's plain HTTP
        // requests reach these files.
        proxy = new NewsSiteProxy(sites.getRoot().toPath());
    }

    @After
    public void stopSites() {
        // Closing clears the proxy settings, so no test inherits the previous test's server.
        proxy.close();
    }

    /** Serves body at http://HOST/PATH, given as "HOST/PATH". */
    void serve(String hostAndPath, String body) throws IOException {
        serve(hostAndPath, body.getBytes(StandardCharsets.UTF_8));
    }

    void serve(String hostAndPath, byte[] body) throws IOException {
        // For a URL ending in /, pass its index.html path, since that is the file the proxy reads
        // there.
        Path file = sites.getRoot().toPath().resolve(hostAndPath);
        Files.createDirectories(file.getParent());
        // Overwrites any earlier file, so serving again changes what later requests get, as the
        // refresh tests rely on.
        Files.write(file, body);
    }

    /**
     * With no items the result is an empty channel.
     */
    static String feed(String... items) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><rss version=\"2.0\"><channel><title>Feed</title>"
                + String.join("", items) + "</channel></rss>";
    }

    static String item(String title, String link, String category, String date, String image) {
        // Values are inserted as they are, without escaping, so callers pass XML that is already
        // escaped, such as &amp;.
        return "<item><title>" + title + "</title><link>" + link + "</link><category>" + category
                + "</category><pubDate>" + date + "</pubDate>"
                + (image == null ? "" : "<image>" + image + "</image>") + "</item>";
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep lets background loads progress, and idleFor runs main-looper tasks due
            // within the next 50 ms, including delayed posts.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static String text(ListView list, int row, int id) {
        // The row is an index among the views the list shows, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The rows that the list shows, a line each: title | category | date. */
    static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(text(list, i, R.id.itemTitle)).append(" | ").append(text(list, i, R.id.itemCategory))
                    .append(" | ").append(text(list, i, R.id.itemDate)).append('\n');
        }
        return rows.toString();
    }
}
