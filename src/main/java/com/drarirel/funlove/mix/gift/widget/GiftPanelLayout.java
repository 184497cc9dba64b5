/*
 * Bottom-anchored gift picker: it shows a paged list of shop and backpack gifts, tracks which gift
 * is selected, and turns taps into analytics events, recharge dialogs, gift sends or banner
 * navigation. Callers run prepare first to bind the gift and cash models, then refreshGiftList or
 * requestGiftList fetch data through the gift service, and the result goes to setGiftList, which
 * rebuilds the pager adapter. showGiftList makes the panel visible and reports true through
 * showCallBack; hide reports false. setCurrGift changes the selection and redraws the intimacy,
 * banner and lucky-value areas, while observed model changes update the diamond balance and lucky
 * progress. onDetachedFromWindow unbinds everything and sets destroyed so late network results are
 * dropped.
 */
package com.drarirel.funlove.mix.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cf.GiftTracker;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftLuckyValue;
import com.drarirel.funlove.mix.R;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.mix.api.gift.GiftModelData;
import com.drarirel.funlove.mix.api.gift.IGiftApiService;
import com.drarirel.funlove.mix.databinding.LayoutGiftPanelBinding;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.drarirel.funlove.pay.api.UserCashData;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import app.gift.dialog.GiftPagerAdapter;
import app.gift.dialog.GiftPanelCallback;

import kotlin.Unit;

import textutil.StringUtils;

import router.Router;

import ui.ViewUtils;

import common.PageChangeCallback;
import callback.ResultCallback;

import app.util.NumberFormatUtils;

import java.util.List;

import giftview.GiftListener;
import giftview.GiftPanelView;
import l7.SelectedGiftRecorder;

import app.gift.GiftBackpackData;

import resource.ResourceUtils;

import toast.ToastUtil;

import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import analytics.Analytics;

import kvo.KvoEvent;

import kvo.KvoBinder;

/**
 * Implements both the panel view and the panel callback; setGiftList passes this instance to each
 * new GiftPagerAdapter as its callback.
 */
public final class GiftPanelLayout extends LinearLayout implements GiftPanelView, GiftPanelCallback {
    public static final Companion Companion = new Companion();
    /**
     * Null until the first setGiftList and replaced on every list result, so the page listener and
     * refreshAdapter null-check it.
     */
    public GiftPagerAdapter adapter;
    /**
     * Set only by setCurrGift; the give and banner clicks act on it, and luckyValue uses its id to
     * filter events.
     */
    public GiftInfo currGift;
    /**
     * Set in onDetachedFromWindow and never cleared; requestGiftList's callback returns early
     * while it is true.
     */
    public boolean destroyed;
    public GiftListener mGiftDialogListener;
    /**
     * Passed to the diamond purchase dialog; set by setImId and cleared by reset.
     */
    public String imId;
    /**
     * Stored by prepare and forwarded to getGiftList with every request.
     */
    public int sceneType;
    /**
     * Chooses which analytics event the recharge and give clicks log; only values 1 to 5 log
     * anything.
     */
    public int sceneType2;
    /**
     * prepare binds it to the gift and cash models, whose kvo_lucky_value and kvo_diamond
     * properties the annotated methods below receive; reset and onDetachedFromWindow call
     * unbindAll.
     */
    public final KvoBinder kvo;
    /**
     * Starts empty rather than null, so a recharge tap before prepare still passes a string.
     */
    public String fromImId = "";
    public final LayoutGiftPanelBinding binding;
    public final PageChangeCallback pageChangeListener;
    /**
     * Receives TRUE from showGiftList and FALSE from hide.
     */
    public Function1<? super Boolean, Unit> showCallBack;
    /**
     * Holds the gift chosen while the balance was too low, recorded just before the purchase
     * dialog opens.
     */
    public GiftInfo pendingGift;

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * The panel is itself the view to insert, so it returns this.
     */
    @Override
    public View getLayout() {
        return this;
    }

