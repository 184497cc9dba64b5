/*
 * Renders a standard user row in the recommend list: nickname, avatar, declaration, a one-line
 * profile summary, status tags and a say-hi button. bind stores the item as currentData and binds
 * the KvoBinder to the user info. A later can-private-chat change then reaches
 * updateCanPrivateChat, which reads the flag again from currentData. onDetach unbinds everything
 * and onAttach binds again. bind clears old bindings first, so a recycled row stops following the
 * user it showed before.
 */
package app.recommend.adapter;

import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.home.R;
import com.drarirel.funlove.home.api.RecommendData;
import com.drarirel.funlove.home.databinding.AdapterUserListNormalListItemBinding;
import com.dorrolia.auth.EGender;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;

import user.UserManager;

import avatar.AvatarLoader;

import holder.BaseItemViewHolder;

import kotlin.text.StringsKt;

import kvo.KvoBinder;

import kvo.KvoEvent;

import app.user.ProfileFormatter;

import resource.ResourceUtils;

import textutil.StringUtils;

import ui.ViewUtils;

public final class UserListNormalViewHolder extends BaseItemViewHolder<RecommendData> {

    public static final Companion Companion = new Companion();

    public final AdapterUserListNormalListItemBinding binding;

    public RecommendData currentData;

    public final KvoBinder kvoHelper = new KvoBinder(this);
    public int position;

    public static final class Companion {
        public Companion() {
        }
    }

    public UserListNormalViewHolder(AdapterUserListNormalListItemBinding adapterUserListNormalListItemBinding) {
        super(adapterUserListNormalListItemBinding.getRoot());
        this.binding = adapterUserListNormalListItemBinding;
        addChildClickViewId(R.id.layoutBtnSayHi);
    }

    public final void applyCanPrivateChat(boolean canPrivateChat) {
        this.binding.sayHiButton.setCanPrivateChat(canPrivateChat);
    }

    @KvoMethodAnnotation(name = "kvo_can_private_chat", sourceClass = UserInfo.class)
    public final void updateCanPrivateChat(KvoEvent kvoEvent) {
        RecommendUserInfo userInfo;
        RecommendData recommendData = this.currentData;
        if (recommendData != null && (userInfo = recommendData.getUserInfo()) != null) {
            applyCanPrivateChat(userInfo.getCanPrivateChat());
        }
    }

    @Override
    public void bind(RecommendData recommendData) {
        // currentData is set before the null check. A row whose user info is null therefore still
        // updates currentData but keeps every view from its previous binding.
        this.currentData = recommendData;
        RecommendUserInfo userInfo = recommendData.getUserInfo();
        if (userInfo != null) {
            // Old bindings are cleared before the new user is bound, so a recycled row does not
            // keep following the user it showed before.
            this.kvoHelper.unbindAll();
            this.kvoHelper.bind(recommendData.getUserInfo());
            StringBuilder sb = new StringBuilder();
            this.binding.name.setText(userInfo.getNickname());
            AvatarLoader.loadAvatar(this.binding.avatar, userInfo.getAvatar(), R.drawable.shape_recommend_list_avatar_default_bg, null, 4, null);
            this.binding.declaration.setText(userInfo.getDeclaration());
            // Summary line: city | age | occupation | height or income
            boolean noCity = true;
            // Example: an empty city, an age and the occupation "Nurse" give the age text followed
            // by " | Nurse". With a city, the line starts with the city and " | " goes before the
            // age, so the line never begins with a separator.
            if (!StringUtils.isNotEmpty(userInfo.getCurrentCity())) {
                noCity = true;
            } else {
                sb.append(userInfo.getCurrentCity());
                noCity = false;
            }
            if (noCity) {
                sb.append(ResourceUtils.getString(R.string.app_age_format, Integer.valueOf(userInfo.getAge())));
            } else {
                sb.append(" | ");
                sb.append(ResourceUtils.getString(R.string.app_age_format, Integer.valueOf(userInfo.getAge())));
            }
            String occupation = userInfo.getOccupation();
            if (occupation != null && !StringsKt.isBlank(occupation)) {
                sb.append(" | ");
                sb.append(userInfo.getOccupation());
            }
            // Male viewers see the height, everyone else the income
            UserInfo myUserInfo = UserManager.INSTANCE.getMyUserInfo();
            // A missing own user info counts as not male, so the income branch runs. A height of
            // zero or less is left out rather than shown.
            if (myUserInfo != null && myUserInfo.getSex() == EGender.MALE.getValue()) {
                if (userInfo.getHeight() > 0.0f) {
                    sb.append(" | ");
                    sb.append(ProfileFormatter.INSTANCE.formatHeight(userInfo.getHeight()));
                }
            } else {
                String income = userInfo.getIncome();
                if (income != null && !StringsKt.isBlank(income)) {
                    sb.append(" | ");
                    sb.append(userInfo.getIncome());
                }
            }
            this.binding.info.setText(sb.toString());
            ViewUtils.setVisible(this.binding.callableTag, userInfo.isCallable());
            ViewUtils.setVisible(this.binding.recentlyActiveTag, userInfo.isActiveRecently());
            ViewUtils.setVisible(this.binding.onlineTag, userInfo.isOnline());
            // The discount tag's text is only set when it is non-empty. Otherwise the view is
            // hidden and keeps its old text.
            if (StringUtils.isNotEmpty(userInfo.getDiscountTag())) {
                ViewUtils.show(this.binding.discountTag);
                this.binding.discountTag.setText(userInfo.getDiscountTag());
            } else {
                ViewUtils.gone(this.binding.discountTag);
            }
            ViewUtils.setVisible(this.binding.vipIcon, userInfo.isVip());
            applyCanPrivateChat(userInfo.getCanPrivateChat());
        }
    }

    @Override
    public void onAttach() {
        RecommendUserInfo userInfo;
        super.onAttach();
        RecommendData recommendData = this.currentData;
        // onDetach unbinds everything, so reattaching binds the user again, and the isBound check
        // avoids binding the same user a second time.
        if (recommendData != null && (userInfo = recommendData.getUserInfo()) != null && !this.kvoHelper.isBound(userInfo)) {
            this.kvoHelper.bind(userInfo);
        }
    }

    @Override
    public void onDetach() {
        this.kvoHelper.unbindAll();
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
