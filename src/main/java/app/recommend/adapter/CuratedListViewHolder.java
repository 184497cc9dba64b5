/*
 * Renders one curated section of the recommend list: a title, a type icon, a horizontal row of
 * user covers and a "more" entry. bind derives the section kind from the user info's type and
 * captures it in every listener it installs. Cover clicks, the more button and releasing an
 * over-scroll therefore all act on the kind from the last bound data. A cover click opens a user
 * page and reports a per-kind event. The more button and the over-scroll both go through
 * onSectionClick, which posts a tab-switch event on the default EventBus.
 */
package app.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo;
import com.drarirel.funlove.home.api.RecommendData;
import com.drarirel.funlove.home.databinding.AdapterUserListCuratedListItemBinding;
import com.drarirel.funlove.user.api.IUserApiService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.core.axis.Axis;

import app.config.manager.VideoShowConfigManager;

import app.user.kind.UserKind;

import app.event.MainSwitchTabEvent;
import app.event.SelectedHomeTabEvent;

import holder.BaseItemViewHolder;

import image.ImageLoader;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import event.ReportEvents;

import ui.ViewUtils;

public final class CuratedListViewHolder extends BaseItemViewHolder<RecommendData> {
    public final AdapterUserListCuratedListItemBinding binding;
    public Function1<? super RecommendUserInfo, Unit> itemClickListener;

    public CuratedListViewHolder(AdapterUserListCuratedListItemBinding adapterUserListCuratedListItemBinding) {
        super(adapterUserListCuratedListItemBinding.getRoot());
        this.binding = adapterUserListCuratedListItemBinding;
    }

    /**
     * Looks up the tapped user by position in the section's own list, not through the adapter
     * argument. A missing user info, a missing list or a position past the end makes getOrNull
     * return null, and then the click does nothing, not even a report.
     */
    public static final void onCuratedItemClick(RecommendData recommendData, UserKind userKind, CuratedListViewHolder curatedListViewHolder, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<RecommendUserInfo> list;
        RecommendUserInfo recommendUserInfo;
        RecommendUserInfo userInfo = recommendData.getUserInfo();
        if (userInfo != null && (list = userInfo.getList()) != null && (recommendUserInfo = CollectionsKt.getOrNull(list, position)) != null) {
            // Video show items open the video show page, the others the profile page
            if (Objects.equals(userKind, UserKind.VideoShow.INSTANCE)) {
                // Navigation only happens when the service lookup returns an instance, but the
                // report below runs either way.
                IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
                if (iUserApiService != null) {
                    Context context = curatedListViewHolder.binding.getRoot().getContext();
                    IUserApiService.DefaultImpls.toUserInfoVideoShowActivity$default(iUserApiService, context, recommendUserInfo.getUid(), null, null, 12, null);
                }
            } else {
                IUserApiService iUserApiService2 = Axis.Companion.getService(IUserApiService.class);
                if (iUserApiService2 != null) {
                    Context context2 = curatedListViewHolder.binding.getRoot().getContext();
                    // The profile page also gets the whole recommended user object, while the
                    // video show page gets only the uid.
                    IUserApiService.DefaultImpls.toUserInfoActivity$default(iUserApiService2, context2, recommendUserInfo.getUid(), recommendUserInfo, null, 8, null);
                }
            }
            // Each of the four known kinds reports its own click event. Any other kind, or a null
            // kind, still opens the profile page above but reports nothing.
            if (Objects.equals(userKind, UserKind.VideoShow.INSTANCE)) {
                EventReportManager.INSTANCE.reportEvent(ReportEvents.Home.CuratedVideoShowItemClick.INSTANCE);
            } else if (Objects.equals(userKind, UserKind.Beauty.INSTANCE)) {
                EventReportManager.INSTANCE.reportEvent(ReportEvents.Home.CuratedBeautyItemClick.INSTANCE);
            } else if (Objects.equals(userKind, UserKind.Nearby.INSTANCE)) {
                EventReportManager.INSTANCE.reportEvent(ReportEvents.Home.CuratedNearbyItemClick.INSTANCE);
            } else if (Objects.equals(userKind, UserKind.NewUser.INSTANCE)) {
                EventReportManager.INSTANCE.reportEvent(ReportEvents.Home.CuratedNewUserItemClick.INSTANCE);
            }
        }
    }

