/*
 * The Runnable that FeedLoader starts on a new thread. It downloads the feed at url, parses it as
 * UTF-8 with the loader's SAX handler, then tells NewsFragment's shared Handler which feed
 * finished by sending an empty message whose what value is that feed's place in the chain of URL
 * checks, from 0 to 13. The item list and the Handler are captured when the task is built, so
 * loader.handler must already be a FeedParser; FeedLoader.load assigns it before creating the
 * task. Any failure is printed and no message is sent.
 */
package android.buglai.net.news.b;

import android.buglai.net.news.fragment.NewsFragment;
import android.os.Handler;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * 执行订阅内容下载任务和解析任务
 * 
 */
class FeedTask implements Runnable
{
	final FeedLoader loader;
	final String url;
	/**
	 * 启动时的列表和 Handler；之后的加载会替换 NewsFragment 的那些
	 */
	final List tempNewsList;
	/**
	 * Read once when the task is built, on the caller's thread; the message goes to whatever
	 * Handler NewsFragment held at that moment.
	 */
	final Handler mFeedHandler = NewsFragment.mFeedHandler;

	FeedTask(FeedLoader loader, String url)
	{
		this.loader = loader;
		this.url = url;
		// The cast needs a FeedParser; any other handler throws ClassCastException in the
		// constructor, on the caller's thread.
		this.tempNewsList = ((FeedParser) loader.handler).items;
	}

	public void run()
	{
		try
		{
			URL updateUrl = new URL(url);
			URLConnection conn = updateUrl.openConnection();
			conn.connect();
			InputStream inStream = conn.getInputStream();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			// Namespace awareness fills localName, which FeedParser compares against.
			sf.setNamespaceAware(true);
			SAXParser sp = sf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			// do not resolve external entities from remote feeds
			try
			{
				// setFeature may throw SAXNotRecognizedException or SAXNotSupportedException, both
				// SAXExceptions; they are swallowed so parsing goes on with the reader's defaults.
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (SAXException ignored)
			{
			}
			xr.setContentHandler(loader.handler);

			// The bytes are decoded as UTF-8 whatever the XML prolog declares, because a Reader
			// hands the parser characters, not bytes.
			Reader reader = new InputStreamReader(inStream, Charset.forName("utf-8"));
			InputSource inputSource = new InputSource(reader);
			xr.parse(inputSource);

			// == compares String references, so a branch matches only when url is the very same
			// instance as the literal, as with a passed-in compile-time constant; a feed with no
			// items sends nothing. An androidcentral URL that yields 20 items sends message 1.
			if (url == "http://feeds.feedburner.com/AndroidPhoneFans?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(0);
			}
			else if (url == "http://feeds.feedburner.com/androidcentral?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(1);
			}
			else if (url == "http://www.androidpolice.com/topics/news/feed/" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(2);
			}
			else if (url == "http://feeds.feedburner.com/androidauthority?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(3);
			}
			else if (url == "http://feeds.feedburner.com/androidandme?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(4);
			}
			else if (url == "http://feeds.feedburner.com/androidguyscom?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(5);
			}
			else if (url == "http://feeds.feedburner.com/droidgamers?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(6);
			}
			else if (url == "http://feeds.feedburner.com/androidspin?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(7);
			}
			else if (url == "http://feeds.feedburner.com/AndroidNewsGoogleAndroidForums?format=xml"
					&& tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(8);
			}
			else if (url == "http://androidheadlines.com/feed" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(9);
			}
			else if (url == "http://feeds.feedburner.com/androidosfeeds?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(10);
			}
			else if (url == "http://feeds.feedburner.com/landofdroid?format=xml" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(11);
			}
			else if (url == "http://www.xda-developers.com/tag/all-android/feed/" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(12);
			}
			else if (url == "http://android-apps.com/feed/" && tempNewsList.size() > 0)
			{
				mFeedHandler.sendEmptyMessage(13);
			}
		}
		catch (Exception e)
		{
			// Network, parse and runtime errors all end here; the Handler gets no message.
			e.printStackTrace();
		}
	}
}
