/*
 * Declares the callbacks a moment list screen fires for actions on moments and their authors, such
 * as viewing pictures or media, liking, sharing, editing, reporting, deleting, following, paging
 * and refreshing, plus a query for whether a moment is liked.
 */
package app.profile;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.moment.api.pojo.Moment;

import java.util.List;

public interface MomentActions {
    void showPictures(List<String> list);

    void onMomentShared(Moment moment);

    void onMomentEdited(Moment moment);

    void onMomentLiked(Moment moment);

    void onMomentReported(Moment moment);

    void onUserFollowed(UserInfo userInfo);

    void onSincereUrlChanged(String url);

    void onRefreshRequested();

    void onMomentDeleted(Moment moment);

    boolean isMomentLiked(Moment moment);

    void onLoadMore();

    void onMomentMediaClicked(Moment moment, int deletePicIndex,List<MediaPreviewInfo> mediaPreviewInfoList);
}
