/*
 * Shows one news feed in a list. onCreateView reads the feed index and name from the arguments and
 * wires the views, and both onActivityCreated and pull-to-refresh call loadCurrentFeed, which maps
 * the index onto a URL and hands it with a FeedParser to a FeedLoader. fetchFeed first points
 * tempNewsList at the parser's items and installs a fresh NewsFragmentHandler in the static
 * mFeedHandler, which later fills the list and hides the spinner. Tapping a row opens
 * WebNewsDetail with that item, while onStart and onStop pair an analytics session with the life
 * of one ad banner.
 */
package android.buglai.net.news.fragment;

import android.buglai.net.news.CustomApplication;
import android.buglai.net.news.a.NewsAdapter;
import android.buglai.net.news.b.FeedLoader;
import android.buglai.net.news.b.FeedParser;
import android.buglai.net.news.component.ProgressWheel;
import android.buglai.net.news.ui.WebNewsDetail;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.buglai.androidnews.net.R;
import com.flurry.android.FlurryAgent;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;

import java.io.Serializable;
import java.util.List;

public class NewsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {

    /**
     * loadCurrentFeed picks one of these by newsTypeIndex: index 0 uses feed1, index 1 uses feed2,
     * and so on up to index 13, which uses feed14.
     */
    private static final String feed1 = "http://feeds.feedburner.com/AndroidPhoneFans?format=xml";
    private static final String feed2 = "http://feeds.feedburner.com/androidcentral?format=xml";
    private static final String feed3 = "http://www.androidpolice.com/topics/news/feed/";
    private static final String feed4 = "http://feeds.feedburner.com/androidauthority?format=xml";
    private static final String feed5 = "http://feeds.feedburner.com/androidandme?format=xml";
    private static final String feed6 = "http://feeds.feedburner.com/androidguyscom?format=xml";
    private static final String feed7 = "http://feeds.feedburner.com/droidgamers?format=xml";
    private static final String feed8 = "http://feeds.feedburner.com/androidspin?format=xml";
    private static final String feed9 = "http://feeds.feedburner.com/AndroidNewsGoogleAndroidForums?format=xml";
    private static final String feed10 = "http://androidheadlines.com/feed";
    private static final String feed11 = "http://feeds.feedburner.com/androidosfeeds?format=xml";
    private static final String feed12 = "http://feeds.feedburner.com/landofdroid?format=xml";
    private static final String feed13 = "http://www.xda-developers.com/tag/all-android/feed/";
    private static final String feed14 = "http://android-apps.com/feed/";

    public static String result;
    /**
     * These lists are static, so every NewsFragment instance shares one copy. NewsFragmentHandler
     * replaces the list for a feed index with a fresh copy each time that feed's result is
     * handled, and the adapter is then built on that copy.
     */
    public static List phAndroidList = null;
    public static List androidCenterList = null;
    public static List androidPoliceList = null;
    public static List androidAuthorityList = null;
    public static List androidAndMeList = null;
    public static List androidGuysList = null;
    public static List DroidGamersList = null;
    public static List AndroidSpinList = null;
    public static List TalkAndroidList = null;
    public static List AndroidHeadlinesList = null;
    public static List AndroidOSList = null;
    public static List LandOfDroidList = null;
    public static List XDAList = null;
    public static List AndroidAppsList = null;
    /**
     * Holds the items of this fragment's most recent fetch. fetchFeed points it at that fetch's
     * own list before loading, and the handler reads it.
     */
    public List tempNewsList = null;
    /**
     * Static and reassigned on every fetch; each FeedTask keeps the handler that was set when it
     * started, so its result reaches the fragment that fetched it.
     */
    public static Handler mFeedHandler = null;

    ListView listView;
    TextView netText;
    NewsAdapter adapter;
    ProgressWheel progressWheel;
    SwipeRefreshLayout refreshLayout;
    /**
     * Read from the "newsTypeInt" argument in onCreateView, and 0 when the key is absent. Values
     * outside 0 to 13 match no case in loadCurrentFeed, so nothing is fetched and the spinner
     * keeps turning.
     */
    int newsTypeIndex = 0;
    /**
     * Read from the "newTypeStr" argument. It is passed to every FeedParser, used as the event
     * name prefix in onItemClick, and copied into newsTypeName for the banner's ad space.
     */
    String newsType;
    //Flurry Ad
    private RelativeLayout bannerLayout;
    private FlurryAdBanner adBanner = null;
    /**
     * This is the ad space name given to FlurryAdBanner in onStart. It holds "NewsFragment" until
     * onCreateView overwrites it with newsType.
     */
    private String newsTypeName = "NewsFragment";
    /**
     * One listener instance is shared by every banner that onStart creates during this fragment's
     * life.
     */
    FlurryAdBannerListener adListener = new NewsFragmentAdListener(this);

