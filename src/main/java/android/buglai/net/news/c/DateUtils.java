package android.buglai.net.news.c;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils
{
	/**
	 * 解析RSS的pubDate（RFC 822），无法解析时返回当前时间
	 * 
	 * @param text 如 "Sat, 01 Nov 2014 10:30:00 +0000" 或以 "GMT" 结尾
	 * @return
	 */
	public static Date parse(String text)
	{
		try
		{
			// Locale.US lets English day and month names parse whatever the device locale is.
			return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(text.trim());
		}
		catch (ParseException e)
		{
			return new Date();
		}
	}
}
