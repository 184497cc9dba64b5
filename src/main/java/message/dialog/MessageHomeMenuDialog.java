/*
 * Shows a menu dialog of on/off switch rows, one per supported key, and reports each tap to the
 * caller rather than changing any state itself. onCreate fills in and shows the row of each list
 * item whose key matches one of five fixed keys, and wires the title and switch of all five rows
 * to onClick. onClick maps the tapped view to its key, and toggleItem looks the item up with
 * findItem and hands the inverted value to the listener. The dialog never flips an icon on a tap;
 * refreshSwitches later rereads each key from UserConfigManager and redraws the icons and item
 * states, writing into the same menuItems list the caller passed in.
 */
package message.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.DialogMessageHomeMenuBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import config.UserConfigManager;

import java.util.List;
import java.util.Objects;

import io.DialogConfig;
import display.DensityUtils;
import display.ScreenUtils;
import ui.ViewUtils;
import model.KvoModel;

/**
 * Menu dialog of the message home page with switch rows.
 */
public final class MessageHomeMenuDialog extends FMVBBaseDialog implements View.OnClickListener {

    /**
     * Inflated in the constructor rather than in onCreate, so the root view already exists for
     * getDialogConfigure whenever it is called.
     */
    public final DialogMessageHomeMenuBinding binding;
    /**
     * Held by reference, not copied, so refreshSwitches writes states into the caller's items.
     * findItem returns the first item with a given key, so duplicates after the first are never
     * toggled.
     */
    public final List<KvoModel> menuItems;
    /**
     * Receives every toggle request. The dialog passes itself so the receiver can call
     * refreshSwitches or dismiss on it.
     */
    public final HomeMenuToggleListener listener;

    public MessageHomeMenuDialog(@NonNull Context context,
                                 @NonNull List<KvoModel> menuItems,
                                 @NonNull HomeMenuToggleListener listener) {
        super(context, "MessageHomeMenuDialog");
        this.menuItems = menuItems;
        this.listener = listener;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false; setContentView in onCreate attaches
        // the root later.
        binding = DialogMessageHomeMenuBinding.inflate(layoutInflater, null, false);
    }

    public interface HomeMenuToggleListener {
        /**
         * newValue is the opposite of the item's current isOn(); for example, an item that is on
         * produces false.
         */
        void onToggle(@NonNull MessageHomeMenuDialog dialog, @NonNull String key, boolean newValue);
    }

