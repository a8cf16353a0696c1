package android.buglai.net.news.c;

import a.a.b.i;
import a.a.h;

import android.text.TextUtils;
import android.text.format.DateFormat;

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
		String html = "<body><center><h2 style='font-size:16px;'>" + TextUtils.htmlEncode(String.valueOf(title)) + "</h2></center>";
		html += "<p align='left' style='margin-left:10px'><span style='font-size:10px;'>" + DateFormat.format("yyyy-M-d", date) + "</span></p>";
		html += "<hr size='1' />";

		a.a.b.e doc = null;
		try
		{
			doc = h.a(currentLink).a(9 * 1000).a();
			i test1 = null;
			i test2 = null;
			if (TextUtils.isEmpty(currentLink))
			{
				html = "";
				test1 = doc.c("memberArea");
			}
			else
			{
				switch (Integer.valueOf(contentType))
				{
				case 5:
					test1 = doc.c("main");
					break;
				case 3:
					test1 = doc.a("section").a(1).d("post_content").c();
					break;
				case 7:
					test1 = doc.a("section").c();
					break;
				case 2:
					test1 = doc.c("content").a(2);
					break;
				case 12:
					test1 = doc.d("post-cont").c();
					break;
				case 6:
					test1 = doc.c("rt-mainbody");
					break;
				case 1:
					test1 = doc.d("entry-content").c();
					break;
				case 9:
					test1 = doc.d("entry-content").c();
					break;

				case 11:
					test1 = doc.d("the-content").c();
					break;

				case 8:
					test1 = doc.a("body").c();
					break;

				case 13:
					test1 = doc.c("container");
					break;

				case 10:
					test1 = doc.d("entry-content").c();
					break;
				case 0:
					test1 = doc.d("entry").c();
					break;
				case 4:
					test2 = doc.c("main-content").a("div").a(4);
					test1 = doc.c("main-content").a("div").a(3).b(test2.toString());
					break;
				}

			}

			if (test1 != null)
			{
				html += test1.toString();
			}
			html += "</body>";
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return html;
	}

}
