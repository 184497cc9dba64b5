package com.drarirel.funlove.mix.gift

import androidx.annotation.Keep

import app.event.EventPoster
import app.gift.GiftBackpackData
import app.network.callback.ResponseCallback
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftLuckyValue
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import com.drarirel.funlove.mix.api.gift.GiftModelData
import com.drarirel.funlove.mix.api.gift.IGiftApiService
import events.GiftBackpackRedCleanEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * The gift service: loads the gift panel's list from the server and keeps the last answer of
 * each panel type, holds the observable gift state (lucky value) and runs lucky gift draws.
 */
@Keep
@ServiceRegister(serviceInterface = IGiftApiService::class)
class GiftApiService : IGiftApiService {

    companion object {
        const val TAG = "GiftApiService"
    }

    private val giftModelData = GiftModelData()

    /** Panel type -> its last gift list answer. */
    private val giftCache = ConcurrentHashMap<Int, GiftBackpackData>()

    override fun getGiftKvoData(): GiftModelData = giftModelData

    override fun getGiftCacheList(type: Int): List<GiftInfo> = giftCache[type]?.gifts ?: emptyList()

    /** The lucky value last announced, when it belongs to this gift; null otherwise. */
    override fun getGiftLuckyValue(giftInfo: GiftInfo): GiftLuckyValue? =
        giftModelData.mGiftLuckyValue?.takeIf { it.giftId == giftInfo.id }

    override fun getGiftList(
        type: Int,
        uid: Long,
        scene: String?,
        refresh: Boolean,
        showBackpack: Boolean,
        resultCallback: ResultCallback<GiftBackpackData>?
    ) {
        val cached = giftCache[type]
        // The kept answer serves unless a refresh is asked for, or it lacks a backpack now wanted.
        if (!refresh && cached != null && (!showBackpack || cached.backpackGifts != null)) {
            resultCallback?.onSuccess(cached)
            return
        }
        FMLog.info(TAG, "getGiftList type=$type")
        HttpMaster.request(
            GiftListRequest(type, uid, scene, if (showBackpack) 1 else 0),
            GiftListCallback(type, giftCache, resultCallback)
        )
    }

    override fun luckyGiftLottery(
        uid: Long,
        giftInfo: GiftInfo,
        responseCallback: ResponseCallback<LuckyGiftLotteryResp>?
    ) {
        FMLog.info(TAG, "luckyGiftLottery gift=${giftInfo.id}")
        HttpMaster.request(LuckyGiftLotteryRequest(uid, giftInfo.id), responseCallback)
    }

    class GiftListCallback(
        private val type: Int,
        private val cache: MutableMap<Int, GiftBackpackData>,
        private val listener: ResultCallback<GiftBackpackData>?
    ) : ResponseCallback<GiftBackpackData> {
        override fun onSuccess(from: DataFrom?, data: GiftBackpackData?) {
            FMLog.info(TAG, "getGiftList success type=$type gifts=${data?.gifts?.size}")
            if (data != null) {
                cache[type] = data
            }
            listener?.onSuccess(data)
            if (data?.backpackGifts != null) EventPoster.INSTANCE.post(GiftBackpackRedCleanEvent())
        }

        override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
            FMLog.error(TAG, "getGiftList failed=$error")
            listener?.onResult(null, error)
        }
    }
}
