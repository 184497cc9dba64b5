package giftres

import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import app.download.DownloadManager
import cn.com.funmeet.fileloader.download.FileDownloadData
import download.DownloadListener
import textutil.StringUtils
import upload.DownloadPathHelper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Downloads each gift's animation file (the MP4 for VAP when there is one, else its source) and
 * tells the registered listeners when a file becomes ready.
 */
class GiftResManager private constructor() {

    interface Listener {
        fun onGiftUpdated(gift: GiftInfo)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun register(listener: Listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    /** Starts the download of the gift's file unless it is already on disk. */
    fun preload(gift: GiftInfo) {
        val url = resUrl(gift) ?: return
        if (isReady(gift)) {
            return
        }
        DownloadManager.download(AppContextHolder.context, url, true, true, object : DownloadListener {
            override fun onSuccess(data: FileDownloadData, url: String, savePath: String) {
                listeners.forEach { it.onGiftUpdated(gift) }
            }

            override fun onFailure(data: FileDownloadData, updatePercent: Int) {
                FMLog.error("GiftResManager", "preload failed $url")
            }
        })
    }

    /** A gift without a file to play counts as ready; its play path then ends at once. */
    fun isReady(gift: GiftInfo): Boolean {
        resUrl(gift) ?: return true
        return getResFile(gift) != null
    }

    fun getResFile(gift: GiftInfo): File? {
        val url = resUrl(gift) ?: return null
        return File(DownloadPathHelper.getSavePath(AppContextHolder.context, url)).takeIf { it.isFile }
    }

    private fun resUrl(gift: GiftInfo): String? {
        val mp4 = gift.giftSourceMp4
        if (gift.animType == 1 && mp4 != null && StringUtils.isValid(mp4)) {
            return mp4
        }
        return gift.giftSource?.takeIf { StringUtils.isValid(it) }
    }

    companion object {
        val shared = GiftResManager()
    }
}
