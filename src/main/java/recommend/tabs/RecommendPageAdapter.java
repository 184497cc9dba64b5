package recommend.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;

import com.drarirel.funlove.home.api.RecommendTabInfo;
import com.drarirel.funlove.recommend.list.UserListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseutil.log.FMLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * One UserListFragment per tab. A page that is recreated gets a new instance, which replaces the
 * one kept for its tab id.
 */
public final class RecommendPageAdapter extends FragmentStateAdapter implements SlidingTabLayout.TitleProvider {

  public static final Companion Companion = new Companion();

  private final List<RecommendTabInfo> tabs = new ArrayList();
  /**
   * The latest fragment built for each tab id. Never cleared, not even by setTabs.
   */
  private final Map<String, UserListFragment> fragments = new LinkedHashMap();

  public RecommendPageAdapter(Fragment fragment) {
    super(fragment);
  }

  public RecommendPageAdapter(FragmentActivity fragmentActivity) {
    super(fragmentActivity);
  }

  /**
   * Returns the page title for the tab indicator
   *
   * @param position 下标
   */
  @Override
  public CharSequence getPageTitle(int position) {
    // Throws for an out-of-range position, unlike getTabInfo, which returns null.
    RecommendTabInfo info = tabs.get(position);
    return info.getTabName();
  }

  public final UserListFragment getFragmentAt(int index) {
    RecommendTabInfo tabInfo = CollectionsKt.getOrNull(tabs, index);
    if (tabInfo == null) {
      return null;
    }
    String tabId = tabInfo.getTabId();
    return tabId != null ? fragments.get(tabId) : null;
  }

  @Override
  public Fragment createFragment(int position) {
    RecommendTabInfo tabInfo = tabs.get(position);
    FMLog.INSTANCE.debug("RecommendPageAdapter",
        "createFragment pos=" + position + ", name=" + tabInfo.getTabName());
    // Every call builds a new fragment; the map keeps the latest one for each tab id.
    // getFragmentAt returns null for a null tab id.
    UserListFragment fragment = new UserListFragment();
    Bundle args = new Bundle();
    args.putSerializable("tab_info", tabInfo);
    args.putString("tab_id", tabInfo.getTabId());
    args.putInt("tab_view_type", tabInfo.getViewType());
    args.putInt("banner_position", tabInfo.getBannerPosition());
    fragment.setArguments(args);
    fragments.put(tabInfo.getTabId(), fragment);
    return fragment;
  }

  public final int getDefaultTabIndex() {
    // Stays 0 when the list is empty or no tab is marked default.
    int defaultIndex = 0;
    int index = 0;
    for (RecommendTabInfo tabInfo: tabs) {
      // index can only turn negative by int overflow.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      // 总是会选中最后一个默认页
      if (tabInfo.isDefault()) {
        defaultIndex = index;
      }
      index++;
    }
    return defaultIndex;
  }

  public final RecommendTabInfo getTabInfo(int index) {
    return CollectionsKt.getOrNull(tabs, index);
  }

  public final List<RecommendTabInfo> getTabs() {
    return tabs;
  }

  public final boolean hasLoadedTab(int index) {
    String defaultTab;
    RecommendTabInfo defaultTabInfo = CollectionsKt.getOrNull(tabs, getDefaultTabIndex());
    if (defaultTabInfo == null || (defaultTab = defaultTabInfo.getTabId()) == null) {
      // Used when there is no default tab or its id is null.
      defaultTab = "";
    }
    // Throws for an out-of-range index. Returns false when this tab's fragment has not been
    // created yet.
    UserListFragment userListFragment = fragments.get(tabs.get(index).getTabId());
    if (userListFragment != null) {
      return userListFragment.handleBackToTop(defaultTab);
    }
    return false;
  }

  /**
   * @return the amount of items managed by this adapter
   */
  @Override
  public int getItemCount() {
    return tabs.size();
  }

  public final void setTabs(List<RecommendTabInfo> list) {
    tabs.clear();
    tabs.addAll(list);
    // Whole-set refresh, since the new list may differ in size and order.
    notifyDataSetChanged();
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
