package android.buglai.net.news.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.buglai.androidnews.net.R;

public class ImageLoader
{

	private static com.a.a.b.f_2 loader = f_2.a();

	private static d_2 config;

	public static void display(Context context, ImageType type, String uri, ImageView imageView)
	{
		display(context, type, uri, imageView, null);
	}

	public static void display(Context context, ImageType type, String uri, ImageView imageView, com.a.a.b.a.d listener)
	{
		switch (type)
		{
		case IMAGE_ICON:
			config = new e_2().a(R.drawable.empty).b(R.drawable.empty).c(R.drawable.empty).b(true).c(true).d(true)
					.a(new com.a.a.b.c.c(DisplayUtils.dpToPx(context, 10.0F))).a();
			break;

		default:
			config = new e_2().b(R.drawable.empty).c(R.drawable.empty).a(true).c(true)
					.a(com.a.a.b.a.e.EXACTLY).a(Bitmap.Config.RGB_565).d(true).a(new com.a.a.b.c.b(300)).a();
		}
		loader.a(uri, imageView, config, listener);

	}
}
