/*
 * Supplies the two pages of the points exchange pager and their tab titles for a SlidingTabLayout.
 * The constructor reads the titles from resources, and that list sets both the page count and what
 * getPageTitle returns. createFragment picks the cash exchange fragment for position 0 and the
 * diamond exchange fragment for any other position, recording each fragment in fragmentCache.
 */
package app.pay.points;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.pointsexchange.PointsExchangeDiamondFragment;
import com.drarirel.funlove.pay.pointsexchange.PointsExchangeFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.framework.core.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import resource.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsExchangePagerAdapter extends FragmentStateAdapter implements SlidingTabLayout.TitleProvider {
    /**
     * Companion holds no state and has only constructors.
     */
    public static final Companion Companion = new Companion(null);
    public final Map<Integer, LazyFragment> fragmentCache;
    /**
     * Order matters: index 0 is the cash tab and index 1 the diamond tab, matching the positions
     * createFragment uses.
     */
    public final List<String> tabTitles = new ArrayList();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PointsExchangePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // LinkedHashMap keyed by position, holding the latest fragment built for each.
        fragmentCache = new LinkedHashMap();

        String string = ResourceUtils.getString(R.string.pay_tab_title_exchange_cash);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pay_tab_title_exchange_cash)");
        tabTitles.add(string);
        // 第二个 Tab：钻石兑换
        String string2 = ResourceUtils.getString(R.string.pay_tab_title_exchange_diamond);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pay_tab_title_exchange_diamond)");
        tabTitles.add(string2);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 and 1 throws from ArrayList.get.
        return tabTitles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Logs each fragment creation with its position, for debugging.
        FMLog.INSTANCE.debug("RecommendPageAdapter", "getItem " + position);

        // Every call builds a new fragment; the cache keeps the latest one for each position.
        Bundle bundle = new Bundle();
        LazyFragment fragment = position == 0 ? new PointsExchangeFragment() : new PointsExchangeDiamondFragment();
        // Only the diamond page gets show_points set to true; page 0 receives an empty bundle.
        if (position != 0) {
            bundle.putBoolean("show_points", true);
        }
        fragment.setArguments(bundle);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