    @Override
    public DialogConfig getDialogConfigure() {
        // The second argument is derived from 140 and the third is the full screen height. The
        // root passed here is the same view later given to setContentView.
        return new DialogConfig(
                binding.getRoot(),
                DensityUtils.dp2px(140),
                ScreenUtils.getScreenHeight(),
                0.1f
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Touching outside cancels the dialog, which closes it without any toggle callback.
        setCanceledOnTouchOutside(true);

        // Show and fill the row of each item in the list
        for (KvoModel item : menuItems) {

            // Items whose key matches none of the five cases fall to default and are skipped, and
            // rows whose key has no item are left as the layout has them. If two items share a
            // key, the later item's title and icon win here.
            switch (item.getKey()) {

                case "SYS_GREET":
                    bindItemRow(
                            binding.groupSysGreet,
                            binding.tvTitleSysGreet,
                            binding.ivSysGreetSwitch,
                            item
                    );
                    break;

                case "STRANGER_MESSAGE":
                    bindItemRow(
                            binding.groupStrangerMessage,
                            binding.tvTitleStrangerMessage,
                            binding.ivStrangerMessageSwitch,
                            item
                    );
                    break;

                case "CALL_INVITE":
                    bindItemRow(
                            binding.groupCallInvite,
                            binding.tvTitleCallInvite,
                            binding.ivCallInviteSwitch,
                            item
                    );
                    break;

                case "ACCEPT_VIDEO_MATCH":
                    bindItemRow(
                            binding.groupCallPair,
                            binding.tvTitleCallPair,
                            binding.ivCallPairSwitch,
                            item
                    );
                    break;

                case "DISCOUNT_CALL_DIALOG":
                    bindItemRow(
                            binding.groupDiscountCallDialog,
                            binding.tvTitleDiscountCallDialog,
                            binding.ivDiscountCallDialogSwitch,
                            item
                    );
                    break;
                default:
                    break;
            }
        }

        // Click listeners: title + switch
        binding.tvTitleSysGreet.setOnClickListener(this);
        // Listeners go on all five rows even when a key is absent from menuItems. Such taps reach
        // toggleItem, find no item and do nothing.
        binding.ivSysGreetSwitch.setOnClickListener(this);

        binding.tvTitleStrangerMessage.setOnClickListener(this);
        binding.ivStrangerMessageSwitch.setOnClickListener(this);

        binding.tvTitleCallInvite.setOnClickListener(this);
        binding.ivCallInviteSwitch.setOnClickListener(this);

        binding.tvTitleCallPair.setOnClickListener(this);
        binding.ivCallPairSwitch.setOnClickListener(this);

        binding.tvTitleDiscountCallDialog.setOnClickListener(this);
        binding.ivDiscountCallDialogSwitch.setOnClickListener(this);

        // The close button has its own lambda and does not go through onClick, so it dismisses
        // without a toggle.
        binding.ivClose.setOnClickListener(view -> onCloseClick(MessageHomeMenuDialog.this,view));
    }

    public static final void onCloseClick(MessageHomeMenuDialog dialog,View v){
        dialog.dismiss();
    }

    /**
     * Sets the title, makes the row group visible and draws the switch from item.isOn(). This is
     * the one place in the dialog that shows a row, so a row that is never bound stays as it was
     * inflated.
     */
    public final void bindItemRow(@NonNull Group rowGroup,
                                  @NonNull FMTextView titleView,
                                  @NonNull FMImageView switchView,
                                  @NonNull KvoModel item) {

        boolean on = item.isOn();

        titleView.setText(item.getTitle());
        ViewUtils.show(rowGroup);
        updateSwitchIcon(switchView, on);
    }

    /**
     * Only chooses the drawable and stores no state, so callers keep the icon and the item in step
     * themselves, as syncFromConfig does.
     */
    public final void updateSwitchIcon(@NonNull FMImageView switchView, boolean on) {
        if (on) {
            switchView.setImageResource(R.drawable.message_icon_switch_on);
        } else {
            switchView.setImageResource(R.drawable.message_icon_switch_off);
        }
    }

    /**
     * Each branch returns after its match, and a view that matches no branch is ignored.
     */
    @Override
    public void onClick(View v) {

        if (v == binding.tvTitleSysGreet || v == binding.ivSysGreetSwitch) {
            toggleItem("SYS_GREET");
            return;
        }

        if (v == binding.tvTitleStrangerMessage || v == binding.ivStrangerMessageSwitch) {
            toggleItem("STRANGER_MESSAGE");
            return;
        }

        if (v == binding.tvTitleCallInvite || v == binding.ivCallInviteSwitch) {
            toggleItem("CALL_INVITE");
            return;
        }

        if (v == binding.tvTitleCallPair || v == binding.ivCallPairSwitch) {
            toggleItem("ACCEPT_VIDEO_MATCH");
            return;
        }

        if (v == binding.tvTitleDiscountCallDialog || v == binding.ivDiscountCallDialogSwitch) {
            toggleItem("DISCOUNT_CALL_DIALOG");
            return;
        }
    }

    public final void toggleItem(@NonNull String key) {
        KvoModel item = findItem(key);
        // A key with no item produces no callback. The item and its icon are not changed here, so
        // the switch keeps its old look until refreshSwitches or another bind runs.
        if (item != null) {
            listener.onToggle(this, key, !item.isOn());
        }
    }

    @Nullable
    public final KvoModel findItem(@NonNull String key) {
        // Scans in list order with null-safe equality, so an item with a null key never matches
        // the non-null keys passed in.
        for (KvoModel m : menuItems) {
            if (Objects.equals(m.getKey(), key)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Reads each switch state from the user config and updates the rows that have a config.
     */
    public final void refreshSwitches() {
        // Row groups are not shown here, so a key that has a config but no item gets its icon
        // updated on a row that is not made visible.
        syncFromConfig("SYS_GREET", binding.tvTitleSysGreet, binding.ivSysGreetSwitch);
        syncFromConfig("STRANGER_MESSAGE", binding.tvTitleStrangerMessage, binding.ivStrangerMessageSwitch);
        syncFromConfig("CALL_INVITE", binding.tvTitleCallInvite, binding.ivCallInviteSwitch);
        syncFromConfig("ACCEPT_VIDEO_MATCH", binding.tvTitleCallPair, binding.ivCallPairSwitch);
        syncFromConfig("DISCOUNT_CALL_DIALOG", binding.tvTitleDiscountCallDialog, binding.ivDiscountCallDialogSwitch);
    }

    public final void syncFromConfig(@NonNull String key,
                                     @NonNull FMTextView titleView,
                                     @NonNull FMImageView switchView) {

        UserConfigInfo config = UserConfigManager.INSTANCE.getConfig(key);

        // With no config for the key, the icon, the title and the item are all left unchanged.
        if (config != null) {

            boolean on = config.on();

            // The icon follows the config even when no item has this key.
            updateSwitchIcon(switchView, on);

            KvoModel model = findItem(key);
            if (model != null) {
                titleView.setText(model.getTitle());
                // Stores 1 for on and 0 for off; for example, config.on() returning true sets
                // state 1, so the item carries the value read from the config.
                model.setState(on ? 1 : 0);
            }
        }
    }
}
