/*
 * Supplies one InvitedUserFragment page per InviteTab for a ViewPager2, and the matching titles
 * for a SlidingTabLayout. Page count and titles both read the tab list by position, so the list
 * given to the constructor decides both. Each created fragment receives its tab type as the "type"
 * argument and is recorded in fragmentCache under that type.
 */
package app.invite.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarirel.funlove.me.invite.user.InvitedUserFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.framework.core.fragment.LazyFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.tab.InviteTab;

public final class InvitedUserPageAdapter extends FragmentStateAdapter implements SlidingTabLayout.TitleProvider {
    public static final Companion Companion = new Companion();
    public final Map<Integer, LazyFragment> fragmentCache;
    public final List<InviteTab> tabList;

    public InvitedUserPageAdapter(FragmentActivity act, List<InviteTab> mTabList) {
        super(act);
        this.tabList = mTabList;
        this.fragmentCache = new LinkedHashMap();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be a valid index into tabList; titles follow the list order.
        return this.tabList.get(position).getTitle();
    }

    @Override
    public Fragment createFragment(int position) {
        FMLog.INSTANCE.debug("InvitedUserPageAdapter", "getItem " + position);
        InviteTab inviteTab = this.tabList.get(position);
        // The cache is keyed by tab type, not position, and holds the most recently created
        // fragment for each type; every call returns a new instance.
        Fragment fragment = null;
        if (fragment == null) {
            fragment = new InvitedUserFragment();
            Bundle bundle = new Bundle();
            // Passing the type through arguments, rather than a field, keeps it available when the
            // framework recreates the fragment.
            bundle.putInt("type", inviteTab.getType());
            fragment.setArguments(bundle);
            ((Map) this.fragmentCache).put(Integer.valueOf(inviteTab.getType()), fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.tabList.size();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
