package emoji;

/**
 * The plain behaviour of EmojiSelectListener's optional calls, for listeners that forward to it:
 * a listener that lays nothing out and takes no stickers leaves both alone.
 */
public final class EmojiSelectListenerDefaults {
    private EmojiSelectListenerDefaults() {
    }

    public static void layout(EmojiSelectListener listener) {
    }

    public static void onStickerSelected(EmojiSelectListener listener, String stickerId, String stickerUrl) {
    }
}
