package moment.list;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentComment;

import java.util.List;

/**
 * Implemented by the host of a moment list. Each callback receives the moment or comment the user
 * acted on.
 */
public interface MomentListener {
    void showMediaPreview(Moment moment, int index, List<MediaPreviewInfo> mediaPreviewInfos);
    void onMomentItemClick(Moment moment);
    void onMomentAvatarClick(Moment mMoment);
    void onMomentCommentClick(Moment mMoment);
    void onMomentShareClick(Moment mMoment);
    void onMomentLikeClick(Moment momentInfo);
    void onMomentFollowClick(Moment momentInfo);
    boolean canDeleteMoment(Moment momentInfo);
    void onCommentClick(MomentComment comment);
    void onMomentDelete(Moment momentInfo);
    void onCommentDelete(MomentComment comment, int commentPosition);
    void onMomentReport(Moment moment);
    void onMomentUpdated(Moment moment);
    void onRefresh();

    /**
     * Static no-op bodies an implementer can forward to. canDeleteMoment answers false here.
     * showMediaPreview, onMomentLikeClick, onMomentReport and onMomentUpdated have no default and
     * must always be written out.
     */
    public final static class MomentListenerDefaults{

        public static void onRefresh(MomentListener mSelf) {}

        public static void onMomentItemClick(MomentListener mSelf, Moment moment){}
        public static void onMomentAvatarClick(MomentListener mSelf, Moment mMoment) {}
        public static void onMomentCommentClick(MomentListener mSelf, Moment mMoment) {}
        public static void onMomentShareClick(MomentListener mSelf, Moment mMoment) {}
        public static void onCommentDelete(MomentListener mSelf, MomentComment comment, int commentPosition) {}

        public static void onMomentFollowClick(MomentListener mSelf, Moment momentInfo) {}
        public static boolean canDeleteMoment(MomentListener mSelf, Moment momentInfo) {return false;}
        public static void onCommentClick(MomentListener mSelf, MomentComment comment) {}
        public static void onMomentDelete(MomentListener mSelf, Moment momentInfo) {}
    }


}
