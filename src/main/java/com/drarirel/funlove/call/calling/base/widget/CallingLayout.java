/*
 * Builds and drives the in-call screen. The constructor inflates only the fixed shell.
 * bindCallParam must then run once to choose the video or the voice call view and the matching
 * menu by the call type, fill them from the remote user, load the diamond goods, refresh the
 * balance, bind the privilege strip and add the gift layers. The calling screen then pushes call
 * events into the public on… methods, and each of them updates whichever call view exists, told
 * apart by which of videoVb and audioVb is non-null. Menu, goods and gift actions flow back
 * through the CallUiListener given by setMListener, and every forward checks that listener for
 * null.
 */
package com.drarirel.funlove.call.calling.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.base.widget.menu.CallingMenuAudioLayout;
import com.drarirel.funlove.call.calling.base.widget.menu.CallingMenuBaseLayout;
import com.drarirel.funlove.call.calling.base.widget.menu.TeCallingMenuVideoLayout;
import com.drarirel.funlove.call.databinding.LayoutAudioCallBinding;
import com.drarirel.funlove.call.databinding.LayoutCallingV2Binding;
import com.drarirel.funlove.call.databinding.LayoutVideoCallBinding;
import com.drarirel.funlove.call.widget.CallDiamondGoodsLayout;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.dorrolia.core.axis.Axis;

import java.util.Collections;
import java.util.List;

import app.gift.GiftBackpackData;
import app.network.callback.ResponseCallback;
import avatar.AvatarLoader;
import callaction.CallActionListener;
import callui.CallUiListener;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import giftanim.GiftAnimHost;
import giftanim.GiftAnimListener;
import giftview.GiftPanelView;
import payrequest.DiamondListRequest;
import session.UserSession;
import toast.ToastUtil;
import ui.ViewUtils;
import com.drarirel.funlove.pay.api.UserCashData;

/**
 * The in-call screen (layout_calling_v2): the top bar with the diamond balance, the video or voice
 * picture of the call with its running time and the call page's diamond goods, the call's diamond
 * reminder, the privilege strip, banners, the call monitor's notices, the gift panel with the
 * layer that shows the gifts given, and the menu of the call type (microphone, speaker, camera,
 * beauty panel, gifts) whose buttons reach the calling screen's CallUiListener.
 */
public final class CallingLayout extends FrameLayout implements CallingMenuBaseLayout.MenuListener {
    /**
     * The shell's views, attached under this layout when the constructor runs; usable before
     * bindCallParam.
     */
    public final LayoutCallingV2Binding vb;
    /**
     * After bindCallParam exactly one of videoVb and audioVb is non-null, and before it both are
     * null, so the duration and status methods then change nothing.
     */
    private LayoutVideoCallBinding videoVb;
    private LayoutAudioCallBinding audioVb;
    private CallingMenuBaseLayout menuLayout;
    /**
     * giftPanel and giftAnim stay null when no IMixApiService is found; showGiftInfo and
     * setBackpackData check for that.
     */
    private GiftPanelView giftPanel;
    private GiftAnimHost giftAnim;
    private CallUiListener mListener;
    private EnterCallParam enterParam;
    private CallConfigParam configParam;
    /**
     * Copied from enterParam in bindCallParam; setRemoteUid can replace it later.
     */
    private long remoteUid;

    public CallingLayout(Context context) {
        super(context);
        vb = LayoutCallingV2Binding.inflate(LayoutInflater.from(context), this);
    }

    public void setMListener(CallUiListener listener) {
        this.mListener = listener;
        // The top bar reports to the same listener as the menu and gift forwards.
        vb.layoutTop.setListener(listener);
    }

    private CallActionListener actionListener() {
        // Null when the listener does not also implement CallActionListener, so the diamond goods
        // layout then gets no listener.
        return mListener instanceof CallActionListener ? (CallActionListener) mListener : null;
    }

