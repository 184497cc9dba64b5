/*
 * Declares what a profile screen offers its host: binding user info, follow state, greet state and
 * moments from events, showing tags and paged moment results, lifecycle hooks, the root view, and
 * setters for the blacked flag, the sincere audio path and the selected tag list.
 */
package app.profile;

import android.view.View;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.UserTagItem;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;

import java.util.List;

import moment2.MomentCommentSuccessEvent;
import moment2.MomentDeleteEvent;
import moment2.MomentPostSuccessEvent;

import app.event.MomentLikeEvent;

import result.ApiResult;

public interface UserProfileView {

    void bindUserInfo(MomentDeleteEvent bindUserInfoEvent);

    void showTags(int type, List<UserTagItem> userTagItemList);

    View getLayout();

    void showMomentList(MomentLikeEvent momentListEvent);

    void showFollowState(MomentCommentSuccessEvent event);

    void showGreetState(MomentPostSuccessEvent norvaRiaLockedEvent);

    void onDestroy();

    void onPause();

    void onResume();

    void setBlacked(boolean blacked);

    void setSincereUrl(String url);

    void setUserSelectedTagListResp(GetUserSelectedTagListResp resp);

    /**
     * isNextPage separates a later page from the first, and result carries the requested page
     * index with either the page or the error, in the form loadMomentList posts it.
     */
    void showMoments(boolean isNextPage,
                     ApiResult<Integer, MomentListResp, HttpErrorRsp> result);

    void showUserInfo(UserInfo userInfo, boolean isFromReward);
}