    /**
     * The more button and the over-scroll release share one target, so for a given kind both end
     * on the same tab.
     */
    public static final void onMoreClick(CuratedListViewHolder curatedListViewHolder, UserKind userKind, View view) {
        curatedListViewHolder.onSectionClick(userKind);
    }

    public static final void onOverScrollRelease(CuratedListViewHolder curatedListViewHolder, UserKind userKind) {
        curatedListViewHolder.onSectionClick(userKind);
    }

    // Switches to the tab that shows the whole section
    public final void onSectionClick(UserKind userKind) {
        // Video show selects a home tab by index, while the other three kinds switch the main tab
        // to "recommend" with a sub-tab key. A kind outside these four posts nothing.
        if (userKind instanceof UserKind.VideoShow) {
            EventBus.getDefault().post(new SelectedHomeTabEvent(0));
        } else if (userKind instanceof UserKind.Beauty) {
            EventBus.getDefault().post(new MainSwitchTabEvent("recommend", "beauty", null, false, 8, null));
        } else if (userKind instanceof UserKind.Nearby) {
            EventBus.getDefault().post(new MainSwitchTabEvent("recommend", "nearby", null, false, 8, null));
        } else if (userKind instanceof UserKind.NewUser) {
            EventBus.getDefault().post(new MainSwitchTabEvent("recommend", "new_user", null, false, 8, null));
        }
    }

    @Override
    public void bind(RecommendData recommendData) {
        AdapterUserListCuratedListItemBinding adapterUserListCuratedListItemBinding = this.binding;
        // A new layout manager and a new cover adapter are created on every bind, so the cover row
        // starts from this section's data each time rather than from a recycled adapter.
        adapterUserListCuratedListItemBinding.curatedList.setLayoutManager(new LinearLayoutManager(adapterUserListCuratedListItemBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        CuratedCoverAdapter curatedCoverAdapter = new CuratedCoverAdapter();
        RecommendUserInfo userInfo = recommendData.getUserInfo();
        // When the user info or its list is null, the new adapter is never given data and the
        // cover row stays empty.
        if (!(userInfo == null || userInfo.getList() == null)) {
            curatedCoverAdapter.setNewData(userInfo.getList());
        }
        UserKind.KindFactory kindFactory = UserKind.Companion;
        RecommendUserInfo userInfo2 = recommendData.getUserInfo();
        // With no user info the factory receives null, and the kind it returns is used by the
        // click handlers and by the more-button check below.
        UserKind kind = kindFactory.of(userInfo2 != null ? userInfo2.getType() : null);
        curatedCoverAdapter.setOnItemClickListener((adapter, view, position) -> onCuratedItemClick(recommendData, kind, this, adapter, view, position));
        // The video show section has no "more" target unless video show is configured
        if (!Objects.equals(kind, UserKind.VideoShow.INSTANCE) || VideoShowConfigManager.INSTANCE.isVideoShowInHome()) {
            FMTextView fMTextView = adapterUserListCuratedListItemBinding.moreButton;
            ViewUtils.show(fMTextView);
            adapterUserListCuratedListItemBinding.overScroll.enable();
        } else {
            FMTextView fMTextView2 = adapterUserListCuratedListItemBinding.moreButton;
            ViewUtils.gone(fMTextView2);
            adapterUserListCuratedListItemBinding.overScroll.disable();
        }
        adapterUserListCuratedListItemBinding.curatedList.setAdapter(curatedCoverAdapter);
        TextView textView = adapterUserListCuratedListItemBinding.title;
        RecommendUserInfo userInfo3 = recommendData.getUserInfo();
        textView.setText(userInfo3 != null ? userInfo3.getTitle() : null);
        FMImageView fMImageView = adapterUserListCuratedListItemBinding.typeIcon;
        RecommendUserInfo userInfo4 = recommendData.getUserInfo();
        ImageLoader.loadImage(fMImageView, userInfo4 != null ? userInfo4.getIcon() : null, 0, null, 6, null);
        // Setting both listeners again on each bind replaces the ones that captured the previous
        // section's kind.
        adapterUserListCuratedListItemBinding.moreButton.setOnClickListener(view -> onMoreClick(this, kind, view));
        adapterUserListCuratedListItemBinding.overScroll.setOnOverScrollReleaseListener(() -> onOverScrollRelease(this, kind));
    }

    public final void setItemClickListener(Function1<? super RecommendUserInfo, Unit> function1) {
        this.itemClickListener = function1;
    }
}