    /**
     * enterParam must not be null because its getRemoteUid is read at once. Set the listener
     * first: the goods layout takes actionListener() now and does not see a listener set later.
     */
    public void bindCallParam(EnterCallParam enterParam, CallConfigParam configParam) {
        this.enterParam = enterParam;
        this.configParam = configParam;
        this.remoteUid = enterParam.getRemoteUid();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The call view is built inside a new FrameLayout first and only then placed into the
        // shell's stub.
        FrameLayout callView = new FrameLayout(getContext());
        CallDiamondGoodsLayout goodsLayout;
        // isVideoCall is true only for callType 0, so callType 1 (audio) and any other value take
        // the voice branch.
        if (enterParam.isVideoCall()) {
            videoVb = LayoutVideoCallBinding.inflate(inflater, callView);
            VideoViewWrapperLayout.initView$default(videoVb.bigVideoView, false, false, 2, null);
            VideoViewWrapperLayout.initView$default(videoVb.smallVideoView, true, true, 0, null);
            UserInfo remote = enterParam.getRemoteUser();
            // Without a remote user the big video view is left without an avatar, and the voice
            // view without a name or avatar.
            if (remote != null) {
                videoVb.bigVideoView.showAvatar(remote.getAvatar());
            }
            goodsLayout = videoVb.diamondGoods;
        } else {
            audioVb = LayoutAudioCallBinding.inflate(inflater, callView);
            UserInfo remote = enterParam.getRemoteUser();
            if (remote != null) {
                audioVb.tvAudioRemoteName.setText(remote.getNickname());
                AvatarLoader.load(audioVb.ivAudioRemoteAvatar, remote.getAvatar(), 0);
            }
            goodsLayout = audioVb.layoutDiamondsGoods;
        }
        goodsLayout.setListener(actionListener());
        ViewUtils.inflateStub(vb.callViewStub, callView);
        // The menu follows the same video or voice choice as the call view and is built on the
        // same configParam instance, so later setVideoStatus calls on it are seen by the menu.
        menuLayout = enterParam.isVideoCall()
                ? new TeCallingMenuVideoLayout(getContext(), configParam)
                : new CallingMenuAudioLayout(getContext(), configParam);
        // The menu reports to this layout, which forwards each toggle to mListener further down.
        menuLayout.setMListener(this);
        ViewUtils.inflateStub(vb.menuViewStub, menuLayout);
        loadDiamondGoods(goodsLayout);
        // Shows the balance already held by the pay part at once and asks the server for a fresh
        // one.
        updateDiamond(true);
        vb.layoutPrivilege.bindUser(remoteUid, enterParam.getRemoteImId(), enterParam.getCName());
        initGiftLayers(enterParam);
    }

