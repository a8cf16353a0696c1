/*
 * A static wrapper over Universal Image Loader's shared instance that picks display options by
 * ImageType before each request. IMAGE_ICON gets a placeholder while loading, memory and disk
 * caching, EXIF handling and rounded corners; every other type gets disk-only caching, a view
 * reset before loading, exact scaling, RGB_565 bitmaps and a 300 ms fade-in. The shared instance
 * must be initialized first, as CustomApplication.initImageLoader does.
 */
package android.buglai.net.news.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.buglai.androidnews.net.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoader
{

	/**
	 * The same singleton CustomApplication initializes; taken when this class is loaded.
	 */
	private static com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

	/**
	 * Replaced on every display call, since options are built fresh each time.
	 */
	private static DisplayImageOptions config;

	public static void display(Context context, ImageType type, String uri, ImageView imageView)
	{
		// Passes a null listener, so no loading callbacks are delivered.
		display(context, type, uri, imageView, null);
	}

	public static void display(Context context, ImageType type, String uri, ImageView imageView, ImageLoadingListener listener)
	{
		switch (type)
		{
		case IMAGE_ICON:
			// Corner radius comes from DisplayUtils.dpToPx applied to 10.0F.
			config = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.empty).showImageForEmptyUri(R.drawable.empty)
					.showImageOnFail(R.drawable.empty).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DisplayUtils.dpToPx(context, 10.0F))).build();
			break;

		default:
			// RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap
			// memory.
			config = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empty).showImageOnFail(R.drawable.empty)
					.resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
		}
		loader.displayImage(uri, imageView, config, listener);

	}
}
