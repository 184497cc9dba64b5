/*
 * Shows a chat partner's profile card with a photo wall, two verification badges and a one-line
 * summary of city, age, occupation and height, and keeps it current by observing the bound
 * UserInfo. setUserInfo stores the user, binds the observer and builds the summary at once. After
 * that, the annotated handlers react to property changes, and age changes trigger a summary
 * rebuild delayed by 100 ms on the shared task executor. Tapping the card opens the profile
 * screen. Tapping a photo-wall item posts a click event, opens the video show or opens a photo
 * preview, depending on the item's kind. Attaching the view binds the observer again, and
 * detaching cancels the pending task and unbinds everything.
 */
package com.drarirel.funlove.message.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.LayoutChatUserInfoBinding;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;
import com.dorrolia.core.axis.Axis;
import user.UserManager;
import message.chat.adapter.UserPhotoWallAdapter;
import kvo.KvoBinder;
import bus.EventDispatcher;
import display.DensityUtils;
import photo.PictureItem;
import event.ChatUserClickEvent;
import kvo.KvoEvent;
import app.activity.ActivityStackManager;
import app.user.ProfileFormatter;
import adapter.BaseListAdapter;
import resource.ResourceUtils;
import analytics.Analytics;
import textutil.StringUtils;
import ui.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt___CollectionsKt;

public final class ChatUserInfoLayout extends ConstraintLayout {

    public static final Companion Companion = new Companion();

    /**
     * Inflated with this view as parent in every constructor; final, so it is assigned exactly
     * once.
     */
    public final LayoutChatUserInfoBinding binding;
    /**
     * Bound to the user in setUserInfo and onAttachedToWindow, and released by unbindAll in
     * onDetachedFromWindow.
     */
    public final KvoBinder kvoObserver = new KvoBinder(this);
    /**
     * Stays null until setUserInfo is called, so every click handler, update method and preview
     * checks it before use.
     */
    public UserInfo userInfo;

    /**
     * Holds the items produced by buildPictureList; onPhotoClick reads its data back to decide
     * what a tap opens.
     */
    public final UserPhotoWallAdapter adapter = new UserPhotoWallAdapter();

    // Refreshes the city / age / occupation / height line
    public final Runnable updateTask = () -> updateInfoText(this);

    /**
     * All three constructors run the same setup: inflate the binding, add 10 dp of vertical
     * padding, set the card background and attach the photo adapter.
     */
    public ChatUserInfoLayout(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutChatUserInfoBinding.b(inflater, this);

        setPadding(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        binding.d.setBackgroundResource(R.drawable.layer_common_app_card);
        binding.e.setAdapter(adapter);

        // Item taps go to the static onPhotoClick with this layout, so the handler can reach both
        // the adapter data and the bound user.
        adapter.setOnItemClickListener((adapter, view, position) -> ChatUserInfoLayout.onPhotoClick(ChatUserInfoLayout.this, adapter, view, position));

        setOnClickListener(view -> onCardClick(this, view));
    }

    public ChatUserInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutChatUserInfoBinding.b(inflater, this);

        setPadding(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        binding.d.setBackgroundResource(R.drawable.layer_common_app_card);
        binding.e.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> onPhotoClick(ChatUserInfoLayout.this, adapter, view, position));

        setOnClickListener(view -> onCardClick(this, view));
    }

    public ChatUserInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutChatUserInfoBinding.b(inflater, this);

        setPadding(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        binding.d.setBackgroundResource(R.drawable.layer_common_app_card);
        binding.e.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> onPhotoClick(ChatUserInfoLayout.this, adapter, view, position));

