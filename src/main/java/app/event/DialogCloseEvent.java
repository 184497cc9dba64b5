package app.event;

/**
 * Asks the open dialog whose name matches dialogName to close itself.
 */
public final class DialogCloseEvent {
    public final String dialogName;

    public DialogCloseEvent(String dialogName) {
        this.dialogName = dialogName;
    }

    public final String getDialogName() {
        return this.dialogName;
    }
}
