/*
 * Robolectric tests of the feed screen, run through MainActivity against feeds written by
 * SiteCase. They cover row order and text, the fallback when a date can't be parsed, thumbnails,
 * switching feeds, and a slow feed not leaking into another feed's list. They also cover the
 * parser matching element names by their text, pull to refresh, the offline state, and the stub
 * banner across a restart. Loading runs off the main thread, so each test waits with waitFor,
 * which pumps the main looper.
 */
package android.buglai.net.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.buglai.net.news.b.FeedParser;
import android.buglai.net.news.b.NewsItem;
import android.buglai.net.news.fragment.NewsFragment;
import android.buglai.net.news.ui.MainActivity;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.buglai.androidnews.net.R;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class FeedScreenTest extends SiteCase {
    /**
     * The host and path the first feed, at picker index 0, is fetched from; ArticleTest uses it as
     * well.
     */
    static final String FIRST_FEED = "feeds.feedburner.com/AndroidPhoneFans";

    private MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static String local(String instant) {
        // Formats an instant with Date.toLocaleString in the default zone and locale, giving the
        // text the rows are expected to show.
        return new Date(Instant.parse(instant).toEpochMilli()).toLocaleString();
    }

    @Test
    public void startShowsTheFirstFeedsItemsInOrder() throws Exception {
        // The three dates cover a +0000 offset, a GMT zone name and text that can't be parsed. The
        // &amp; entity should show as a plain &.
        serve(FIRST_FEED, feed(
                item("First &amp; best", "http://news.example/1/", "Phones", "Sat, 01 Nov 2014 10:30:00 +0000",
                        "http://news.example/thumb.png"),
                item("Second", "http://news.example/2/", "Tablets", "Fri, 31 Oct 2014 08:00:00 GMT", null),
                item("Third", "http://news.example/3/", "Watches", "not a date", null)));
        // Serves real PNG bytes so that the image loader can decode a thumbnail.
        serve("news.example/thumb.png", Files.readAllBytes(Paths.get("stubs/sample/news.example/thumb.png")));
        MainActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getChildCount() == 3);

        // The progress view is hidden once the rows are in.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("First & best | Phones | " + local("2014-11-01T10:30:00Z") + "\n"
                + "Second | Tablets | " + local("2014-10-31T08:00:00Z") + "\n"
                + "Third | Watches | " + text(list, 2, R.id.itemDate) + "\n", rows(list));
        assertTrue(Math.abs(System.currentTimeMillis() - ((NewsItem) list.getAdapter().getItem(2)).getDate()) < 60_000);
        ImageView thumbnail = (ImageView) list.getChildAt(0).findViewById(R.id.itemImage);
        // A list thumbnail is shown through the image loader's rounded displayer.
        waitFor(() -> thumbnail.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        // A row whose item has no image element hides its image view.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.itemImage).getVisibility());
    }

    @Test
    public void aFeedChosenInThePickerLoadsIntoItsOwnList() throws Exception {
        serve(FIRST_FEED, feed(item("Phone fans", "http://news.example/1/", "Phones", "Sat, 01 Nov 2014 10:30:00 +0000", null)));
        // The feed URL ends in /, and the proxy answers such a path from index.html, so that is
        // the file written.
        serve("www.xda-developers.com/tag/all-android/feed/index.html",
                feed(item("XDA one", "http://news.example/x1/", "ROMs", "Sat, 01 Nov 2014 10:30:00 +0000", null),
                        item("XDA two", "http://news.example/x2/", "Kernels", "Sat, 01 Nov 2014 09:30:00 +0000", null)));
        MainActivity activity = start();
        waitFor(() -> ((ListView) activity.findViewById(R.id.listview)).getChildCount() == 1);
        ((Spinner) activity.findViewById(R.id.feedPicker)).setSelection(12);
        // The fragment keeps this feed's items in the static XDAList, which must hold exactly the
        // two served items.
        waitFor(() -> NewsFragment.XDAList != null && NewsFragment.XDAList.size() == 2);
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("XDA one", text(list, 0, R.id.itemTitle));
        assertEquals("Kernels", text(list, 1, R.id.itemCategory));
        NewsFragment shown = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The shown fragment was made for the picked index, with its label from the feeds array.
        assertEquals(12, shown.getArguments().getInt("newsTypeInt"));
        assertEquals("XDA Developers", shown.getArguments().getString("newTypeStr"));
    }

    @Test
    public void aSlowFeedLeftForAnotherKeepsItsItemsToItself() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Holds back the first feed's answer until release counts down, so its load ends only
        // after the picker has moved on.
        proxy.hold(FIRST_FEED, release);
        serve(FIRST_FEED, feed(item("Phone fans", "http://news.example/1/", "Phones", "Sat, 01 Nov 2014 10:30:00 +0000", null)));
        serve("www.xda-developers.com/tag/all-android/feed/index.html",
                feed(item("XDA one", "http://news.example/x1/", "ROMs", "Sat, 01 Nov 2014 10:30:00 +0000", null)));
        // Clears the static list so that a value left by an earlier test can't satisfy the wait
        // below.
        NewsFragment.phAndroidList = null;
        MainActivity activity = start();
        ((Spinner) activity.findViewById(R.id.feedPicker)).setSelection(12);
        // The XDA feed is shown while the first feed is still held.
        waitFor(() -> ((ListView) activity.findViewById(R.id.listview)).getChildCount() == 1);
        release.countDown();
        // Once released, the first feed's items land in phAndroidList.
        waitFor(() -> NewsFragment.phAndroidList != null);

        assertEquals("Phone fans", ((NewsItem) NewsFragment.phAndroidList.get(0)).getTitle());
        assertEquals(1, NewsFragment.phAndroidList.size());
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals("XDA one", text(list, 0, R.id.itemTitle));
        // The shown list still holds only the XDA item, so the late result didn't replace the
        // adapter's data.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void elementNamesMatchByTheirTextAlone() throws Exception {
        // Drives the parser directly with SAX calls, with no feed served.
        FeedParser parser = new FeedParser(3, "Android Authority");
        parser.startElement("", "item", "item", null);
        String[][] fields = {{"title", "Title"}, {"link", "http://news.example/a/"}, {"category", "Phones"},
                {"image", "http://news.example/a.png"}};
        for (String[] field : fields) {
            // new String gives a distinct instance with the same text, so the parser has to
            // compare names by content for this to match.
            parser.startElement("", new String(field[0]), field[0], null);
            parser.characters(field[1].toCharArray(), 0, field[1].length());
            parser.endElement("", field[0], field[0]);
        }
        parser.endElement("", "item", "item");

        // The items list isn't typed, hence the cast.
        NewsItem item = (NewsItem) parser.items.get(0);
        assertEquals("Title", item.getTitle());
        assertEquals("http://news.example/a/", item.getLink());
        assertEquals("Phones", item.getCategory());
        assertEquals("http://news.example/a.png", item.getImageUrl());
    }

    @Test
    public void pullToRefreshLoadsAgainAndStopsTheIndicator() throws Exception {
        serve(FIRST_FEED, feed(item("Old", "http://news.example/1/", "Phones", "Sat, 01 Nov 2014 10:30:00 +0000", null)));
        MainActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getChildCount() == 1);
        serve(FIRST_FEED, feed(item("New", "http://news.example/2/", "Phones", "Sun, 02 Nov 2014 10:30:00 +0000", null),
                item("Old", "http://news.example/1/", "Phones", "Sat, 01 Nov 2014 10:30:00 +0000", null)));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.id_swipe_ly);

        ((NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        // The indicator is on right after onRefresh, before the looper has run the load.
        assertTrue(refresh.isRefreshing());
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("New", text(list, 0, R.id.itemTitle));
        // The indicator turns off once the new rows are in.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void offlineShowsTheNoNetworkTextAndLeavesNoIndicatorOn() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start();

        // The no-network text is shown, and no progress view is left spinning.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textNet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        ((NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        // A refresh while offline must not leave the pull indicator on.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.id_swipe_ly)).isRefreshing());
    }

    @Test
    public void theBannerShowsAndShowsAgainAfterAStop() throws Exception {
        // An empty feed keeps this test independent of any rows.
        serve(FIRST_FEED, feed());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup banner = (ViewGroup) controller.get().findViewById(R.id.banner);
        // The banner's first child is the stub's Ad placeholder.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());

        controller.pause().stop().restart().start().resume();
        // After the lifecycle round trip the banner holds exactly one child, so showing it again
        // didn't add a second placeholder.
        assertEquals(1, banner.getChildCount());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }
}
