/*
 * Binds a list of NewsItem objects to rows of the news_list_item layout for an Android list view.
 * getView reuses recycled rows and keeps their child views in a ViewHolder stored as the row's
 * tag, so findViewById runs only when a row is first inflated. Each row then shows title,
 * category, a locale-formatted date and, when present, an image loaded through c.ImageLoader in
 * the IMAGE_ICON style.
 */
package android.buglai.net.news.a;

import android.buglai.net.news.b.NewsItem;
import android.buglai.net.news.c.ImageLoader;
import android.buglai.net.news.c.ImageType;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.buglai.androidnews.net.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends BaseAdapter
{
	private Context context;

	private List items = new ArrayList();

	/**
	 * The list reference is kept as given, so later changes by the caller show after the adapter
	 * is notified; every element must be a NewsItem because getView casts it.
	 */
	public NewsAdapter(Context context, List items)
	{
		super();
		this.context = context;
		this.items = items;
	}

	public int getCount()
	{
		return items.size();
	}

	public Object getItem(int i)
	{
		return items.get(i);
	}

	/**
	 * The id is simply the row position.
	 */
	public long getItemId(int i)
	{
		return i;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// A null convertView means no row to recycle, so a new one is inflated and its views
		// looked up once.
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.news_list_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.itemTitle);
			holder.categoryView = (TextView) convertView.findViewById(R.id.itemCategory);
			holder.dateView = (TextView) convertView.findViewById(R.id.itemDate);
			holder.imageView = (ImageView) convertView.findViewById(R.id.itemImage);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.titleView.setText(((NewsItem) items.get(position)).getTitle());
		holder.categoryView.setText(((NewsItem) items.get(position)).getCategory());

		// The stored value is milliseconds since the epoch; an item with no parsed pubDate keeps 0
		// and shows the epoch.
		Date date = new Date(((NewsItem) items.get(position)).getDate());
		holder.dateView.setText(date.toLocaleString());

		// Visibility is set in both branches because a recycled row may still carry the state of
		// the item it last showed.
		if (((NewsItem) items.get(position)).getImageUrl() != null)
		{
			holder.imageView.setVisibility(View.VISIBLE);

			ImageLoader.display(context, ImageType.IMAGE_ICON, ((NewsItem) items.get(position)).getImageUrl(), holder.imageView);
		}
		else
		{
			holder.imageView.setVisibility(View.GONE);
		}

		return convertView;
	}
}
