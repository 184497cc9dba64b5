/*
 * Contract for a call's floating window view: the owner supplies data and a delegate, pushes
 * status text and refreshes, then calls onDestroy when the window is finished.
 */
package app.callwindow;

import android.view.View;

import com.drarirel.funlove.call.callwindow.CallWindowData;

import app.floating.FloatingWindow;

public interface CallWindowView {
    final class CallWindowViewHelper {
        // Default implementation does nothing.
        public static void applyVisibility(CallWindowView callWindowView, boolean visible) {
        }
    }

    FloatingWindow getFloatingWindow();

    View getView();

    boolean isWindowShown();

    void refresh();

    void onDestroy();

    void setData(CallWindowData callWindowData);

    void setDelegate(CallWindowDelegate callWindowDelegate);

    void updateStatus(String status);
}
