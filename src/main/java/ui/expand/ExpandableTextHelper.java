/*
 * Static helpers over an ExpandableTextView expand state. As written, setExpandedState changes
 * nothing, and isExpandedState returns false for every state.
 */
package ui.expand;

import android.widget.TextView;

import com.drarirel.funlove.appbase.widget.ExpandableTextView;

public final class ExpandableTextHelper {

    public static void setExpandedState(ExpandableTextView.ExpandState expandState, TextView textView, boolean expanded) {
    }

    public static boolean isExpandedState(ExpandableTextView.ExpandState expandState) {
        return false;
    }

}