    /**
     * The gift panel (shown when the gift list arrives; its give button sends the gift to the other
     * side) and over it the layer that shows the gifts given, in mGiftLayoutContainer.
     */
    private void initGiftLayers(EnterCallParam enterParam) {
        IMixApiService mixService = Axis.Companion.getService(IMixApiService.class);
        // Without the mix service the call has no gift panel and no gift layer, and the later gift
        // methods skip their work.
        if (mixService == null) {
            return;
        }
        giftPanel = mixService.getGiftPanelLayout(getContext());
        giftAnim = mixService.getGiftAnimLayout(getContext());
        vb.giftLayoutContainer.addView(giftPanel.getLayout(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The animation layer is added second, so it draws over the gift panel; both fill the
        // container.
        vb.giftLayoutContainer.addView(giftAnim.getLayout(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        giftPanel.prepare(0, remoteUid, enterParam.getRemoteImId(), enterParam.getFrom());
        giftPanel.setImId(enterParam.getRemoteImId());
        // The lambda reads mListener when the give button is pressed, so it follows a listener set
        // after binding.
        giftPanel.setListener(gift -> {
            if (mListener != null) mListener.sendGift(gift);
        });
        giftAnim.setSendTarget("call", enterParam.getRemoteImId());
        giftAnim.setListener(new GiftAnimListener() {
            @Override
            public void setQuickSendVisible(boolean visible) {
            }

            @Override
            public void onQuickSendGift(GiftInfo giftInfo) {
                if (mListener != null) mListener.sendGift(giftInfo);
            }

            @Override
            public void onMaskShown() {
            }

            @Override
            public void onMaskHidden() {
            }
        });
    }

    /** The call page's diamond goods from the server. */
    private void loadDiamondGoods(CallDiamondGoodsLayout goodsLayout) {
        HttpMaster.INSTANCE.request(new DiamondListRequest(), new ResponseCallback<List<DiamondGoods>>() {
            @Override
            public void onSuccess(DataFrom dataFrom, List<DiamondGoods> data) {
                // post() runs the update on this view's UI thread, whichever thread the response
                // arrives on.
                post(() -> goodsLayout.setGoodsList(data));
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp error) {
                // A failed request passes null to the goods layout rather than leaving its list
                // untouched.
                post(() -> goodsLayout.setGoodsList(null));
            }
        });
    }

    /** The diamond balance the pay part keeps (the top bar follows it); refresh asks the server again. */
    public void updateDiamond(boolean refresh) {
        IPayApiService payService = Axis.Companion.getService(IPayApiService.class);
        if (payService == null) {
            return;
        }
        // Reads the value the pay part already holds (false asks for no refresh); when it is null
        // the top bar keeps what it showed.
        UserCashData cash = payService.getUserCashData(false);
        if (cash != null) {
            vb.layoutTop.bindCash(cash);
        }
        if (refresh) {
            payService.updateUserCashData();
        }
    }

    public void setRemoteUid(long uid) {
        // Only the stored id changes; the privilege strip and gift panel keep the id they were
        // bound with.
        this.remoteUid = uid;
    }

    public long getRemoteUid() {
        return remoteUid;
    }

    public CallingMenuBaseLayout getMenuLayout() {
        return menuLayout;
    }

    public void setMenuLayoutVisible(boolean visible) {
        ViewUtils.setVisible(menuLayout, visible);
        // The menu and the top bar are always shown or hidden together.
        ViewUtils.setVisible(vb.layoutTop, visible);
    }

    public void setCallButtonsVisible(boolean visible) {
        // Behaves exactly like setMenuLayoutVisible.
        setMenuLayoutVisible(visible);
    }

    public void resetLayout() {
        // Blanks the running time and hides the monitor notice, leaving the call views themselves
        // as they are.
        setDuration("");
        vb.callMonitorToast.setVisibility(GONE);
    }

    public List<DiamondGoods> getRemindDiamondsGoodsList() {
        // Reads the reminder goods in the shell, not the goods in the call view.
        return vb.layoutDiamondGoods.getRemindDiamondsGoodsList();
    }

    private void setDuration(String text) {
        // Only the view of the bound call type gets the text; before binding nothing changes.
        if (videoVb != null) {
            videoVb.duration.setText(text);
        } else if (audioVb != null) {
            audioVb.tvDuration.setText(text);
        }
    }

    public void onCallStart() {
        setMenuLayoutVisible(true);
        vb.layoutPrivilege.show();
        if (audioVb != null) {
            // Once the call runs, the voice call's connecting tip is removed.
            ViewUtils.gone(audioVb.tvConnectTips);
        }
        if (videoVb != null) {
            videoVb.bigVideoView.showVideo();
            videoVb.smallVideoView.showVideo();
        }
    }

    public void onCallTimeChange(String timeFormat) {
        setDuration(timeFormat);
    }

    public void onSelfEnterRoom() {
        if (audioVb != null) {
            audioVb.tvConnectTips.setText(R.string.call_connecting_tips);
        }
    }

    public void onSelfEnterRtcRoomSuccess(int elapsed, String message) {
        // elapsed and message are not used; entering the RTC room shows the same connecting tip as
        // onSelfEnterRoom.
        onSelfEnterRoom();
    }

    public void onRemoteJoined(long imId) {
        // The other side joining shows the menu and top bar, as onCallStart does.
        setMenuLayoutVisible(true);
    }

    public void onRemoteLeave(long imId, int reason) {
        // imId and reason are not used; every leave shows the same notice.
        ToastUtil.show(R.string.call_remote_leave);
    }

    public void onRemoteReject() {
        ToastUtil.show(R.string.call_remote_reject);
    }

    public void onRemoteBusy() {
        ToastUtil.show(R.string.call_remote_busy);
    }

    public void onCreateRoomFailed(int elapsed, String msg) {
        ToastUtil.show(R.string.call_create_room_failed);
    }

    public void onRtcDisconnect(int reason) {
        // A disconnect shows the same message as a room that failed to be created.
        ToastUtil.show(R.string.call_create_room_failed);
    }

    public void onRemoteVideoStatusChange(long imId, boolean enable) {
        // The avatar is shown only when video turned off and the remote user is known. For
        // example, enable false with no remote user falls to the else and calls showVideo.
        if (videoVb != null && !enable && enterParam != null && enterParam.getRemoteUser() != null) {
            videoVb.bigVideoView.showAvatar(enterParam.getRemoteUser().getAvatar());
        } else if (videoVb != null) {
            videoVb.bigVideoView.showVideo();
        }
    }

    /**
     * Remote audio changes have no visual effect here.
     */
    public void onRemoteAudioStatusChange(long imId, boolean enable) {
    }

    public void onFirstVideoDataReceived(long imId) {
        if (videoVb != null) {
            videoVb.bigVideoView.showVideo();
        }
    }

    /** The call monitor switched this side's camera (uid is this user) or the other's. */
    public void onVideoStatusChange(boolean videoEnable, long uid) {
        // Compares against the logged-in user's id from UserSession to tell this side from the
        // other.
        if (uid == UserSession.INSTANCE.getUserId()) {
            updateVideoStatus(videoEnable);
            // The menu stores the inverse: videoEnable false marks the video as disabled by the
            // monitor.
            if (menuLayout != null) menuLayout.setMMonitorVideoDisable(!videoEnable);
        } else {
            onRemoteVideoStatusChange(uid, videoEnable);
        }
    }

    public void onAudioStatusChange(boolean audioEnable, long uid) {
        // Only this side's audio changes reach the menu; a change for the other uid is ignored.
        if (uid == UserSession.INSTANCE.getUserId() && menuLayout != null) {
            menuLayout.setCallAudioMonitor(!audioEnable);
        }
    }

    /**
     * Call quality changes are not shown.
     */
    public void onQualityChange(int quality) {
    }

    public void onToastMessage(String toast, int language) {
        // language is not used; the toast text is shown as received.
        vb.callMonitorToast.show(toast);
    }

    public void updateVideoStatus(boolean isVideo) {
        // Writes into the shared config, so the menu built on it reads the new state.
        if (configParam != null) configParam.setVideoStatus(isVideo);
        if (menuLayout != null) menuLayout.setVideoUIStatus(isVideo);
        // The small video view is visible only while video is on.
        if (videoVb != null) ViewUtils.setVisible(videoVb.smallVideoView, isVideo);
    }

    /** A gift given in the call plays on the gift layer. */
    public void showGiftInfo(GiftInfo gift) {
        // A single gift is wrapped in a one-element list for the animation layer.
        if (giftAnim != null) giftAnim.playGift(Collections.singletonList(gift));
    }

    /** The gift list fetched opens the gift panel; after a gift is sent (no list) the balance it left is shown. */
    public void setBackpackData(GiftBackpackData data) {
        if (data != null && giftPanel != null) {
            // A null data (after a send) skips the panel but still reaches the balance refresh
            // below.
            giftPanel.showGiftList(data);
        }
        updateDiamond(true);
    }

    public void setBannerList(List<String> list) {
        vb.layoutAdBanner.setBannerList(list);
    }

    public void onEnterFloatWindow() {
        // In the float window only the menu is hidden; the top bar keeps its state.
        ViewUtils.gone(menuLayout);
    }

    /**
     * Pausing needs no work here.
     */
    public void onPause() {
    }

    public void onResume() {
        // Coming back refreshes the balance, which may have changed while the screen was away.
        updateDiamond(true);
    }

    // The menu's buttons go to the calling screen.

    @Override
    public void onSpeakerToggled(boolean isEnable) {
        // The speaker, video, audio and camera toggles change nothing locally; the calling screen
        // applies them.
        if (mListener != null) mListener.setSpeakerStatus(isEnable);
    }

    @Override
    public void onVideoToggled(boolean isEnable) {
        if (mListener != null) mListener.setVideoStatus(isEnable);
    }

    @Override
    public void onAudioToggled(boolean isEnable) {
        if (mListener != null) mListener.setAudioStatus(isEnable);
    }

    @Override
    public void onBeautyPanelToggled(boolean isShow) {
        // The top bar is hidden while the beauty panel is open and comes back when it closes.
        ViewUtils.setVisible(vb.layoutTop, !isShow);
    }

    @Override
    public void onCameraSwitched() {
        if (mListener != null) mListener.switchCamera();
    }

    /** The menus' gift buttons call this (through onHangUpClick): the gift panel opens. */
    @Override
    public void onHangUp() {
        if (mListener != null) mListener.onBtnGiftClick();
    }
}
