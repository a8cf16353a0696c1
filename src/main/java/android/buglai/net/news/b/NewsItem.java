/*
 * A serializable value object for one feed entry: source id and feed URL, title, link, category,
 * publication time and image URL, read and written through getters and setters. FeedParser fills
 * it while parsing and NewsAdapter reads it for display.
 */
package android.buglai.net.news.b;

import java.io.Serializable;

public class NewsItem implements Serializable
{
	public int getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(int sourceId)
	{
		this.sourceId = sourceId;
	}

	private int sourceId;

	private String title = null;

	private String link = null;

	private String category;

	private String description = null;

	/**
	 * Milliseconds since the epoch; stays 0 when the feed gave no pubDate.
	 */
	private long date;

	/**
	 * Null when the entry had no image element; NewsAdapter then hides the row's image.
	 */
	private String imageUrl;

	private String source;

	public NewsItem()
	{
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public void setDate(long time)
	{
		this.date = time;
	}

	public long getDate()
	{
		return date;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getCategory()
	{
		return category;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getSource()
	{
		return source;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getLink()
	{
		return link;
	}

	public void setImageUrl(String url)
	{
		this.imageUrl = url;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

}
