package android.buglai.net.news.b;

import org.xml.sax.helpers.DefaultHandler;

/**
 * 订阅内容下载器
 * 
 */
public class FeedLoader
{
	DefaultHandler handler = null;

	/**
	 * 启动下载线程
	 * 
	 * @param url 订阅地址
	 * @param handler xml解析器
	 */
	public void load(String url, DefaultHandler handler)
	{
		// Stored before the thread starts because FeedTask's constructor reads it. It must be a
		// FeedParser.
		this.handler = handler;
		new Thread(new FeedTask(this, url)).start();
	}

}
