/*
 * Renders a chat message that asks the user to enable notifications. Binding wires the settings
 * button to onSettingsClick and fills the title and description from the attachment.
 * onSettingsClick records a statistics event and then asks PermissionHelper to request the
 * notification permission, using the tapped view's context.
 */
package chat.holder;

import android.content.Context;
import android.view.View;

import app.pick.PickType;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.attachment.NotificationsPermissionsAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.message.databinding.ChatVhNotificationPermissionBinding;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import permission.PermissionHelper;

public final class NotificationPermissionHolder extends ChatBaseMessageViewHolder {
    public final ChatVhNotificationPermissionBinding binding;

    public NotificationPermissionHolder(ChatVhNotificationPermissionBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;
    }

    /**
     * Static, so it uses nothing from the holder; the event report runs before the permission
     * request.
     */
    public static final void onSettingsClick(View view) {
        EventReportManager.INSTANCE.reportEvent(PickType.CodedPickType.Variant37.INSTANCE);
        PermissionHelper permissionHelper = PermissionHelper.instance;
        Context context = view.getContext();
        permissionHelper.requestNotificationPermission(context);
    }

    @Override
    public void bindMessage(FLIMMessage msg, FLIMMessage pre) {
        super.bindMessage(msg, pre);

        // The listener is set on every bind, before the attachment check, so the button works even
        // when the attachment is missing.
        binding.tvSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSettingsClick(view);
            }
        });

        MsgAttachment nimMessage = msg.getNimMessage().getAttachment();
        NotificationsPermissionsAttachment notificationsPermissionsAttachment = nimMessage instanceof NotificationsPermissionsAttachment ? (NotificationsPermissionsAttachment) nimMessage : null;
        // Without a permissions attachment, the title and description keep their earlier text.
        if (notificationsPermissionsAttachment == null) {
            return;
        }

        binding.tvTitle.setText(notificationsPermissionsAttachment.getTitle());
        binding.tvDesc.setText(notificationsPermissionsAttachment.getDesc());
    }
}
