package callback;

/**
 * Called when the user confirms a dialog.
 */
public interface ConfirmCallback {

    void callback();
}
