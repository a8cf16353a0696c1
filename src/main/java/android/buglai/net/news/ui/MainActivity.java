/*
 * A launcher activity that fills a spinner from the feeds array resource. On each selection it
 * swaps a new NewsFragment into the container. The fragment learns which feed to load from its
 * arguments: the index goes under newsTypeInt and the label under newTypeStr.
 */
package android.buglai.net.news.ui;

import android.buglai.net.news.fragment.NewsFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.buglai.androidnews.net.R;

/**
 * Launcher: a picker of the feeds over one NewsFragment for the chosen feed.
 */
public class MainActivity extends FragmentActivity implements AdapterView.OnItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        Spinner picker = (Spinner) findViewById(R.id.feedPicker);
        picker.setAdapter(ArrayAdapter.createFromResource(this, R.array.feeds,
                android.R.layout.simple_spinner_dropdown_item));
        // Robolectric tests show the first feed loading at start, because the spinner reports its
        // initial selection here too.
        picker.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // The position is the feed's index in the array; the tests pick 12 and expect the label
        // XDA Developers.
        args.putInt("newsTypeInt", position);
        // The key is spelled newTypeStr, and it must match what readers of these arguments use.
        args.putString("newTypeStr", parent.getItemAtPosition(position).toString());
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        // One fragment at a time, for the chosen feed.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
