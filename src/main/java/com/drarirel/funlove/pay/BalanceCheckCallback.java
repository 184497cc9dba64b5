/*
 * Adapts the network callback for the balance-enough check into a ResultCallback. Each successful
 * response is stamped with the request's source and pay type before it is handed on, and both
 * outcomes are logged under PayApiService's tag.
 */
package com.drarirel.funlove.pay;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.network.callback.ResponseCallback;

import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import wallet.CheckPayTypeBalanceEnoughResp;

public final class BalanceCheckCallback implements ResponseCallback<CheckPayTypeBalanceEnoughResp> {
    public final ResultCallback<CheckPayTypeBalanceEnoughResp> listener;
    public final int source;
    public final String type;

    public BalanceCheckCallback(ResultCallback<CheckPayTypeBalanceEnoughResp> listener, int source, String type) {
        this.listener = listener;
        this.source = source;
        this.type = type;
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info(PayApiService.TAG, "checkPayTypeBalanceEnough failed=" + httpErrorRsp);
        // On failure the listener gets null as its first argument, plus the HTTP error.
        this.listener.onFail(null, httpErrorRsp);
    }

    @Override
    public void onSuccess(DataFrom dataFrom, CheckPayTypeBalanceEnoughResp checkPayTypeBalanceEnoughResp) {
        // A null response skips both setters but is still logged and passed to the listener as
        // null.
        if (checkPayTypeBalanceEnoughResp != null) {
            checkPayTypeBalanceEnoughResp.setRoomSource(this.source);
        }
        if (checkPayTypeBalanceEnoughResp != null) {
            checkPayTypeBalanceEnoughResp.setCheckPayType(this.type);
        }
        FMLog.INSTANCE.info(PayApiService.TAG, "checkPayTypeBalanceEnough success=" + checkPayTypeBalanceEnoughResp);
        this.listener.onSuccess(checkPayTypeBalanceEnoughResp);
    }
}
