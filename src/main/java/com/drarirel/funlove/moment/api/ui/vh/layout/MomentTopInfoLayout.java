/*
 * Header row of a moment: avatar, nickname, age and gender, a time and location line, a VIP badge,
 * an online tag and a say-hi button. bindMoment switches between a list style that shows the
 * author details and a compact style that hides them and fills the date view. Taps on the
 * nickname, the avatar and the say-hi button go through one handler to the shared listener, and
 * only while a moment is bound. The hideSayHi flag is reapplied on every bind, so it outlasts
 * changes of moment.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import avatar.AvatarLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.databinding.LayoutMomentTopInfoBinding;
import com.drarirel.funlove.moment.api.pojo.Moment;

import textutil.StringUtils;

import ui.ViewUtils;

import session.UserSession;

import moment.list.MomentListener;

public final class MomentTopInfoLayout extends ConstraintLayout {

    public final LayoutMomentTopInfoBinding binding;
    public Moment moment;
    public MomentListener listener;

    /**
     * Kept as a field so bindMoment can honor it later, not only at the moment setHideSayHi is
     * called.
     */
    public boolean hideSayHi;

    public MomentTopInfoLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentTopInfoBinding.inflate(inflater, this);
        initListeners();
    }

    public MomentTopInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentTopInfoBinding.inflate(inflater, this);
        initListeners();
    }

    public MomentTopInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentTopInfoBinding.inflate(inflater, this);
        initListeners();
    }

    public void setHideSayHi(boolean hide) {
        this.hideSayHi = hide;
        // Applied at once as well, so the button updates without a rebind.
        ViewUtils.setVisible(this.binding.layoutBtnSayHi, !hide);
    }

    public void initListeners() {
        View.OnClickListener onClickListener = (v) -> {
            // While no moment is bound, taps on every wired view are ignored.
            Moment moment = this.moment;
            if (moment == null) {
                return;
            }
            // Nickname and avatar share one branch, so both trigger the same listener call.
            if (v.equals(binding.tvNickname)
                    || v.equals(binding.ivAvatar)
            ) {
                if (listener != null) {
                    listener.onMomentDelete(moment);
                }
            } else if (v.equals(binding.layoutBtnSayHi)) {
                if (listener != null) {
                    listener.onMomentUpdated(moment);
                }
            }
        };
        this.binding.tvNickname.setOnClickListener(onClickListener);
        this.binding.ivAvatar.setOnClickListener(onClickListener);
        this.binding.layoutBtnSayHi.setOnClickListener(onClickListener);
    }


    /**
     * Throws if data is null. The moment is stored before any view is touched, so taps made after
     * this call see it.
     */
    public void bindMoment(Moment data, boolean isListStyle) {
        this.moment = data;
        if (isListStyle) {
            // List style shows the author details, and the online tag appears only when the moment
            // has a user who is online.
            ViewUtils.show(binding.ivAvatar);
            ViewUtils.show(binding.tvTimeAndLocation);
            ViewUtils.show(binding.tvNickname);
            ViewUtils.show(binding.layoutAgeGender);
            ViewUtils.setVisible(binding.ivOnlineTag, data.getUser() != null && data.getUser().isOnline());
        } else {
            // Compact style makes the avatar invisible, so it keeps its space, and hides the other
            // author views. Only this branch writes the date view.
            ViewUtils.invisible(binding.ivAvatar);
            ViewUtils.hide(binding.tvTimeAndLocation);
            ViewUtils.hide(binding.tvNickname);
            ViewUtils.hide(binding.layoutAgeGender);
            binding.tvDate.setText(data.getTime());
            ViewUtils.hide(binding.ivOnlineTag);
        }

        // With tab id 5 and a user present, the line starts with the user's active status, or with
        // an empty string when that is empty. Otherwise it starts with the moment's time, even for
        // tab id 5 when the user is null.
        String activeStatus = data.getMomentTabId() == 5 && data.getUser() != null ?
                StringUtils.isNotEmpty(data.getUser().getActiveStatus()) ? data.getUser().getActiveStatus() : "" :
                data.getTime();
        // The separator is added only when both parts are non-empty: time "3h" with city "Paris"
        // gives "3h · Paris", and an empty status with "Paris" gives just "Paris".
        if (StringUtils.isNotEmpty(data.getCurrentCity())) {

            StringBuilder builder = new StringBuilder();
            builder.append(activeStatus);
            if (StringUtils.isNotEmpty(activeStatus)) {
                builder.append(" · ");
            }
            builder.append(data.getCurrentCity() == null ? "" : data.getCurrentCity());
            binding.tvTimeAndLocation.setText(builder.toString());
        } else {
            binding.tvTimeAndLocation.setText(activeStatus);
        }

        // 用户信息
        if (data.getUser()!=null) {
            // Without a user, the avatar, nickname, age, gender, VIP badge and chat flag keep
            // whatever a previous bind set.
            AvatarLoader.load(binding.ivAvatar, data.getUser().getAvatar(),
                    R.drawable.shape_user_avatar_default_bg);
            binding.tvNickname.setText(data.getUser().getNickname());
            binding.layoutAgeGender.updateGenderAndAge(data.getUser().getSex(), data.getUser().getAge());
            // The VIP badge requires list style as well as a VIP user, so compact style always
            // hides it.
            ViewUtils.setVisible(binding.ivVipIcon, isListStyle && data.getUser().isVip());
            setCanPrivateChat(data.getUser().getCanPrivateChat());
        }
        if (hideSayHi) {
            ViewUtils.hide(this.binding.layoutBtnSayHi);
        } else {
            // Unless hidden by the flag, say-hi shows only on moments whose uid differs from the
            // signed-in user's id.
            ViewUtils.setVisible(this.binding.layoutBtnSayHi, data.getUid() != UserSession.INSTANCE.getUserId());
        }
    }


    public void setCanPrivateChat(boolean canPrivateChat) {
        // The button itself decides how to show the private-chat permission.
        this.binding.layoutBtnSayHi.setCanPrivateChat(canPrivateChat);
    }

    public MomentListener getMListener() {
        return listener;
    }

    public void setMListener(MomentListener momentListener) {
        this.listener = momentListener;
    }
}
