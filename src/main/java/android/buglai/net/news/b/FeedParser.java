/*
 * A SAX handler that turns each RSS item element into a NewsItem appended to the public items
 * list. startElement records the current tag and resets the text so far, opening a new NewsItem at
 * each item; characters appends text and rewrites the matching field; endElement adds the finished
 * item and clears the tag. Fields are set only while an item is open, so channel-level title and
 * link are ignored. Matching uses localName, which needs a namespace-aware reader, as FeedTask
 * sets up.
 */
package android.buglai.net.news.b;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

public class FeedParser extends DefaultHandler
{
	private int channelId = 0;

	/**
	 * 当前订阅条目
	 */
	private NewsItem currentItem = null;

	/**
	 * 当前XML元素（标志）
	 */
	private String currentTag = "";

	/**
	 * 当前XML元素对应的字符串
	 */
	private String currentText = null;

	/**
	 * 当前文章内容
	 */
	private StringBuffer contentBuffer = null;

	/**
	 * 当前文章摘要
	 */
	private StringBuffer summaryBuffer = null;

	/**
	 * 当前文章所属的订阅地址
	 */
	private String feedUrl;

	/**
	 * 本次加载的条目；NewsFragment 与 FeedTask 都读这一个列表
	 */
	public List items = new ArrayList();

	/**
	 * channelId becomes each item's sourceId and feedUrl its source.
	 */
	public FeedParser(int channelId, String feedUrl)
	{
		this.channelId = channelId;
		this.feedUrl = feedUrl;
	}

	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);

		if (currentItem != null)
		{
			currentItem.setSourceId(channelId);
			currentItem.setSource(feedUrl);

			// One element's text can arrive over several calls, so the text is accumulated and the
			// field reset to the whole text each time; chunks "Hello" and " world" give the title
			// "Hello world".
			currentText += new String(ch, start, length);
			if ("title".equals(currentTag))
			{
				currentItem.setTitle(currentText);
			}
			else if ("link".equals(currentTag))
			{
				currentItem.setLink(currentText);
			}
			else if ("description".equals(currentTag))
			{
			}
			else if ("pubDate".equals(currentTag))
			{
				// Receives the text accumulated so far, so it can be called with a partial date
				// when the text arrives in pieces.
				currentItem.setDate(android.buglai.net.news.c.DateUtils.parse(currentText).getTime());
			}

			else if ("category".equals(currentTag))
			{
				currentItem.setCategory(currentText);
			}

			else if ("image".equals(currentTag))
			{
				currentItem.setImageUrl(currentText);
			}
		}
	}

	public void endDocument() throws SAXException
	{
		super.endDocument();
	}

	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		super.endElement(uri, localName, qName);

		if (localName.equals("item"))
		{
			items.add(currentItem);

			currentItem = null;
		}

		// Clearing the tag means whitespace between a closing tag and the next element matches no
		// branch and cannot leak into a field.
		currentTag = null;
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);

		if (localName.equals("item"))
		{
			currentItem = new NewsItem();

			contentBuffer = new StringBuffer();
			summaryBuffer = new StringBuffer();
		}

		currentTag = localName;
		// Each element starts with empty text, so the accumulator never carries over from the
		// previous element.
		currentText = "";
	}
}
