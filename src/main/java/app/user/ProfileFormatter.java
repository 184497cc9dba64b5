/*
 * Turns profile height and weight numbers into display strings from resources, using the lowest or
 * highest label at the ends of the range. It also holds a few fixed profile values: the official
 * account id, a default image address and a notification title.
 */
package app.user;

import com.drarirel.funlove.appbase.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import resource.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFormatter {

    public static final ProfileFormatter INSTANCE = new ProfileFormatter();

    /**
     * Locale.US fixes '.' as the decimal separator, so the two-decimal output always parses back
     * with Float.parseFloat.
     */
    public static final DecimalFormat heightDf = new DecimalFormat("########.00",
            new DecimalFormatSymbols(Locale.US));

    public final String formatHeight(final float height) {
        final String heightStr = heightDf.format(height);
        Intrinsics.checkNotNullExpressionValue(heightStr, "heightDf.format(height)");
        // The range check uses the rounded value, so 149.004 formats to 149.00 and counts as
        // lowest. The formatted text below still receives the unrounded height.
        final float h1 = Float.parseFloat(heightStr);
        if (h1 <= 149f) {
            return ResourceUtils.getString(R.string.user_info_edit_height_lowest);
        } else if (h1 >= 201f) {
            return ResourceUtils.getString(R.string.user_info_edit_height_highest);
        } else {
            return ResourceUtils.getFormattedString(R.string.user_info_edit_height_format,
                    height);
        }
    }

    public final String formatWeight(final float weight) {
        // Only exactly 39 and 101 get the end labels; 38 or 102 go through the ordinary format.
        if (weight == 39f) {
            return ResourceUtils.getString(R.string.user_info_edit_weight_lowest);
        } else if (weight == 101f) {
            return ResourceUtils.getString(R.string.user_info_edit_weight_highest);
        } else {
            return ResourceUtils.getFormattedString(R.string.user_info_edit_weight_format,
                    weight);
        }
    }

    public final boolean isOfficialUser(final String imId) {
        // Null or any other id gives false.
        return "10000".equals(imId);
    }

    public final String getDefaultImageUrl() {
        return "https://assets.example/file/20220928/38071664350099.png";
    }

    public final String getSystemNotificationTitle() {
        return "系统通知";
    }
}
