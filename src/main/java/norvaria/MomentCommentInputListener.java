/*
 * Adapts emoji picker callbacks to a moment comment input. A picked emoji goes to the layout's
 * static insertEmoji along with the held layout. layout() and sticker picks go to the listener's
 * shared default implementations.
 */
package norvaria;

import com.drarirel.funlove.moment.detail.MomentCommentInputLayout;

import emoji.EmojiSelectListener;
import emoji.EmojiSelectListenerDefaults;

public final class MomentCommentInputListener implements EmojiSelectListener {
  public final MomentCommentInputLayout inputLayout;

  public MomentCommentInputListener(MomentCommentInputLayout momentCommentInputLayout) {
    this.inputLayout = momentCommentInputLayout;
  }

  @Override
  public void layout() {
    EmojiSelectListenerDefaults.layout(this);
  }

  @Override
  public final void onEmojiSelected(String emoji) {
    MomentCommentInputLayout.insertEmoji(inputLayout, emoji);
  }

  @Override
  public void onStickerSelected(String stickerId, String stickerUrl) {
    EmojiSelectListenerDefaults.onStickerSelected(this, stickerId, stickerUrl);
  }
}