    /**
     * With no network, the spinner and the refresh indicator are hidden and the offline text is
     * shown.
     */
    private void loadCurrentFeed() {
        // Checked on every call, including pull-to-refresh, so a refresh made while offline takes
        // the else branch and turns the indicator off.
        boolean networkAvailable = CustomApplication.isNetworkAvailable(getActivity());
        if (networkAvailable) {
            // The cases differ only in the URL and the index given to FeedParser, which equals
            // newsTypeIndex; for example, index 2 loads feed3 with new FeedParser(2, newsType).
            // Each call builds its own loader and parser.
            switch (newsTypeIndex) {
                case 0:
                    fetchFeed(new FeedLoader(),
                            feed1,
                            new FeedParser(0, newsType));
                    break;
                case 1:
                    fetchFeed(new FeedLoader(),
                            feed2,
                            new FeedParser(1, newsType));
                    break;
                case 2:
                    fetchFeed(new FeedLoader(),
                            feed3,
                            new FeedParser(2, newsType));
                    break;
                case 3:
                    fetchFeed(new FeedLoader(),
                            feed4,
                            new FeedParser(3, newsType));
                    break;
                case 4:
                    fetchFeed(new FeedLoader(),
                            feed5,
                            new FeedParser(4, newsType));
                    break;
                case 5:
                    fetchFeed(new FeedLoader(),
                            feed6,
                            new FeedParser(5, newsType));
                    break;
                case 6:
                    fetchFeed(new FeedLoader(),
                            feed7,
                            new FeedParser(6, newsType));
                    break;
                case 7:
                    fetchFeed(new FeedLoader(),
                            feed8,
                            new FeedParser(7, newsType));
                    break;
                case 8:
                    fetchFeed(new FeedLoader(),
                            feed9,
                            new FeedParser(8, newsType));
                    break;
                case 9:
                    fetchFeed(new FeedLoader(),
                            feed10,
                            new FeedParser(9, newsType));
                    break;
                case 10:
                    fetchFeed(new FeedLoader(),
                            feed11,
                            new FeedParser(10, newsType));
                    break;
                case 11:
                    fetchFeed(new FeedLoader(),
                            feed12,
                            new FeedParser(11, newsType));
                    break;
                case 12:
                    fetchFeed(new FeedLoader(),
                            feed13,
                            new FeedParser(12, newsType));
                    break;
                case 13:
                    fetchFeed(new FeedLoader(),
                            feed14,
                            new FeedParser(13, newsType));
                    break;
            }

        } else {
            progressWheel.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
            netText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tempNewsList is pointed at this fetch's list before load starts, so results from another
     * fetch cannot be shown under this feed.
     */
    protected void fetchFeed(FeedLoader feedLoader, String url, FeedParser feedParser) {
        tempNewsList = feedParser.items;
        // The handler is created before load is called, so the result reaches this fragment.
        mFeedHandler = new NewsFragmentHandler(this);
        // A Handler made without a Looper argument is bound to the calling thread, which here is
        // the main thread through onActivityCreated or onRefresh. So handleMessage can change
        // views no matter which thread posts to it.
        feedLoader.load(url, feedParser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so newsTypeIndex, newsType and the views that
        // loadCurrentFeed and the handler touch are already set.
        loadCurrentFeed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.news_fragment, container,
                false);

        // Both values come from the arguments Bundle. If the fragment was created without
        // arguments, getArguments() returns null and this line throws.
        newsTypeIndex = getArguments().getInt("newsTypeInt");
        newsType = getArguments().getString("newTypeStr");
        newsTypeName = newsType;
        listView = (ListView)rootView.findViewById(R.id.listview);
        progressWheel = (ProgressWheel)rootView.findViewById(R.id.progress);
        netText = (TextView)rootView.findViewById(R.id.textNet);
        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.id_swipe_ly);
        //Flurry AD
        bannerLayout = (RelativeLayout)rootView.findViewById(R.id.banner);
        //set swipe refresh layout
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //set progreess wheel
        progressWheel.startSpinning();
        progressWheel.setBarColor(getResources().getColor(android.R.color.holo_blue_bright));
        progressWheel.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        FlurryAgent.logEvent(newsType + "Fragment");
        // The item is cast to Serializable for the extra, so NewsAdapter items must implement it
        // or the tap throws ClassCastException. adapter is set only by the handler, and the list
        // has no rows to tap before then.
        Intent newsDetailIntent = new Intent(getActivity(), WebNewsDetail.class);
        // The tapped row's item, from the adapter's own copy of the list.
        newsDetailIntent.putExtra("news", (Serializable) adapter.getItem(pos));
        startActivity(newsDetailIntent);
    }

    @Override
    public void onRefresh() {
        // The indicator stays on until the handler or the offline branch of loadCurrentFeed turns
        // it off.
        refreshLayout.setRefreshing(true);
        loadCurrentFeed();
    }

    @Override
    public void onStart() {
        // The session starts here and ends in onStop, so each start is matched by one end.
        FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
        super.onStart();
        // A new banner on every start, since onStop destroys the last one.
        adBanner = new FlurryAdBanner(getActivity(), bannerLayout, newsTypeName);
        adBanner.setListener(adListener);
        adBanner.fetchAd();
    }

    @Override
    public void onStop() {
        FlurryAgent.onEndSession(getActivity());
        // adBanner is assigned in onStart, which runs before every onStop, so it is non-null here.
        adBanner.destroy();
        super.onStop();
    }
}
