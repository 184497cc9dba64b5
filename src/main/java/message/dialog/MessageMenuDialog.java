/*
 * Shows a bottom sheet of actions for one MessageData: toggle pinning, clear chat history, delete,
 * or cancel. The entry, the pin-row visibility flag and the listener are fixed at construction.
 * onCreate sets the pin label from the entry's top value and routes each row to a static handler.
 * Each handler that acts calls the matching listener method with that same MessageData and then
 * dismisses the dialog.
 */
package message.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.DialogMessageMenuBottomBinding;
import com.dorrolia.baseutil.log.FMLog;

import ui.ViewUtils;
import io.BaseBottomSheetDialog;

public final class MessageMenuDialog extends BaseBottomSheetDialog {

    public interface MenuSelectListener {
        void onTopToggled(@NonNull MessageData data);

        void onClearChatHistory(@NonNull MessageData data);

        void onDelete(@NonNull MessageData data);
    }

    public final DialogMessageMenuBottomBinding binding;

    /**
     * Passed unchanged to every listener call; the dialog itself only reads its top value.
     */
    public final MessageData messageData;
    public final MenuSelectListener listener;
    /**
     * When false, onCreate hides the pin row and its divider, although the pin row's click handler
     * is still set.
     */
    public final boolean isTopEnabled;

    public MessageMenuDialog(@NonNull Context context,
                             @NonNull MessageData messageData,
                             boolean isTopEnabled,
                             @NonNull MenuSelectListener listener) {
        super(context);
        this.messageData = messageData;
        this.isTopEnabled = isTopEnabled;
        this.listener = listener;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; setContentView in onCreate attaches it.
        binding = DialogMessageMenuBottomBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FMLog.INSTANCE.info("TranslucentBottomSheetDialog", "MessageMenuBottomDialog onCreate");
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // Only a top value of exactly 1 shows the cancel-pin label, and 0 or any other value shows
        // the set-pin label.
        if (messageData.getTop() == 1) {
            binding.tvMenuStick.setText(R.string.message_cancel_top);
        } else {
            binding.tvMenuStick.setText(R.string.message_set_top);
        }

        binding.tvMenuStick.setOnClickListener(view -> onStickClick(MessageMenuDialog.this,view));

        // The delete row reports onDelete.
        binding.tvMenuDelete.setOnClickListener(v -> onSecondActionClick(MessageMenuDialog.this,v));

        // The clear-history row reports onClearChatHistory.
        binding.tvMenuClearChatHistory.setOnClickListener(v -> onFirstActionClick(MessageMenuDialog.this,v));

        binding.tvItemCancel.setOnClickListener(v -> onCancelClick(MessageMenuDialog.this,v));

        ViewUtils.setVisible(binding.tvMenuStick, isTopEnabled);
        ViewUtils.setVisible(binding.vDividerTop, isTopEnabled);
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing. The
     * label is never updated, because the dialog closes right after.
     */
    public static final void onStickClick(MessageMenuDialog dialog,View view) {
        dialog.listener.onTopToggled(dialog.messageData);
        dialog.dismiss();
    }

    public static final void onSecondActionClick(MessageMenuDialog dialog,View view) {
        dialog.listener.onDelete(dialog.messageData);
        dialog.dismiss();
    }

    public static final void onFirstActionClick(MessageMenuDialog dialog,View view) {
        dialog.listener.onClearChatHistory(dialog.messageData);
        dialog.dismiss();
    }

    /**
     * Dismisses without reaching the listener, so cancelling reports nothing.
     */
    public static final void onCancelClick(MessageMenuDialog dialog,View view) {
        dialog.dismiss();
    }
}
