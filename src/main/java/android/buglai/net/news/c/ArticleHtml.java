/*
 * Builds an HTML page for reading one article: a centered, HTML-escaped title and a date line,
 * then the article element scraped with jsoup from the page at currentLink. contentType is parsed
 * as a decimal integer and picks a per-site rule for finding that element by id, class or tag. On
 * any failure the method still returns the header built so far, and an unknown type returns just
 * the header and closing body tag.
 */
package android.buglai.net.news.c;

import android.text.TextUtils;
import android.text.format.DateFormat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ArticleHtml
{
	/**
	 * * 从网站获取对应的新闻的文章的HTML文件
	 * 
	 * @param currentLink
	 * @param title
	 * @param contentType
	 * @param date 文章的发布时间（毫秒）
	 * @return
	 */

	public static String buildArticleHtml(String currentLink, String title, String contentType, long date)
	{
		// String.valueOf turns a null title into the text null; htmlEncode escapes angle brackets,
		// ampersands and quotes so the title cannot add markup.
		String html = "<body><center><h2 style='font-size:16px;'>" + TextUtils.htmlEncode(String.valueOf(title)) + "</h2></center>";
		// In yyyy-M-d the month and day are unpadded, so single-digit values show one digit.
		html += "<p align='left' style='margin-left:10px'><span style='font-size:10px;'>" + DateFormat.format("yyyy-M-d", date) + "</span></p>";
		html += "<hr size='1' />";

		Document doc = null;
		try
		{
			// A blocking network fetch with a 9 * 1000 = 9000 ms timeout, so this must run off the
			// main thread.
			doc = Jsoup.connect(currentLink).timeout(9 * 1000).get();
			Element article = null;
			Element nextDiv = null;
			// Checked only after the fetch succeeds; this branch throws the header away.
			if (TextUtils.isEmpty(currentLink))
			{
				html = "";
				article = doc.getElementById("memberArea");
			}
			else
			{
				// A non-numeric contentType throws NumberFormatException, which the catch below
				// absorbs, returning only the header.
				switch (Integer.valueOf(contentType))
				{
				case 5:
					article = doc.getElementById("main");
					break;
				case 3:
					// get(1) needs at least two section elements; fewer throws
					// IndexOutOfBoundsException and only the header is returned.
					article = doc.getElementsByTag("section").get(1).getElementsByClass("post_content").first();
					break;
				case 7:
					article = doc.getElementsByTag("section").first();
					break;
				case 2:
					// A page without an element with id content throws NullPointerException here,
					// which the catch absorbs.
					article = doc.getElementById("content").child(2);
					break;
				case 12:
					article = doc.getElementsByClass("post-cont").first();
					break;
				case 6:
					article = doc.getElementById("rt-mainbody");
					break;
				case 1:
					article = doc.getElementsByClass("entry-content").first();
					break;
				case 9:
					article = doc.getElementsByClass("entry-content").first();
					break;

				case 11:
					article = doc.getElementsByClass("the-content").first();
					break;

				case 8:
					article = doc.getElementsByTag("body").first();
					break;

				case 13:
					article = doc.getElementById("container");
					break;

				case 10:
					article = doc.getElementsByClass("entry-content").first();
					break;
				case 0:
					article = doc.getElementsByClass("entry").first();
					break;
				case 4:
					// The fifth div under main-content is taken so its HTML can be added to the
					// fourth one.
					nextDiv = doc.getElementById("main-content").getElementsByTag("div").get(4);
					// append changes the fourth div in the parsed document, so the returned
					// element holds both parts.
					article = doc.getElementById("main-content").getElementsByTag("div").get(3).append(nextDiv.toString());
					break;
				}

			}

			if (article != null)
			{
				html += article.toString();
			}
			html += "</body>";
		}
		catch (Exception e)
		{
			// Leaves html without its closing body tag, since that is added only on success.
			e.printStackTrace();
		}
		return html;
	}

}
