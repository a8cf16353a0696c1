/*
 * Sets up process-wide services when the Android application starts. onCreate first configures the
 * shared Universal Image Loader singleton, then stores this instance and the application context
 * in static fields, and starts Flurry analytics with its log output on. isNetworkAvailable is a
 * static helper that can be called with any Context.
 */
package android.buglai.net.news;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;

/**
 * Custom android application
 * 
 */
public class CustomApplication extends Application
{
	/**
	 * Null until onCreate runs; set to the application context, which lives as long as the
	 * process.
	 */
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
		// Normal thread priority, one cached size per image in memory, disk files named by MD5 of
		// the URI, a disk cache of 100 * 1024 * 1024 = 104,857,600 bytes, LIFO queueing so the
		// most recently requested image loads first, and debug logs on.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(100 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		// Has to run before any display request on the shared instance, such as those made through
		// c.ImageLoader.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Returns true only when the connectivity service exists and reports an active network that is
	 * available; a null service, no active network or any Throwable gives false.
	 */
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
		// Runs first in onCreate so the image loader is ready before any screen asks for images.
		initImageLoader(getApplicationContext());
		instance = this;

		appContext = getApplicationContext();

		FlurryAgent.setLogEnabled(true);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
	}

}