    public final void setMGiftDialogListener(GiftListener giftDialogListener) {
        this.mGiftDialogListener = giftDialogListener;
    }

    public final GiftListener getMGiftDialogListener() {
        return this.mGiftDialogListener;
    }

    /**
     * Inflates the binding with this panel as parent, builds the page listener, hides the panel
     * and wires the click handlers; the other two constructors run the same steps.
     */
    public GiftPanelLayout(Context context) {
        super(context);
        this.kvo = new KvoBinder(this);
        LayoutInflater from = LayoutInflater.from(getContext());
        LayoutGiftPanelBinding viewBinding = LayoutGiftPanelBinding.inflate(from, this);
        this.binding = viewBinding;
        this.pageChangeListener = new PageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int size;
                super.onPageSelected(position);
                // Page 1 is the backpack page, the same index the dot and showBackpackPage use.
                // Opening it hides the tab dot, clears the red count through the mix service, and
                // shows the give button only when the backpack has items. A null adapter or null
                // list counts as 0 items, so the button is hidden.
                if (position == 1) {
                    GiftPanelLayout.this.binding.tabLayout.hideMsg(1);
                    IMixApiService iMixApiService = Axis.Companion.getService(IMixApiService.class);
                    if (iMixApiService != null) {
                        iMixApiService.cleanRedNum(1);
                    }
                    FMTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
                    GiftPagerAdapter adapter = GiftPanelLayout.this.adapter;
                    if (adapter != null) {
                        List<GiftInfo> gifts = adapter.getBackpackGifts();
                        if (gifts != null) {
                            size = gifts.size();
                            ViewUtils.setVisible(giveButton, size > 0);
                            return;
                        }
                    }
                    size = 0;
                    ViewUtils.setVisible(giveButton, size > 0);
                    return;
                }
                // Every other page always shows the give button.
                FMTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
                ViewUtils.visible(giveButton);
            }
        };
        // Hidden until showGiftList runs. Gravity.BOTTOM keeps the content at the bottom edge.
        ViewUtils.gone(this);
        setGravity(Gravity.BOTTOM);
        setOrientation(VERTICAL);
        // A tap that reaches the panel itself, not a child that handles it, closes the panel.
        setOnClickListener(view -> onPanelClick(this, view));
        // Unregistered in onDetachedFromWindow.
        viewBinding.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
        viewBinding.btnRecharge.setOnClickListener(view -> onRechargeClick(this, view));
        viewBinding.tvBtnGive.setOnClickListener(view -> onGiveClick(this, view));
        viewBinding.ivGiftBanner.setOnClickListener(view -> onBannerClick(this, view));
    }

    /**
     * Background tap goes through hide, so showCallBack hears FALSE.
     */
    public static final void onPanelClick(GiftPanelLayout giftPanelLayout, View view) {
        giftPanelLayout.hide();
    }

    /**
     * Logs the recharge event for sceneType2 (1 to 5, any other value logs nothing), then opens
     * the diamond purchase dialog with fromImId and imId if the pay service is available.
     */
    public static final void onRechargeClick(GiftPanelLayout giftPanelLayout, View view) {
        int scene = giftPanelLayout.sceneType2;
        if (scene != 1) {
            if (scene != 2) {
                if (scene != 3) {
                    if (scene != 4) {
                        if (scene == 5) {
                            Analytics.instance.logEvent("ChatGiftDialogRechargeBtnClick");
                        }
                    } else {
                        Analytics.instance.logEvent("VideoJoinGiftDialogRechargeBtnClick");
                    }
                } else {
                    Analytics.instance.logEvent("VideoCallCreateGiftDialogRechargeBtnClick");
                }
            } else {
                Analytics.instance.logEvent("AudioCallJoinGiftDialogRechargeBtnClick");
            }
        } else {
            Analytics.instance.logEvent("AudioCallCreateGiftDialogRechargeBtnClick");
        }
        IPayApiService iPayApiService = Axis.Companion.getService(IPayApiService.class);
        if (iPayApiService != null) {
            IPayApiService.DefaultImpls.showDiamondPurchaseDialog$default(iPayApiService, null, giftPanelLayout.fromImId, giftPanelLayout.imId, null, 9, null);
        }
    }

    /**
     * Logs the give event for sceneType2, then acts only when a gift is selected and cash data is
     * available. A limited gift shows its tips toast. A balance below the price with fewer than
     * one owned opens recharge, for example 50 diamonds, price 100 and num 0. Otherwise the panel
     * hides and the listener sends the gift, so with price 100 and num 2 a 50 diamond balance
     * still sends.
     */
    public static final void onGiveClick(final GiftPanelLayout giftPanelLayout, View view) {
        int scene = giftPanelLayout.sceneType2;
        if (scene != 1) {
            if (scene != 2) {
                if (scene != 3) {
                    if (scene != 4) {
                        if (scene == 5) {
                            Analytics.instance.logEvent("MsgGiveGiftBtnClick");
                        }
                    } else {
                        Analytics.instance.logEvent("VideoJoinGiveGiftBtnClick");
                    }
                } else {
                    Analytics.instance.logEvent("VideoCallCreateGiftBtnClick");
                }
            } else {
                Analytics.instance.logEvent("AudioJoinGiveGiftBtnClick");
            }
        } else {
            Analytics.instance.logEvent("AudioCallCreateGiveGiftBtnClick");
        }
        GiftInfo giftInfo = giftPanelLayout.currGift;
        if (giftInfo != null) {
            Axis.Companion companion = Axis.Companion;
            IPayApiService iPayApiService = companion.getService(IPayApiService.class);
            if (iPayApiService != null) {
                UserCashData userCashData = iPayApiService.getUserCashData(true);
                if (userCashData != null) {
                    if (giftInfo.isLimited()) {
                        ToastUtil.showWithDefaults(ToastUtil.instance, giftInfo.getLimitTips(), 0, 0L, 0, 0, 30, null);
                    } else if (userCashData.getDiamonds() < giftInfo.getPrice() && giftInfo.getNum() < 1.0f) {
                        // Not enough diamonds and none owned: remember the gift and open recharge
                        giftPanelLayout.pendingGift = giftInfo;
                        IPayApiService iPayApiService2 = companion.getService(IPayApiService.class);
                        if (iPayApiService2 != null) {
                            IPayApiService.DefaultImpls.showDiamondPurchaseDialog$default(iPayApiService2, null, giftPanelLayout.fromImId, giftPanelLayout.imId, null, 9, null);
                        }
                    } else {
                        // Hiding first means showCallBack reports FALSE before the listener
                        // handles the send.
                        giftPanelLayout.hide();
                        GiftListener giftListener = giftPanelLayout.mGiftDialogListener;
                        if (giftListener != null) {
                            giftListener.onGiveGift(giftInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the selected gift's activity banner link through Router; with no selection or no link
     * the tap does nothing.
     */
    public static final void onBannerClick(GiftPanelLayout giftPanelLayout, View view) {
        GiftInfo giftInfo = giftPanelLayout.currGift;
        if (giftInfo != null) {
            String activityBannerJumpUrl = giftInfo.getActivityBannerJumpUrl();
            if (activityBannerJumpUrl != null) {
                Router.openWithDefaults(Router.instance, activityBannerJumpUrl, null, 0, 6, null);
            }
        }
    }

    /**
     * Constructor used when inflated from XML; same setup as the one-argument constructor.
     */
    public GiftPanelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.kvo = new KvoBinder(this);
        LayoutInflater from = LayoutInflater.from(getContext());
        LayoutGiftPanelBinding viewBinding = LayoutGiftPanelBinding.inflate(from, this);
        this.binding = viewBinding;
        this.pageChangeListener = new PageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int size;
                super.onPageSelected(position);
                if (position == 1) {
                    GiftPanelLayout.this.binding.tabLayout.hideMsg(1);
                    IMixApiService iMixApiService = Axis.Companion.getService(IMixApiService.class);
                    if (iMixApiService != null) {
                        iMixApiService.cleanRedNum(1);
                    }
                    FMTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
                    GiftPagerAdapter adapter = GiftPanelLayout.this.adapter;
                    if (adapter != null) {
                        List<GiftInfo> gifts = adapter.getBackpackGifts();
                        if (gifts != null) {
                            size = gifts.size();
                            ViewUtils.setVisible(giveButton, size > 0);
                            return;
                        }
                    }
                    size = 0;
                    ViewUtils.setVisible(giveButton, size > 0);
                    return;
                }
                FMTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
                ViewUtils.visible(giveButton);
            }
        };
        ViewUtils.gone(this);
        setGravity(Gravity.BOTTOM);
        setOrientation(VERTICAL);
        setOnClickListener(view -> onPanelClick(this, view));
        viewBinding.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
        viewBinding.btnRecharge.setOnClickListener(view -> onRechargeClick(this, view));
        viewBinding.tvBtnGive.setOnClickListener(view -> onGiveClick(this, view));
        viewBinding.ivGiftBanner.setOnClickListener(view -> onBannerClick(this, view));
    }

    /**
     * Styled constructor; same setup as the one-argument constructor.
     */
    public GiftPanelLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.kvo = new KvoBinder(this);
        LayoutInflater from = LayoutInflater.from(getContext());
        LayoutGiftPanelBinding viewBinding = LayoutGiftPanelBinding.inflate(from, this);
        this.binding = viewBinding;
        this.pageChangeListener = new PageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int size;
                super.onPageSelected(position);
                if (position == 1) {
                    GiftPanelLayout.this.binding.tabLayout.hideMsg(1);
                    IMixApiService iMixApiService = Axis.Companion.getService(IMixApiService.class);
                    if (iMixApiService != null) {
                        iMixApiService.cleanRedNum(1);
                    }
                    FMTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
                    GiftPagerAdapter adapter = GiftPanelLayout.this.adapter;
                    if (adapter != null) {
                        List<GiftInfo> gifts = adapter.getBackpackGifts();
                        if (gifts != null) {
                            size = gifts.size();
                            ViewUtils.setVisible(giveButton, size > 0);
                            return;
                        }
                    }
                    size = 0;
                    ViewUtils.setVisible(giveButton, size > 0);
                    return;
                }
                FMTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
                ViewUtils.visible(giveButton);
            }
        };
        ViewUtils.gone(this);
        setGravity(Gravity.BOTTOM);
        setOrientation(VERTICAL);
        setOnClickListener(view -> onPanelClick(this, view));
        viewBinding.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
        viewBinding.btnRecharge.setOnClickListener(view -> onRechargeClick(this, view));
        viewBinding.tvBtnGive.setOnClickListener(view -> onGiveClick(this, view));
        viewBinding.ivGiftBanner.setOnClickListener(view -> onBannerClick(this, view));
    }

    /**
     * Takes the lucky value as a fraction and scales it by 100. The progress bar gets the percent
     * cut toward zero, while the label shows the formatted percent plus '%'; 0.375 gives progress
     * 37 and a label from 37.5.
     */
    private final void setCurrentLuckyValue(float value) {
        float percent = value * 100;
        this.binding.progressLuckyValue.setProgress((int) percent);
        StringBuilder builder = new StringBuilder();
        builder.append(NumberFormatUtils.instance.format(percent));
        builder.append('%');
        this.binding.tvLuckyValue.setText(builder.toString());
    }

    /**
     * Negative values are skipped, so the label keeps its previous balance.
     */
    private final void setDiamond(float value) {
        if (value >= 0.0f) {
            this.binding.tvDiamond.setText(NumberFormatUtils.instance.format(value));
        }
    }

    /**
     * True shows the lucky-value bar and icon and hides the intimacy row; the tabs turn invisible,
     * not gone, so they keep their space. False reverses all three.
     */
    private final void setGiftActivityVisible(boolean visible) {
        ViewUtils.setVisible(this.binding.layoutLuckyValue, visible);
        ViewUtils.setVisible(this.binding.ivLuckyGiftActivityIcon, visible);
        if (visible) {
            ViewUtils.invisible(this.binding.tabLayout);
        } else {
            ViewUtils.visible(this.binding.tabLayout);
        }
        ViewUtils.setVisible(this.binding.layoutIntimacy, !visible);
    }

    /**
     * Logs the shop and backpack counts, then builds a new adapter and attaches it to the pager
     * and tabs.
     */
    private final void setGiftList(GiftBackpackData giftResp) {
        StringBuilder builder = new StringBuilder();
        builder.append("setGiftList ");
        builder.append(giftResp.getGifts().size());
        builder.append(", ");
        List<GiftInfo> backpackGifts = giftResp.getBackpackGifts();
        builder.append(backpackGifts != null ? Integer.valueOf(backpackGifts.size()) : null);
        FMLog.instance.info("GiftDialogLayout", builder.toString());
        GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(giftResp, this);
        this.adapter = giftPagerAdapter;
        this.binding.viewPager.setAdapter(giftPagerAdapter);
        this.binding.tabLayout.setViewPager(this.binding.viewPager);
        // New backpack items: mark the backpack tab and switch to it
        final boolean showBackpack = giftResp.getBackpackNew() > 0 && giftPagerAdapter.getItemCount() > 1;
        if (showBackpack) {
            this.binding.tabLayout.showDot(1);
            this.binding.viewPager.postDelayed(() -> showBackpackPage(this), 100L);
        }
        // The sequence page is used only when it is a valid non-first page. With 3 pages, sequence
        // 2 jumps to page 2, while 0 or 3 leaves the first page.
        if (giftResp.getSequence() < giftPagerAdapter.getItemCount() && giftResp.getSequence() > 0 && !showBackpack) {
            this.binding.viewPager.postDelayed(() -> showSequencePage(this, giftResp), 100L);
        }
        // Only a visible panel refreshes here; showGiftList refreshes on its own after calling
        // this.
        if (isShowing()) {
            refreshAdapter();
        }
    }

    /**
     * Runs 100 ms after the adapter is set, from setGiftList's postDelayed.
     */
    private static final void showBackpackPage(GiftPanelLayout giftPanelLayout) {
        giftPanelLayout.binding.viewPager.setCurrentItem(1);
    }

    /**
     * Reads the sequence again from the same response when the delayed post runs.
     */
    public static final void showSequencePage(GiftPanelLayout giftPanelLayout, GiftBackpackData giftResp) {
        giftPanelLayout.binding.viewPager.setCurrentItem(giftResp.getSequence());
    }

    @KvoMethodAnnotation(name = "kvo_diamond", sourceClass = UserCashData.class)
    private final void updateDiamond(KvoEvent kvoEvent) {
        // A null new value is shown as 0 diamonds.
        Float diamonds = (Float) kvoEvent.getNewValue();
        if (diamonds == null) {
            diamonds = Float.valueOf(0.0f);
        }
        setDiamond(diamonds.floatValue());
    }

    /**
     * Always asks for a reload; the flag is passed through unchanged.
     */
    @Override
    public void refreshGiftList(long targetId, String imId, boolean flag) {
        requestGiftList(targetId, imId, true, flag);
    }

    /**
     * Stores the scene and sender id, then binds the gift model and the cash data to kvo; a
     * missing service or model skips that binding.
     */
    @Override
    public void prepare(int sceneType, long targetId, String toImId, String from) {
        this.sceneType = sceneType;
        this.fromImId = from;
        Axis.Companion companion = Axis.Companion;
        IGiftApiService iGiftApiService = companion.getService(IGiftApiService.class);
        if (iGiftApiService != null) {
            GiftModelData giftKvoData = iGiftApiService.getGiftKvoData();
            if (giftKvoData != null) {
                this.kvo.bind(giftKvoData);
            }
        }
        IPayApiService iPayApiService = companion.getService(IPayApiService.class);
        if (iPayApiService != null) {
            UserCashData userCashData = iPayApiService.getUserCashData(true);
            if (userCashData != null) {
                this.kvo.bind(userCashData);
            }
        }
    }

    /**
     * Makes the panel visible before setGiftList, so its isShowing check passes, then refreshes
     * and reports TRUE.
     */
    @Override
    public void showGiftList(GiftBackpackData giftResp) {
        ViewUtils.visible(this);
        setGiftList(giftResp);
        refreshAdapter();
        Function1<? super Boolean, Unit> callBack = this.showCallBack;
        if (callBack != null) {
            callBack.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void hide() {
        // Gone, not invisible, so isShowing turns false and the panel gives up its space.
        ViewUtils.gone(this);
        Function1<? super Boolean, Unit> callBack = this.showCallBack;
        if (callBack != null) {
            callBack.invoke(Boolean.FALSE);
        }
    }

    @KvoMethodAnnotation(name = "kvo_lucky_value", sourceClass = GiftModelData.class)
    public final void luckyValue(KvoEvent kvoEvent) {
        // Logs the event value, its gift id and the current gift id; either id may be null.
        Object currentId = null;
        GiftLuckyValue giftLuckyValue = (GiftLuckyValue) kvoEvent.getNewValue();
        StringBuilder builder = new StringBuilder();
        builder.append("luckyValue ");
        builder.append(giftLuckyValue);
        builder.append(", ");
        builder.append(giftLuckyValue != null ? Long.valueOf(giftLuckyValue.getGiftId()) : null);
        builder.append(", ");
        GiftInfo giftInfo = this.currGift;
        if (giftInfo != null) {
            currentId = Long.valueOf(giftInfo.getId());
        }
        builder.append(currentId);
        FMLog.instance.debug("GiftDialogLayout", builder.toString());
        // A null value leaves the lucky display unchanged.
        if (giftLuckyValue == null) {
            return;
        }
        GiftInfo giftInfo2 = this.currGift;
        boolean isCurrent = true;
        // Events for any gift other than currGift are ignored, and so are all events when nothing
        // is selected.
        if (giftInfo2 == null || giftLuckyValue.getGiftId() != giftInfo2.getId()) {
            isCurrent = false;
        }
        if (isCurrent) {
            setCurrentLuckyValue(giftLuckyValue.getLuckyValue());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FMLog.instance.debug("GiftDialogLayout", "onDetachedFromWindow");
        // Stops model updates and removes the page listener, then marks the panel destroyed so
        // pending list requests are dropped.
        this.kvo.unbindAll();
        this.binding.viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
        this.destroyed = true;
    }

    /**
     * Asks the gift service for the list for sceneType; nothing happens when the service is
     * unavailable.
     */
    public final void requestGiftList(long targetId, String imId, boolean reload, boolean flag) {
        ResultCallback<GiftBackpackData> resultCallback = new ResultCallback<GiftBackpackData>() {
            @Override
            public void onResult(GiftBackpackData giftResp, HttpErrorRsp httpErrorRsp) {
                // The response can arrive after the view is detached, so it is discarded then.
                if (GiftPanelLayout.this.destroyed) {
                    return;
                }
                // A null response, as on an error, keeps the current list and adapter.
                if (giftResp != null) {
                    GiftPanelLayout.this.setGiftList(giftResp);
                }
            }

            @Override
            public void onSuccess(GiftBackpackData giftResp) {
                // Defers to the interface's default onSuccess.
                ResultCallback.DefaultImpls.onSuccess(this, giftResp);
            }
        };
        IGiftApiService iGiftApiService = Axis.Companion.getService(IGiftApiService.class);
        if (iGiftApiService != null) {
            iGiftApiService.getGiftList(this.sceneType, targetId, imId, reload, flag, resultCallback);
        }
    }

    @Override
    public void reset() {
        // After this no model changes arrive until prepare binds again.
        this.imId = null;
        this.kvo.unbindAll();
    }

    @Override
    public Boolean isShowing() {
        // Visibility of this panel is the showing state, returned boxed as the interface requires.
        return ViewUtils.isVisible(this);
    }

    @Override
    public void setCurrGift(final GiftInfo giftInfo) {
        // A limited gift only shows its tips and does not become the selection.
        if (giftInfo.isLimited()) {
            ToastUtil.showWithDefaults(ToastUtil.instance, giftInfo.getLimitTips(), 0, 0L, 0, 0, 30, null);
            return;
        }
        GiftInfo giftInfo2 = this.currGift;
        // Reselecting the same instance is a no-op; a different object with the same id is treated
        // as new.
        if (giftInfo2 == giftInfo) {
            return;
        }
        // Clears the old selection flag before setting the new one, so one gift stays marked.
        if (giftInfo2 != null) {
            giftInfo2.updateSelect(false);
        }
        giftInfo.updateSelect(true);
        this.currGift = giftInfo;
        // Intimacy above 0 shows the icon and formatted text; otherwise both turn invisible but
        // keep their space, and the row itself is shown either way.
        if (giftInfo.getIntimacy() > 0.0f) {
            ViewUtils.visible(this.binding.ivIntimacyIcon);
            ViewUtils.visible(this.binding.tvIntimacy);
            this.binding.tvIntimacy.setText(ResourceUtils.getString(R.string.gift_dialog_intimacy_format, NumberFormatUtils.formatWithDefaults(NumberFormatUtils.instance, giftInfo.getIntimacy(), false, 2, null)));
        } else {
            ViewUtils.invisible(this.binding.ivIntimacyIcon);
            ViewUtils.invisible(this.binding.tvIntimacy);
        }
        ViewUtils.visible(this.binding.layoutIntimacy);
        // Records the selected id and reports the selection to the gift tracker.
        SelectedGiftRecorder.instance.record(giftInfo.getId());
        GiftTracker.instance.onGiftSelected(giftInfo);
        // The banner shows only for a non-empty banner address, with a transparent placeholder
        // while loading.
        if (StringUtils.isNotEmpty(giftInfo.getActivityBanner())) {
            FMImageView bannerView = this.binding.ivGiftBanner;
            ImageLoader.loadWithDefaults(bannerView, giftInfo.getActivityBanner(), R.drawable.shape_transparent, null, 4, null);
            ViewUtils.visible(bannerView);
        } else {
            ViewUtils.gone(this.binding.ivGiftBanner);
        }
        // Category 2 gifts with the lucky activity switch to the lucky bar. It starts at 0 and
        // then shows the service's stored value for this gift when there is one. Any other gift
        // restores tabs and intimacy.
        if (giftInfo.getCategoryId() == 2 && giftInfo.showLuckyValueActivity()) {
            setGiftActivityVisible(true);
            resetLuckyValue();
            IGiftApiService iGiftApiService = Axis.Companion.getService(IGiftApiService.class);
            GiftLuckyValue giftLuckyValue = iGiftApiService != null ? iGiftApiService.getGiftLuckyValue(giftInfo) : null;
            if (giftLuckyValue != null) {
                setCurrentLuckyValue(giftLuckyValue.getLuckyValue());
                return;
            }
            return;
        }
        setGiftActivityVisible(false);
    }

    @Override
    public void setImId(String imId) {
        this.imId = imId;
    }

    @Override
    public void setListener(GiftListener listener) {
        this.mGiftDialogListener = listener;
    }

    @Override
    public void setShowCallBack(Function1<? super Boolean, Unit> callBack) {
        this.showCallBack = callBack;
    }

    /**
     * Zero gives progress 0 and a 0% label.
     */
    public final void resetLuckyValue() {
        setCurrentLuckyValue(0.0f);
    }

    /**
     * Does nothing before the first list arrives.
     */
    public final void refreshAdapter() {
        GiftPagerAdapter giftPagerAdapter = this.adapter;
        if (giftPagerAdapter != null) {
            giftPagerAdapter.refresh();
        }
    }
}
