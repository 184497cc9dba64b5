package emoji;

/**
 * Told what is picked in an emoji panel: an emoji (its characters) or a sticker. layout and
 * onStickerSelected are optional; EmojiSelectListenerDefaults holds their plain behaviour.
 */
public interface EmojiSelectListener {
    void layout();

    void onEmojiSelected(String emoji);

    void onStickerSelected(String stickerId, String stickerUrl);
}
