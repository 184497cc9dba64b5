// Stand-in for NetEase IM avsignalling (the call signalling server), kept in this process. What
// this app sends (invite, accept, reject, cancel, leave) goes to the other account's side, which
// tests and the start runner read from sent() or hear through a peer listener; what the other
// account sends (an invitation, its answer, its hang-up) is handed to this app's observers on the
// main thread, as the server's push would be.
package com.netease.nimlib.sdk.avsignalling;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class InProcessSignalling {
    public static final InProcessSignalling INSTANCE = new InProcessSignalling();

    /** One signal this app sent to the other side: kind is invite, accept, reject, cancel or leave. */
    public static final class Sent {
        public final String kind;
        public final String channelId;
        public final String toAccount;
        public final String requestId;
        public final String customInfo;

        Sent(String kind, String channelId, String toAccount, String requestId, String customInfo) {
            this.kind = kind;
            this.channelId = channelId;
            this.toAccount = toAccount;
            this.requestId = requestId;
            this.customInfo = customInfo;
        }
    }

    private final List<Consumer<ChannelCommonEvent>> observers = new CopyOnWriteArrayList<>();
    private final List<Consumer<Sent>> peers = new CopyOnWriteArrayList<>();
    private final List<Sent> sent = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private InProcessSignalling() {
    }

    /** This app's online notification observer (register false removes it). */
    public void observeOnlineNotification(Consumer<ChannelCommonEvent> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** Who stands for the other account and hears what this app sends. */
    public void observePeer(Consumer<Sent> peer, boolean register) {
        if (register) peers.add(peer); else peers.remove(peer);
    }

    public List<Sent> sent() {
        return new ArrayList<>(sent);
    }

    public void invite(String channelId, String toAccount, String requestId, String customInfo) {
        send(new Sent("invite", channelId, toAccount, requestId, customInfo));
    }

    public void accept(String channelId, String toAccount, String requestId) {
        send(new Sent("accept", channelId, toAccount, requestId, null));
    }

    public void reject(String channelId, String toAccount, String requestId, String customInfo) {
        send(new Sent("reject", channelId, toAccount, requestId, customInfo));
    }

    public void cancelInvite(String channelId, String toAccount, String requestId) {
        send(new Sent("cancel", channelId, toAccount, requestId, null));
    }

    public void leave(String channelId, String toAccount) {
        send(new Sent("leave", channelId, toAccount, null, null));
    }

    private void send(Sent s) {
        sent.add(s);
        for (Consumer<Sent> p : peers) p.accept(s);
    }

    // What the other account does, pushed to this app.

    /** Another account invites this one; returns the request id. */
    public String deliverInvite(String channelId, String fromAccount, String toAccount, String customInfo) {
        String requestId = UUID.randomUUID().toString();
        push(new InvitedEvent(new ChannelBaseInfo(channelId), fromAccount, toAccount, requestId, customInfo, System.currentTimeMillis()));
        return requestId;
    }

    public void deliverCancel(String channelId, String fromAccount, String toAccount, String requestId) {
        push(new CanceledInviteEvent(new ChannelBaseInfo(channelId), fromAccount, toAccount, requestId, null, System.currentTimeMillis()));
    }

    public void deliverAnswer(String channelId, String fromAccount, String requestId, boolean accepted) {
        deliverAnswer(channelId, fromAccount, requestId, accepted, null);
    }

    /** The answer with its custom info (a refusal's reason, as the other side sent it). */
    public void deliverAnswer(String channelId, String fromAccount, String requestId, boolean accepted, String customInfo) {
        push(new InviteAckEvent(new ChannelBaseInfo(channelId), fromAccount, requestId, accepted, customInfo, System.currentTimeMillis()));
    }

    public void deliverLeave(String channelId, String fromAccount) {
        push(new UserLeaveEvent(new ChannelBaseInfo(channelId), fromAccount, null, System.currentTimeMillis()));
    }

    private void push(ChannelCommonEvent event) {
        main.post(() -> {
            for (Consumer<ChannelCommonEvent> o : observers) o.accept(event);
        });
    }

    /** Forgets what was sent and who listens (between runs in one process). */
    public void reset() {
        sent.clear();
        peers.clear();
    }
}
