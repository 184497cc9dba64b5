/*
 * Fills one invited-user row with the display name, avatar, a bottom line and an info line,
 * choosing fields by the tab type given at construction.
 */
package app.invite.ui;

import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.databinding.AdapterInvitedUserItemBinding;
import com.drarirel.funlove.me.invite.pojo.InviteUserInfo;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.auth.EGender;
import com.dorrolia.core.axis.Axis;

import android.text.Html;
import android.widget.TextView;

import avatar.AvatarLoader;

import holder.BaseItemViewHolder;

import resource.ResourceUtils;

public final class InvitedUserViewHolder extends BaseItemViewHolder<InviteUserInfo> {
    public final AdapterInvitedUserItemBinding binding;
    public InviteUserInfo userInfo;
    public final int type;

    public InvitedUserViewHolder(int type, AdapterInvitedUserItemBinding vb) {
        super(vb.getRoot());
        this.type = type;
        this.binding = vb;
    }

    @Override
    public void bindData(InviteUserInfo userInfo) {
        this.userInfo = userInfo;
        TextView textView = this.binding.tvName;
        IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
        String nickname = userInfo.getNickname();
        // The name shown is the remark IUserApiService returns for this uid, with the nickname (or
        // "" if null) passed in. If the service is absent or returns null, the name is empty.
        String userRemark = iUserApiService != null ? iUserApiService.getUserRemark(userInfo.getUid(), nickname == null ? "" : nickname) : null;
        String empty = "";
        if (userRemark == null) {
            userRemark = empty;
        }
        textView.setText(userRemark);
        AvatarLoader.load$default(this.binding.rivAvatar, userInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        int type = this.type;
        // Type 2 shows the active time, type 4 the remark, and any other type the invite time.
        if (type != 2) {
            if (type != 4) {
                this.binding.tvBottomMessage.setText(userInfo.getInviteTime());
            } else {
                this.binding.tvBottomMessage.setText(userInfo.getRemark());
            }
        } else {
            this.binding.tvBottomMessage.setText(userInfo.getActiveTime());
        }
        StringBuilder infoBuilder = new StringBuilder();
        // Any sex value other than the male one is labelled female.
        infoBuilder.append(userInfo.getSex() == EGender.MALE.getValue() ? ResourceUtils.getString(R.string.user_info_male) : ResourceUtils.getString(R.string.user_info_female));
        infoBuilder.append(" | ");
        infoBuilder.append(userInfo.getUid());
        String info = infoBuilder.toString();
        // Type 4 rows stop after sex and uid; other types also get the commission remark.
        if (this.type == 4) {
            if (info.length() == 0) {
                this.binding.tvInfo.setText(userInfo.getRemark());
                this.binding.tvBottomMessage.setText(empty);
                return;
            }
            this.binding.tvInfo.setText(Html.fromHtml(info));
            return;
        }
        infoBuilder.append(" | ");
        infoBuilder.append(userInfo.getEarningCommissionRemark());
        String fullInfo = infoBuilder.toString();
        // Example: a male user with uid 123 on type 1 gets "<male label> | 123 | <commission
        // remark>". It is parsed as HTML, so markup in the remark is rendered.
        this.binding.tvInfo.setText(Html.fromHtml(fullInfo));
    }
}
