/*
 * A kept contract for gift data: a KVO holder for the lucky value, cached gift lists by type,
 * lucky-value lookup, an asynchronous gift list fetch and a lucky gift lottery request.
 * DefaultImpls supplies default arguments for getGiftList from a bit mask.
 */
package com.drarirel.funlove.mix.api.gift;

import androidx.annotation.Keep;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftLuckyValue;
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp;

import app.network.callback.ResponseCallback;

import callback.ResultCallback;

import java.util.List;

import app.gift.GiftBackpackData;

@Keep
public interface IGiftApiService {
    GiftModelData getGiftKvoData();

    List<GiftInfo> getGiftCacheList(int type);

    GiftLuckyValue getGiftLuckyValue(GiftInfo giftInfo);

    final class DefaultImpls {
        /**
         * Bit 8 forces refresh to false and bit 32 forces resultCallback to null; type, uid, scene
         * and showBackpack always pass through. For example, mask 40 calls getGiftList(type, uid,
         * scene, false, showBackpack, null).
         */
        public static void getGiftList$default(IGiftApiService service, int type, long uid, String scene, boolean refresh, boolean showBackpack, ResultCallback resultCallback, int mask, Object superCall) {
            if (superCall == null) {
                service.getGiftList(type, uid, scene, (mask & 8) != 0 ? false : refresh, showBackpack, (mask & 32) != 0 ? null : resultCallback);
                return;
            }
            // Thrown only when superCall is non-null, without calling getGiftList.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiftList");
        }
    }

    void getGiftList(int type, long uid, String scene, boolean refresh, boolean showBackpack, ResultCallback<GiftBackpackData> resultCallback);

    void luckyGiftLottery(long uid, GiftInfo giftInfo, ResponseCallback<LuckyGiftLotteryResp> responseCallback);
}
