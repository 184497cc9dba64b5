package v8;

import android.view.View;

/** A view shown as a dialog by PopupManager, told when it is shown and hidden. */
public interface DialogHost {
    boolean isShowing();

    void onShow();

    void onHide();

    View getView();
}
