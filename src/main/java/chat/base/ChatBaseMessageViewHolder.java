package chat.base;

import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.util.TimeFormatUtil;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.log.FMLog;

import chat.popmenu.MessageActionListener;
import listener.MessageBindListener;

import properties.ViewProperties;

import ui.ViewUtils;

import holder.BaseItemViewHolder;

import immessage.IMMessageUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kvo.KvoEvent;

import kvo.KvoBinder;

/**
 * Base for chat message rows. It holds the current message and observes field changes on it
 * through kvoObserver, then forwards each change to an on* hook that subclasses override.
 */
public abstract class ChatBaseMessageViewHolder extends BaseItemViewHolder<FLIMMessage> {

    public final int bubbleStyle;

    public ViewProperties viewProperties = new ViewProperties();

    public FLIMMessage message;

    public final KvoBinder kvoObserver;

    /**
     * Represents a listener for actions related to messages.
     * This variable can hold a reference to an object that implements the MessageActionListener interface.
     * MessageActionListener is used to handle various actions that can be performed on messages.
     * The actual implementation of this interface will define the specific behavior for those actions.
     * The variable can be null if no MessageActionListener has been set.
     */
    public MessageActionListener messageActionListener;

    /**
     * Represents a message bind listener.
     */
    public MessageBindListener messageBindListener;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChatBaseMessageViewHolder(final View itemView, int bubbleStyle) {
        super(itemView);
        this.bubbleStyle = bubbleStyle;
        // The binder is created with this holder, so the annotated handlers below receive events
        // from whichever message is bound.
        this.kvoObserver = new KvoBinder(this);
    }

    /**
     * Check whether the message is incoming or outgoing.
     * 判断消息是 收到消息还是 发送消息.
     *
     * @return <code>true</code> if incoming, <code>false</code> if outgoing.
     */
    public boolean isIncoming(FLIMMessage message) {
        return IMMessageUtil.getDirection(message) == EChatMsgDirection.In;
    }

    /**
     * Sets the message.
     *
     * @param message the new message to set, or null to remove the existing message
     */
    public final void setMessage(FLIMMessage message) {
        this.message = message;
    }

    /**
     * Sets the action listener for message actions.
     *
     * @param listener the MessageActionListener to set
     *
     * @see MessageActionListener
     */
    public final void setActionListener(MessageActionListener listener) {
        this.messageActionListener = listener;
    }

    /**
     * Sets the message bind listener for this view holder.
     *
     * @param listener the message bind listener to be set
     */
    public final void setBindListener(MessageBindListener listener) {
        this.messageBindListener = listener;
    }

    /**
     * Sets the view properties for the object.
     *
     * @param properties The view properties to set.
     */
    public void setProperties(ViewProperties properties) {
        this.viewProperties = properties;
    }

    /**
     * Shows the message time in a text view.
     *
     * @param tvTime     The text view to display the message time.
     * @param msg        The current message.
     * @param prevMessage The previous message.
     */
    public final void showMessageTime(FMTextView tvTime, FLIMMessage msg, FLIMMessage prevMessage) {
        // The first message, with no previous one, always shows its time. Later ones show it only
        // when at least 300_000 after the previous message. For example, previous 1_000_000 and
        // current 1_200_000 differ by 200_000, so the label is hidden. A negative gap from
        // out-of-order times also hides it.
        if (prevMessage != null && msg.getTime() - prevMessage.getTime() < 300_000) {
            ViewUtils.hide(tvTime);
        } else {
            ViewUtils.show(tvTime);
            tvTime.setText(TimeFormatUtil.INSTANCE.formatTime(msg.getTime()));
        }
    }

    @Override
    public void onViewAttached() {
        FLIMMessage message = this.message;
        if (message != null) {
            // Rebind only if the binder is not already on this message, so a plain detach/reattach
            // restores observation. Unbinding first keeps the binder on at most one message.
            if (!kvoObserver.isBound(message)) {
                kvoObserver.unbind();
                kvoObserver.bind(message);
            }
            MessageBindListener bindListener = messageBindListener;
            if (bindListener != null) {
                // Runs on every attach, even when the binding did not change.
                bindListener.onBind(message);
            }
        }
    }

    @Override
    public void onViewDetached() {
        // A detached holder stops reacting to message changes. onViewAttached binds it again.
        kvoObserver.unbind();
    }

