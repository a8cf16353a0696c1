/*
 * Caches one list row's child views so recycled rows skip repeated lookups.
 */
package android.buglai.net.news.a;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
    public TextView titleView;
    public TextView categoryView;
    public TextView dateView;
    public ImageView imageView;
}
