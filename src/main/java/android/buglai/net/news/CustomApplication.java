package android.buglai.net.news;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

import com.a.a.a.a.b.c;
import com.a.a.b.a.j;
import com.a.a.b.f_2;
import com.a.a.b.g;
import com.a.a.b.h;
import com.flurry.android.FlurryAgent;

import java.util.List;

/**
 * Custom android application
 * 
 */
public class CustomApplication extends Application
{
	private static Context appContext = null;

	public static List newsList = null;

	private static CustomApplication instance;

	private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

	/**
	 * 初始化图片加载工具
	 * 
	 * @param context
	 */
	public static void initImageLoader(Context context)
	{
		g config = new h(context).a(5).a().a(new c()).b(100 * 1024 * 1024).a(j.LIFO).b().c();
		f_2.a().a(config);
	}

	public static boolean isNetworkAvailable(Context context)
	{
		try
		{
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
			if (connectivity != null)
			{
				NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
				if (networkinfo != null && networkinfo.isAvailable())
				{
					return true;
				}
			}
		}
		catch (Throwable ex)
		{
			return false;
		}
		return false;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		initImageLoader(getApplicationContext());
		instance = this;

		appContext = getApplicationContext();

		com.flurry.android.FlurryAgent.setLogEnabled(true);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
	}

}
