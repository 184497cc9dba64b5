/*
 * Callbacks through which moment list layouts tell their host about taps, deletes and refreshes on
 * moments and comments. Most default methods pass this together with their arguments to a matching
 * static helper. An implementer therefore overrides only the events it cares about and can still
 * reach the shared body through MomentListenerDefaults.
 */
package moment.list;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentComment;

import java.util.List;

public interface MomentListener {
    /**
     * Gets the moment together with a list of preview infos and an int index.
     */
    void showMediaPreview(Moment moment, int index, List<MediaPreviewInfo> mediaPreviewInfos);
    default void onMomentItemClick(Moment moment) {
        // Passes this along so the static body receives the listener that was called.
        MomentListenerDefaults.onMomentItemClick(this, moment);
    }
    default void onMomentAvatarClick(Moment mMoment) {
        MomentListenerDefaults.onMomentAvatarClick(this, mMoment);
    }
    default void onMomentCommentClick(Moment mMoment) {
        MomentListenerDefaults.onMomentCommentClick(this, mMoment);
    }
    default void onMomentShareClick(Moment mMoment) {
        MomentListenerDefaults.onMomentShareClick(this, mMoment);
    }
    /**
     * The only default here that does not forward to MomentListenerDefaults; its empty body sits
     * inline.
     */
    default void onMomentLikeClick(Moment momentInfo) {}
    default void onMomentFollowClick(Moment momentInfo) {
        MomentListenerDefaults.onMomentFollowClick(this, momentInfo);
    }
    default boolean canDeleteMoment(Moment momentInfo) {
        // With no override, any caller that asks gets false.
        return MomentListenerDefaults.canDeleteMoment(this, momentInfo);
    }
    default void onCommentClick(MomentComment comment) {
        MomentListenerDefaults.onCommentClick(this, comment);
    }
    default void onMomentDelete(Moment momentInfo) {
        MomentListenerDefaults.onMomentDelete(this, momentInfo);
    }
    default void onCommentDelete(MomentComment comment, int commentPosition) {
        // commentPosition is passed through unchanged.
        MomentListenerDefaults.onCommentDelete(this, comment, commentPosition);
    }
    void onMomentReport(Moment moment);
    void onMomentUpdated(Moment moment);
    default void onRefresh() {
        MomentListenerDefaults.onRefresh(this);
    }

    /**
     * Static no-op bodies an implementer can forward to; the defaults above forward to them too.
     * canDeleteMoment answers false here. showMediaPreview, onMomentReport and onMomentUpdated have
     * no default and must always be written out; onMomentLikeClick's default does nothing.
     */
    public final static class MomentListenerDefaults{

        /**
         * mSelf is accepted by each helper in this class but not read by any of the shown bodies.
         */
        public static void onRefresh(MomentListener mSelf) {}

        public static void onMomentItemClick(MomentListener mSelf, Moment moment){}
        public static void onMomentAvatarClick(MomentListener mSelf, Moment mMoment) {}
        public static void onMomentCommentClick(MomentListener mSelf, Moment mMoment) {}
        public static void onMomentShareClick(MomentListener mSelf, Moment mMoment) {}
        public static void onCommentDelete(MomentListener mSelf, MomentComment comment, int commentPosition) {}

        public static void onMomentFollowClick(MomentListener mSelf, Moment momentInfo) {}
        /**
         * The one helper with a result: a constant false, whatever moment is passed.
         */
        public static boolean canDeleteMoment(MomentListener mSelf, Moment momentInfo) {return false;}
        public static void onCommentClick(MomentListener mSelf, MomentComment comment) {}
        public static void onMomentDelete(MomentListener mSelf, Moment momentInfo) {}
    }


}
