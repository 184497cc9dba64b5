/*
 * Supplies the three backpack tabs to a ViewPager2 and their titles to a SlidingTabLayout. A
 * position indexes the parallel lists titles and tabTypes. createFragment passes the tab type to a
 * new list fragment through its arguments and records that fragment in fragments. getItemCount
 * comes from titles, so tabTypes must stay at least as long.
 */
package app.backpack;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarirel.funlove.user.backpack.UserBackpackListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackpackPagerAdapter extends FragmentStateAdapter implements SlidingTabLayout.TitleProvider {

    public static final Companion Companion = new Companion(null);
    public final List<String> titles = CollectionsKt.listOf("未使用", "已使用", "已失效");
    /**
     * The order is 1, 3, 2: position 1 gets type 3 (used-time layout) and position 2 gets type 2
     * (expiry layout), matching the bindItem branches.
     */
    public final List<Integer> tabTypes = CollectionsKt.listOf(1, 3, 2);
    /**
     * Keyed by position; a LinkedHashMap keeps positions in the order their fragments were first
     * created.
     */
    public final Map<Integer, UserBackpackListFragment> fragments = new LinkedHashMap();

    public BackpackPagerAdapter(FragmentActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        FMLog.INSTANCE.debug("UserBackpackPageAdapter", "createFragment pos=" + position);
        // Every call builds a new fragment; the map keeps the latest one for each position.
        UserBackpackListFragment fragment = new UserBackpackListFragment();
        Bundle bundle = new Bundle();
        // For example, position 1 stores 3 under "tab_type".
        bundle.putInt("tab_type", tabTypes.get(position));
        fragment.setArguments(bundle);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
