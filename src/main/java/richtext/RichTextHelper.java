package richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Text of a moment or comment as shown. Emoji are the system's own characters, which the text view
 * draws as they are, so the text keeps them; a null text shows as empty.
 */
public final class RichTextHelper {

    private RichTextHelper() {
    }

    public static CharSequence parseContent(Context context, String content, int flags) {
        return new SpannableStringBuilder(content == null ? "" : content);
    }
}
