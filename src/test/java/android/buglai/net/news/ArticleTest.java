/*
 * Robolectric tests of article pages. Tapping a row must start WebNewsDetail with that row's
 * NewsItem. The page it loads must hold the title, the date and only the site's article part.
 * ArticleHtml.buildArticleHtml must choose that part by the source id it is given.
 */
package android.buglai.net.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.buglai.net.news.b.NewsItem;
import android.buglai.net.news.c.ArticleHtml;
import android.buglai.net.news.fragment.NewsFragment;
import android.buglai.net.news.ui.MainActivity;
import android.buglai.net.news.ui.WebNewsDetail;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.buglai.androidnews.net.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class ArticleTest extends SiteCase {
    private static final String DATE = "Sat, 01 Nov 2014 10:30:00 +0000";

    @Test
    public void tappingARowShowsThatArticlesPart() throws Exception {
        serve(FeedScreenTest.FIRST_FEED, feed(item("Phone one", "http://news.example/one/", "Phones", DATE, null),
                item("Phone two", "http://news.example/two/", "Phones", DATE, null)));
        // The entry div should reach the page, while the menu div should not.
        serve("news.example/one/index.html",
                "<html><body><div class='menu'>Menu</div><div class='entry'>The first phone.</div></body></html>");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The feed loads in the background, so the test waits until both rows are shown.
        waitFor(() -> list.getChildCount() == 2);
        // A refresh that has started, and whose feed has changed, doesn't change the tapped row.
        serve(FeedScreenTest.FIRST_FEED, feed(item("Phone two", "http://news.example/two/", "Phones", DATE, null)));
        ((NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();

        // Row 0 is still Phone one here, since the refresh started just before has not been pumped
        // yet.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebNewsDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("Phone one", ((NewsItem) started.getSerializableExtra("news")).getTitle());
        // setup runs onCreate, which starts the thread that builds the page. The wait below pumps
        // the main looper so that the posted load happens.
        WebNewsDetail detail = Robolectric.buildActivity(WebNewsDetail.class, started).setup().get();
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);

        String page = web.getLastLoadDataWithBaseURL().data;
        // The article link serves as the base URL, so relative links in the page resolve against
        // it.
        assertEquals("http://news.example/one/", web.getLastLoadDataWithBaseURL().baseUrl);
        // The date appears as 2014-11-1, with month and day not padded with zeros.
        assertTrue(page, page.contains("Phone one") && page.contains(">2014-11-1<") && page.contains("The first phone."));
        assertFalse(page, page.contains("Menu"));
        // Lets the refresh finish within this test; the new feed has one row.
        waitFor(() -> list.getChildCount() == 1);
    }

    @Test
    public void eachSiteKeepsItsOwnPart() throws Exception {
        // This page has five divs inside main-content and text outside the section.
        serve("news.example/four/index.html", "<html><body><div>Other</div><section id='main-content'>"
                + "<div>a</div><div>b</div><div>c</div><div>Story</div><div>Pictures</div></section></body></html>");
        String page = ArticleHtml.buildArticleHtml("http://news.example/four/", "Four", "4", 0);

        // For source 4, only the Story div reaches the page, with Pictures nested inside it and
        // indented one space per level.
        assertTrue(page, page.contains("<div>\n Story\n <div>\n  Pictures\n </div>\n</div></body>"));
        assertFalse(page, page.contains("Other") || page.contains(">a<"));
    }

    @Test
    public void aPageWithoutTheSitesPartGivesTheTitleAlone() throws Exception {
        serve("news.example/none/index.html", "<html><body><div class='menu'>Menu</div></body></html>");
        String page = ArticleHtml.buildArticleHtml("http://news.example/none/", "Nothing here", "1", 0);

        // With source 1, a page that lacks the part ends right after the rule under the heading.
        assertTrue(page, page.contains("Nothing here") && page.endsWith("<hr size='1' /></body>"));
        // Sites whose part is found by position: a page without it shows the title and date alone.
        page = ArticleHtml.buildArticleHtml("http://news.example/none/", "Nothing here", "2", 0);
        // With source 2, the menu div must not be picked up by position.
        assertTrue(page, page.contains("Nothing here") && !page.contains("Menu"));
    }
}
