/*
 * Renders one call-history row from a CallHistoryItem and opens that user's info screen when the
 * avatar is tapped. bind fills in the name, avatar, tags, time, content text and colour, and
 * call-type icon, and stores the item in currentItem. The click handler reads that field at tap
 * time. Both paths look up IUserApiService through Axis and skip the step that needs it when no
 * service is returned.
 */
package app.callhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.callhistory.protocol.CallHistoryItem;
import com.drarirel.funlove.message.databinding.AdapterCallHistoryListItemBinding;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.core.axis.Axis;

import holder.BaseItemViewHolder;
import avatar.AvatarLoader;
import textutil.StringUtils;
import ui.ViewUtils;

public final class CallHistoryViewHolder extends BaseItemViewHolder<CallHistoryItem> {

    public final AdapterCallHistoryListItemBinding binding;

    /**
     * Null until the first bind. Each rebind of a recycled row replaces it, so a tap acts on the
     * item currently shown.
     */
    public CallHistoryItem currentItem;

    public CallHistoryViewHolder(AdapterCallHistoryListItemBinding adapterCallHistoryListItemBinding) {
        super(adapterCallHistoryListItemBinding.getRoot());
        this.binding = adapterCallHistoryListItemBinding;
        // The listener is set once per holder rather than per bind, so it reads currentItem
        // instead of capturing an item.
        adapterCallHistoryListItemBinding.rivAvatar.setOnClickListener(view -> onItemClick(this, view));
    }

    /**
     * Does nothing until an item is bound or while the service is missing. Otherwise it passes the
     * row's context plus the user's uid and user object.
     */
    public static final void onItemClick(CallHistoryViewHolder callHistoryViewHolder, View view) {
        CallHistoryItem callHistoryItem = callHistoryViewHolder.currentItem;
        if (callHistoryItem != null) {
            CallHistoryItem callHistoryItem2 = callHistoryItem;
            IUserApiService iUserApiService = (IUserApiService) Axis.Companion.getService(IUserApiService.class);
            if (iUserApiService != null) {
                Context context = callHistoryViewHolder.binding.getRoot().getContext();
                // mask 8: the fourth argument takes its declared default
                IUserApiService.DefaultImpls.toUserInfoActivity$default(iUserApiService, context, callHistoryItem2.getUser().getUid(), callHistoryItem2.getUser(), null, 8, null);
            }
        }
    }

    @Override
    public void bind(CallHistoryItem callHistoryItem) {
        this.currentItem = callHistoryItem;
        TextView textView = this.binding.tvName;
        IUserApiService iUserApiService = (IUserApiService) Axis.Companion.getService(IUserApiService.class);
        // Starting from an empty string clears the previous row's name when the service is missing
        // or the remark lookup returns null.
        String name = "";
        String remark;
        if (!(iUserApiService == null || (remark = iUserApiService.getUserRemark(callHistoryItem.getUser().getUid(), callHistoryItem.getUser().getNickname())) == null)) {
            name = remark;
        }
        textView.setText(name);
        AvatarLoader.load$default(this.binding.rivAvatar, callHistoryItem.getUser().getAvatar(), R.drawable.shape_intimacy_list_avatar_default_bg, null, 4, null);
        ViewUtils.setVisible(this.binding.layoutBlackedTag, callHistoryItem.getUser().isBlackedUser());
        ViewUtils.setVisible(this.binding.tvTagCallable, callHistoryItem.getUser().isCallable());
        ViewUtils.setVisible(this.binding.tvTagActiveRecently, callHistoryItem.getUser().isActiveRecently());
        ViewUtils.setVisible(this.binding.ivUserOnlineTag, callHistoryItem.isOnline());
        ViewUtils.setVisible(this.binding.ivVipIcon, callHistoryItem.getUser().isVip());
        this.binding.tvTime.setText(callHistoryItem.getTime());
        this.binding.tvContent.setText(callHistoryItem.getContent());
        // The constant is handed to parseColor as the fallback for the item's colour string.
        this.binding.tvContent.setTextColor(StringUtils.parseColor(callHistoryItem.getContentColor(), -10066330));
        // Only the value 0 selects the video icon; every other call type shows the audio icon.
        if (callHistoryItem.getCallType() == 0) {
            this.binding.ivCallType.setImageResource(R.drawable.call_history_icon_video);
        } else {
            this.binding.ivCallType.setImageResource(R.drawable.call_history_icon_audio);
        }
    }
}