        setOnClickListener(view -> onCardClick(this, view));
    }

    /**
     * Handles three kinds of item. getOrNull returns null for a position outside the current data,
     * so a tap on a position that no longer exists does nothing.
     */
    public static final void onPhotoClick(ChatUserInfoLayout layout, BaseListAdapter adapter, View view, int position) {
        Analytics.INSTANCE.onEvent("ChatDataCardPhotoClick");
        List<PictureItem> data = layout.adapter.getData();
        PictureItem item = CollectionsKt___CollectionsKt.getOrNull(data, position);
        if (Objects.nonNull(item)) {
            // A request item posts a ChatUserClickEvent carrying only the uid, and only while a
            // user is bound.
            if (item.isRequestItem()) {
                UserInfo userInfo = layout.userInfo;
                if (Objects.nonNull(userInfo)) {
                    long uid = userInfo.getUid();
                    EventDispatcher.getDefault().post(new ChatUserClickEvent(uid));
                }
            } else if (item.isVideoShow()) {
                IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
                if (Objects.nonNull(userService)) {
                    Context context = layout.getContext();
                    UserInfo userInfo = layout.userInfo;
                    // If no user is bound, the uid passed is null.
                    IUserApiService.DefaultImpls.toUserInfoVideoShowActivity$default(userService, context, Objects.nonNull(userInfo) ? Long.valueOf(userInfo.getUid()) : null, null, null, 12, null);
                }
            } else {
                // Only plain photos go to the preview, without the video show and request items
                Iterable data1 = layout.adapter.getData();
                Collection list = new ArrayList();
                for (Object element : data1) {
                    PictureItem it = (PictureItem) element;
                    if (!it.isVideoShow() && !it.isRequestItem()) {
                        list.add(element);
                    }
                }

                // Items with a null URL are dropped here, so the index found below counts only
                // previewable photos.
                List<String> photoList = new ArrayList<>();
                for (PictureItem picture : (List<PictureItem>) list) {
                    String imagePath = picture.getUrl();
                    if (Objects.nonNull(imagePath)) {
                        photoList.add(imagePath);
                    }
                }

                // Example: data [video gif, avatar A, photo B, request] and a tap on B at position
                // 2 give photoList [A, B] and index 1. A tapped item whose URL is missing from the
                // list gives -1, which falls back to the first photo.
                Integer showIndex = CollectionsKt___CollectionsKt.indexOf(photoList, item.getUrl());
                if (showIndex == -1) {
                    showIndex = 0;
                }
                int index = Objects.nonNull(showIndex) ? showIndex : 0;
                layout.openPhotoPreview(index, photoList);
            }
        }
    }

    /**
     * Opens the profile screen for the bound user, passing the user object and the source tag
     * "message_private_photo". It does nothing if no user is bound or the service is unavailable.
     */
    public static final void onCardClick(ChatUserInfoLayout layout, View view) {
        Analytics.INSTANCE.onEvent("ChatDataCardClick");
        UserInfo userInfo = layout.userInfo;
        if (Objects.nonNull(userInfo)) {
            IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
            if (Objects.nonNull(userService)) {
                Context context = layout.getContext();
                String from = "message_private_photo";
                userService.toUserInfoActivity(context, userInfo.getUid(), userInfo, from);
            }
        }
    }

    /**
     * Builds the summary line by joining parts with " | ". The age part is always present, while
     * city, occupation and height are added only when non-empty or positive. Example: city "X",
     * occupation empty, height 170 gives "X | <age text> | <height text>". With no city, the line
     * starts with the age part.
     */
    public static final void updateInfoText(ChatUserInfoLayout layout) {
        FMLog.INSTANCE.debug("ChatUserInfoLayout", "mUpdateTask " + (Objects.nonNull(layout.userInfo) ? Long.valueOf(layout.userInfo.getUid()) : null));
        UserInfo userInfo = layout.userInfo;
        if (Objects.nonNull(userInfo)) {
            StringBuilder builder = new StringBuilder();
            if (StringUtils.isNotEmpty(userInfo.getCurrentCity())) {
                builder.append(userInfo.getCurrentCity());
                builder.append(" | ");
            }
            builder.append(ResourceUtils.getString(R.string.app_age_format, userInfo.getAge()));
            if (StringUtils.isNotEmpty(userInfo.getOccupation())) {
                builder.append(" | ");
                builder.append(userInfo.getOccupation());
            }
            if (userInfo.getHeight() > 0) {
                builder.append(" | ");
                builder.append(ProfileFormatter.INSTANCE.formatHeight(userInfo.getHeight()));
            }
            String infoValue = builder.toString();
            layout.binding.f.setText(infoValue);
        }
    }

    private final void setAvatar(String avatar) {
    }

    private final void setNickname(String nickname) {
    }

    /**
     * Only the value 1 shows the verified icon. Any other value, including the 0 used when the new
     * value is null, shows the not-verified icon.
     */
    private final void setAvatarAuth(int isAvatarAuth) {
        LayoutChatUserInfoBinding layoutChatUserInfoBinding = binding;
        ImageView imageView = layoutChatUserInfoBinding.c;
        int assetValue = isAvatarAuth == 1 ? R.drawable.ic_common_user_real_person_auth : R.drawable.ic_common_user_real_person_not_auth;
        imageView.setImageResource(assetValue);
    }

    /**
     * Same rule as the avatar badge: 1 shows verified and everything else shows not verified.
     */
    private final void setIdAuth(int isIdAuth) {
        LayoutChatUserInfoBinding layoutChatUserInfoBinding = binding;
        ImageView imageView = layoutChatUserInfoBinding.b;
        int assetValue = isIdAuth == 1 ? R.drawable.ic_common_user_real_name_auth : R.drawable.ic_common_user_real_name_not_auth;
        imageView.setImageResource(assetValue);
    }

    /**
     * Rebuilds the wall from the bound user's current fields through buildPictureList. It does
     * nothing while no user is bound.
     */
    private final void setPictureList(List<String> pictures) {
        UserInfo userInfo = this.userInfo;
        if (Objects.nonNull(userInfo)) {
            ArrayList<PictureItem> pictureList = buildPictureList(userInfo);
            adapter.setNewData(pictureList);
        }
    }

    /**
     * Items are added in a fixed order. The video-show GIF comes first, then the viewed user's
     * avatar if the current user is female, then each picture. Last comes a placeholder with no
     * URL, added only when there are fewer than 4 items and the current user is male. Example: a
     * male viewer, no GIF and 2 pictures give [p1, p2, placeholder]. With 4 pictures, no
     * placeholder is added. If the current user is unknown, neither the avatar nor the placeholder
     * is added.
     */
    public final ArrayList<PictureItem> buildPictureList(UserInfo userInfo) {
        ArrayList<PictureItem> photoList = new ArrayList<>();
        if (StringUtils.isNotEmpty(userInfo.getVideoShowGif())) {
            photoList.add(new PictureItem(userInfo.getVideoShowGif(), false, true));
        }
        boolean showSelfAvatar = false;
        UserInfo currentUser = UserManager.INSTANCE.getUserInfo();
        if (Objects.nonNull(currentUser) ? currentUser.isFemale() : false) {
            showSelfAvatar = true;
        }
        if (showSelfAvatar) {
            photoList.add(new PictureItem(userInfo.getAvatar(), false, false, 6, null));
        }
        if (Objects.nonNull(userInfo.getPictures())) {
            for (String item : userInfo.getPictures()) {
                photoList.add(new PictureItem(item, false, false, 4, null));
            }
        }
        if (photoList.size() < 4) {
            boolean showFullPictures = false;
            UserInfo currentUser1 = UserManager.INSTANCE.getUserInfo();
            if (Objects.nonNull(currentUser1) ? currentUser1.isMale() : false) {
                showFullPictures = true;
            }
            if (showFullPictures) {
                photoList.add(new PictureItem(null, true, false, 5, null));
            }
        }
        return photoList;
    }

    @Override
    public void onAttachedToWindow() {
        // onDetachedFromWindow unbinds everything, so observation must be set up again each time
        // the view is attached.
        super.onAttachedToWindow();
        UserInfo userInfo = this.userInfo;
        if (Objects.nonNull(userInfo)) {
            kvoObserver.bind(userInfo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any delayed summary rebuild so it does not run against a detached view.
        FMTaskExecutor.Companion.getInstance().removeCallbacks(updateTask);
        kvoObserver.unbindAll();
    }

    /**
     * The observer is bound before the task runs. The task runs synchronously on the caller's
     * thread, so the summary is filled in before the card is made visible.
     */
    public final void setUserInfo(UserInfo info) {
        userInfo = info;
        kvoObserver.bind(info);
        updateTask.run();
        ViewUtils.visible(ChatUserInfoLayout.this);
    }

    /**
     * Removing before posting debounces the rebuild: several calls within 100 ms lead to a single
     * run of updateTask.
     */
    public final void scheduleInfoUpdate() {
        FMLog.INSTANCE.debug("ChatUserInfoLayout", "initInfo " + updateTask.hashCode());
        FMTaskExecutor.Companion.getInstance().removeCallbacks(updateTask);
        FMTaskExecutor.Companion.getInstance().postDelayed(updateTask, 100L);
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo.class)
    public final void updateAvatar(KvoEvent event) {
        String avatar = (String) event.getNewValue();
        setAvatar(avatar);
    }

    @KvoMethodAnnotation(name = "kvo_nickname", sourceClass = UserInfo.class)
    public final void updateNickname(KvoEvent event) {
        // A remark name set by the current user takes precedence over the nickname
        UserInfo userInfo = this.userInfo;
        if (StringUtils.isNotEmpty(Objects.nonNull(userInfo) ? userInfo.getRemarkName() : null)) {
            UserInfo currentInfo = this.userInfo;
            setNickname(Objects.nonNull(currentInfo) ? currentInfo.getRemarkName() : null);
        } else {
            String nickname = (String) event.getNewValue();
            setNickname(nickname);
        }
    }

    /**
     * An empty new remark falls back to the bound user's nickname. If no user is bound, that value
     * is null.
     */
    @KvoMethodAnnotation(name = "kvo_remark_name", sourceClass = UserInfo.class)
    public final void updateRemarkName(KvoEvent event) {
        if (StringUtils.isNotEmpty((String) event.getNewValue())) {
            setNickname((String) event.getNewValue());
        } else {
            UserInfo userInfo = this.userInfo;
            setNickname(Objects.nonNull(userInfo) ? userInfo.getNickname() : null);
        }
    }

    @KvoMethodAnnotation(name = "kvo_occupation", sourceClass = UserInfo.class)
    public final void updateOccupation(KvoEvent event) {
    }

    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo.class)
    public final void updateAvatarAuth(KvoEvent event) {
        // A null value is treated as 0, which shows the not-verified badge.
        Integer num = (Integer) event.getNewValue();
        setAvatarAuth(Objects.nonNull(num) ? num : 0);
    }

    @KvoMethodAnnotation(name = "kvo_id_auth", sourceClass = UserInfo.class)
    public final void updateIdAuth(KvoEvent event) {
        Integer num = (Integer) event.getNewValue();
        setIdAuth(Objects.nonNull(num) ? num : 0);
    }

    @KvoMethodAnnotation(name = "kvo_pictures", sourceClass = UserInfo.class)
    public final void updatePictures(KvoEvent event) {
        // The list in the event is passed on, but the wall is built from the bound user's current
        // fields.
        setPictureList((List) event.getNewValue());
    }

    @KvoMethodAnnotation(name = "kvo_height", sourceClass = UserInfo.class)
    public final void updateHeight(KvoEvent event) {
    }

    @KvoMethodAnnotation(name = "kvo_age", sourceClass = UserInfo.class)
    public final void updateAge(KvoEvent event) {
        // The initial notification is skipped because setUserInfo already builds the summary
        // synchronously. Only later age changes schedule a delayed rebuild.
        if (!event.isInitNotify()) {
            scheduleInfoUpdate();
        }
    }

    @KvoMethodAnnotation(name = "kvo_level", sourceClass = UserInfo.class)
    public final void userLevel(KvoEvent event) {
    }

    /**
     * Wraps each URL in a MediaPreviewInfo and opens the preview at inIndex, from the top activity
     * rather than this view's context. It returns early if no user is bound, the list is empty or
     * there is no top activity.
     */
    public final void openPhotoPreview(int inIndex, List<String> photoList) {
        UserInfo userInfo = this.userInfo;
        if (Objects.nonNull(userInfo)) {
            ArrayList<MediaPreviewInfo> mediaList = new ArrayList<>();
            for (String item2 : photoList) {
                MediaPreviewInfo it = new MediaPreviewInfo(item2, 0L, null, 0, null, 30, null);
                mediaList.add(it);
            }

            if (mediaList.isEmpty()) {
                return;
            }
            Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
            if (Objects.isNull(topActivity)) {
                return;
            }

            IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
            if (Objects.nonNull(userService)) {
                // The preview receives the bound user's uid and the full user object together with
                // the media list.
                IUserApiService.DefaultImpls.photoPreview$default(userService, topActivity, mediaList, inIndex, userInfo.getUid(), userInfo, false, true, 32, null);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
