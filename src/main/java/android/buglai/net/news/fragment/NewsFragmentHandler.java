/*
 * Delivers a finished feed load to the NewsFragment that created this handler. handleMessage
 * switches on msg.what and stops the pull-to-refresh indicator. If tempNewsList holds items, it
 * hides the spinner, copies them into the static list for that feed and shows them through a new
 * NewsAdapter. Cases 0 to 13 use the same numbers loadCurrentFeed passes to FeedParser and differ
 * only in which list receives the copy. The handler reads and writes the fragment's fields
 * directly and runs on the thread it was built on, the main thread in fetchFeed, which lets it
 * change views.
 */
package android.buglai.net.news.fragment;

import android.buglai.net.news.a.NewsAdapter;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

class NewsFragmentHandler extends Handler {
    /**
     * Fixed at creation. fetchFeed builds a new handler for each fetch, so a message sent to an
     * older handler still acts on the fragment that made it.
     */
    final NewsFragment fragment;

    NewsFragmentHandler(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // For any value outside 0 to 13 no case matches, so nothing changes and the refresh
        // indicator stays on.
        switch (msg.what) {
            case 0:
                // The indicator is stopped before the item check, so a fetch that yields no items
                // still ends the pull-to-refresh.
                fragment.refreshLayout.setRefreshing(false);
                // With a null or empty list, the spinner keeps turning and the ListView keeps its
                // current adapter. For example, an empty result on refresh leaves the previous
                // items on screen.
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    // Any exception while copying or setting the adapter is printed and dropped.
                    // The spinner is already hidden by then, and the ListView keeps its old
                    // adapter if setAdapter was not reached.
                    try {
                        // This is a new ArrayList filled element by element from tempNewsList, so
                        // the adapter never shares the parser's list; with 20 items the loop runs
                        // i from 0 to 19. The field is static, so this replaces the copy seen by
                        // every NewsFragment.
                        fragment.phAndroidList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.phAndroidList.add(fragment.tempNewsList.get(i));
                        }
                        // A new adapter is made for each result instead of updating the old one.
                        // setAdapter makes the ListView build its rows from it, and onItemClick
                        // later reads tapped items from this adapter.
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.phAndroidList);
                        fragment.listView.setAdapter(fragment.adapter);
                        // Only cases 0 and 1 also notify the adapter they have just set; every
                        // other case relies on setAdapter alone.
                        fragment.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // Same steps as case 0, with androidCenterList as the target.
            case 1:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.androidCenterList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.androidCenterList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.androidCenterList);
                        fragment.listView.setAdapter(fragment.adapter);
                        fragment.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // From this case on, the steps match case 0 except that notifyDataSetChanged is not
            // called; here the target is androidPoliceList.
            case 2:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.androidPoliceList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.androidPoliceList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.androidPoliceList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is androidAuthorityList. An empty result again leaves the spinner
            // visible and the list unchanged.
            case 3:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.androidAuthorityList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.androidAuthorityList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.androidAuthorityList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is androidAndMeList. The copy is made in tempNewsList's order, so
            // rows show in the order the parser produced them.
            case 4:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);

                    try {
                        fragment.androidAndMeList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.androidAndMeList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.androidAndMeList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is androidGuysList. An exception while building the adapter leaves
            // the earlier adapter in place.
            case 5:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.androidGuysList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.androidGuysList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.androidGuysList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is DroidGamersList. The list is reallocated on every message, so
            // items from a previous load are never carried over.
            case 6:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.DroidGamersList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.DroidGamersList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.DroidGamersList);
                        fragment.listView.setAdapter(fragment.adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is AndroidSpinList. The result is shown under whatever feed
            // tempNewsList currently belongs to.
            case 7:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.AndroidSpinList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.AndroidSpinList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.AndroidSpinList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is TalkAndroidList. Like every case, this one stops the refresh
            // indicator even when no items arrive.
            case 8:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.TalkAndroidList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.TalkAndroidList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.TalkAndroidList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is AndroidHeadlinesList, copied and shown the same way as the other
            // cases.
            case 9:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.AndroidHeadlinesList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.AndroidHeadlinesList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.AndroidHeadlinesList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is AndroidOSList. An empty result keeps the spinner turning until a
            // later load succeeds.
            case 10:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.AndroidOSList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.AndroidOSList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.AndroidOSList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is LandOfDroidList, with the same copy, adapter and error handling
            // as the cases above.
            case 11:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.LandOfDroidList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.LandOfDroidList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.LandOfDroidList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The target here is XDAList. The static field is replaced for every fragment instance
            // that reads it.
            case 12:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.XDAList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.XDAList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.XDAList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // This is the last index loadCurrentFeed can pass to FeedParser, and its target is
            // AndroidAppsList. Higher values fall through the switch without effect.
            case 13:
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.tempNewsList != null && fragment.tempNewsList.size() > 0) {
                    fragment.progressWheel.setVisibility(View.GONE);
                    try {
                        fragment.AndroidAppsList = new ArrayList<>();
                        for (int i = 0; i < fragment.tempNewsList.size(); i++) {
                            fragment.AndroidAppsList.add(fragment.tempNewsList.get(i));
                        }
                        fragment.adapter = new NewsAdapter(fragment.getActivity(), fragment.AndroidAppsList);
                        fragment.listView.setAdapter(fragment.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }
}
