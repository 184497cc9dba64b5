package recommend2;

import com.drarirel.funlove.message.chat.pojo.AiRecommendBean;

public interface RefreshClickListener {

  void onRefreshClick(Integer index);

  void onToggle(boolean enabled);

  void onRecommendClick(AiRecommendBean bean);

  void onCloseClick();

  // The names the AI recommend boxes call these by.

  /** A refresh the box asks for on its own (no index). */
  default void onRefreshClick() {
    onRefreshClick(null);
  }

  default void onAiRecommendSelected(AiRecommendBean bean) {
    onRecommendClick(bean);
  }

  default void onInputVisibilityChanged(boolean visible) {
    onToggle(visible);
  }

  default void onClose() {
    onCloseClick();
  }

  final class DefaultImpls {

    // Applies the default argument of onRefreshClick when bit 0 of the mask is set.
    public static void onRefreshClick$default(RefreshClickListener refreshClickListener, Integer index, int mask, Object handler) {
      // A non-null handler marks a super call, which this helper does not support.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRefreshClick");
      }
      if ((mask & 1) != 0) {
        index = null;
      }
      refreshClickListener.onRefreshClick(index);
    }

    /**
     * Empty default, so implementers need not handle close.
     */
    public static void onCloseClick(RefreshClickListener refreshClickListener) {
    }
  }
}
