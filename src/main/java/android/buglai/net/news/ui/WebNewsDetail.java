package android.buglai.net.news.ui;

import android.app.Activity;
import android.buglai.net.news.b.NewsItem;
import android.buglai.net.news.c.ArticleHtml;
import android.os.Bundle;
import android.webkit.WebView;

import com.buglai.androidnews.net.R;

/**
 * Shows the article of the NewsItem given in the extra "news".
 */
public class WebNewsDetail extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_news_detail);
        webView = (WebView) findViewById(R.id.webView);
        final NewsItem item = (NewsItem) getIntent().getSerializableExtra("news");
        // The page is fetched off the main thread and shown on it.
        new Thread(() -> {
            // The source id, as text, chooses which part of the site's page is kept.
            final String html = ArticleHtml.buildArticleHtml(item.getLink(), item.getTitle(),
                    String.valueOf(item.getSourceId()), item.getDate());
            // The link as base URL lets relative links and images in the page resolve against the
            // article.
            runOnUiThread(() -> webView.loadDataWithBaseURL(item.getLink(), html, "text/html", "utf-8", null));
        }).start();
    }
}