    @KvoMethodAnnotation(
        name = "kvo_pin_option",
        sourceClass = FLIMMessage.class
    )
    public final void messagePinOptionChange(KvoEvent event) {
        // Events flagged stale are dropped without touching the view.
        if (event.isStale()) {
            return;
        }
        FLIMMessage message = this.message;
        if (message != null) {
            onPinTimeChange(message);
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_chat_msg_point_status",
            sourceClass = FLIMMessage.class
    )
    public final void messagePointStatusUpdate(KvoEvent event) {
        // This handler and messageProgressChange run on every event, sticky or not.
        FLIMMessage message = this.message;
        if (message != null) {
            // getNimMessage() must be non-null here, or logging throws.
            FMLog.INSTANCE.info("ChatBaseMessageVH", "messagePointStatusUpdate " + message.getNimMessage().getContent());
            onPointStatusChange(message);
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_progress",
        sourceClass = FLIMMessage.class
    )
    public final void messageProgressChange(KvoEvent event) {
        FLIMMessage message = this.message;
        if (message != null) {
            onProgressChange(message);
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_receipt_time",
        sourceClass = FLIMMessage.class
    )
    public final void messageReceiptTimeUpdate(KvoEvent event) {
        if (event.isStale()) {
            return;
        }
        FLIMMessage message = this.message;
        if (message != null) {
            // Receipt time changes reuse the status hook, so subclasses redraw both through
            // onStatusChange.
            onStatusChange(message);
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_revoked",
        sourceClass = FLIMMessage.class
    )
    public final void messageRevoked(KvoEvent event) {
        if (event.isStale()) {
            return;
        }
        FLIMMessage message = this.message;
        if (message != null) {
            onRevoked(message);
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_status",
        sourceClass = FLIMMessage.class
    )
    public final void messageStatusChange(KvoEvent event) {
        if (event.isStale()) {
            return;
        }
        FLIMMessage message = this.message;
        if (message != null) {
            onStatusChange(message);
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_chat_user_info",
        sourceClass = FLIMMessage.class
    )
    public final void messageUserInfoUpdate(KvoEvent event) {
        if (event.isStale()) {
            return;
        }
        FLIMMessage message = this.message;
        if (message != null) {
            onUserInfoChange(message);
        }
    }

    @Override
    public void bind(FLIMMessage data) {

    }

    /**
     * prevMessage is unused here and is available to overriding subclasses, for example for
     * showMessageTime. message is set before rebinding, so handlers read the new message.
     * Unbinding first stops a recycled holder from following its old message.
     */
    public void bindMessage(FLIMMessage msg, FLIMMessage prevMessage) {
        this.message = msg;
        kvoObserver.unbind();
        kvoObserver.bind(msg);
    }

    /**
     * Unchecked cast to the caller's type. A wrong T fails with ClassCastException where the
     * result is assigned. A null message gives null.
     */
    public final <T> T getAttachment2(FLIMMessage message) {
        if (message == null) {
            return null;
        }
        return (T) message.getNimMessage().getAttachment();
    }

    public final FLIMMessage getMessage() {
        return this.message;
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.itemView.getContext());
    }

    /**
     * Gets the action listener for handling message actions.
     *
     * @return The action listener for handling message actions, or null if none is set.
     */
    public final MessageActionListener getActionListener() {
        return messageActionListener;
    }

    public final KvoBinder getKvoObserver() {
        return kvoObserver;
    }

    public final ViewProperties getProperties() {
        return viewProperties;
    }

    public void onRevoked(FLIMMessage message) {
    }
    public void onPinTimeChange(FLIMMessage message) {
    }
    public void onStatusChange(FLIMMessage message) {
    }
    public void onPointStatusChange(FLIMMessage message) {
    }
    public void onProgressChange(FLIMMessage message) {
    }
    public void onUserInfoChange(FLIMMessage message) {
    }

    /**
     * Sets up action listeners for a given view.
     *
     * @param actionView The view to set the action listeners on.
     */
    public final void setupActionListeners(View actionView) {
        // The listener is read at click time, so setting it after this call still takes effect.
        actionView.setOnLongClickListener(view -> dispatchLongClick(this, view));
        actionView.setOnClickListener(view -> dispatchClick(this, view));
    }

    public static final boolean dispatchLongClick(ChatBaseMessageViewHolder holder, View view) {
        MessageActionListener actionListener = holder.messageActionListener;
        if (actionListener != null) {
            return actionListener.onMessageLongClick(view, holder.message);
        }
        // Without a listener the long click is not consumed.
        return false;
    }

    public static final void dispatchClick(ChatBaseMessageViewHolder holder, View view) {
        MessageActionListener actionListener = holder.messageActionListener;
        if (actionListener != null) {
            // Reports the absolute adapter position minus one, so position 5 arrives as 4.
            // NO_POSITION (-1) becomes -2.
            actionListener.onMessageClick(view, holder.getAbsoluteAdapterPosition() - 1, holder.message);
        }
    }
}
