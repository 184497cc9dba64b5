/*
 * Passes wallet extra info to an optional Kotlin function, logging both outcomes; failures are
 * reported as a null argument.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;

import app.network.callback.ResponseCallback;

import kotlin.jvm.functions.Function1;

import wallet.WalletExtraInfo;

public final class WalletExtraInfoCallback implements ResponseCallback<WalletExtraInfo> {
    private final Function1<WalletExtraInfo, Unit> callback;

    @SuppressWarnings("unchecked")
    public WalletExtraInfoCallback(Function1<? super WalletExtraInfo, Unit> callback) {
        // The unchecked cast only narrows the wildcard: a function accepting a supertype of
        // WalletExtraInfo also accepts the WalletExtraInfo passed to it.
        this.callback = (Function1<WalletExtraInfo, Unit>) callback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, WalletExtraInfo info) {
        FMLog.INSTANCE.debug("UserModel", "getUserWalletExtraInfo onSuccess rsp=" + info);
        Function1<WalletExtraInfo, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(info);
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.debug("UserModel", "getUserWalletExtraInfo onFail rsp=" + httpErrorRsp);
        Function1<WalletExtraInfo, Unit> callback = this.callback;
        if (callback != null) {
            // The error itself is dropped, so a caller sees a failure and a null body the same
            // way, as null.
            callback.invoke(null);
        }
    }
}
