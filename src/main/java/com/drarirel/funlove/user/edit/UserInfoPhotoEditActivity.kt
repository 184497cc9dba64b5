/*
 * Edits the album. Add taps open the photo helper, whose finished uploads go to addUserPhotos, and
 * delete taps call deleteUserPhoto behind a loading state. The photo-update result only ends that
 * loading state. The grid itself is redrawn by updatePictures, which the KvoBinder bound to the
 * cached UserInfo invokes for its pictures key, keeping pictures and the grid in step.
 */
package com.drarirel.funlove.user.edit

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.photoedit.PhotoEditHelper
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.ActivityUserInfoPhotoEditBinding
import com.drarirel.funlove.user.edit.bean.UserPhotoData
import com.drarirel.funlove.user.edit.widget.UserPhotoEditLayout
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import kvo.KvoBinder
import kvo.KvoEvent
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import user.UserManager

/**
 * The user's album: pictures are added from the album or the camera (uploaded, then added on the
 * server) and deleted one by one. The grid follows the cached profile's pictures.
 */
class UserInfoPhotoEditActivity : BaseActivity() {

    private val binding by lazy {
        ActivityUserInfoPhotoEditBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: UserInfoEditViewModel by lazy {
        ViewModelProvider(this).get(UserInfoEditViewModel::class.java)
    }

    private val kvoObserver = KvoBinder(this)

    /**
     * Holds the last picture list from the profile, so a photo tap opens the preview at the
     * matching position.
     */
    private var pictures: List<String> = emptyList()

    private val photoEditHelper = PhotoEditHelper().apply {
        setCallback(object : PhotoEditHelper.PhotoEditCallback {
            override fun onUploadsComplete(urls: List<String>) {
                // Uploads may finish after the page is destroyed; in that case nothing is done.
                if (isDestroyed) return
                // When no url was uploaded there is nothing to add, so only the loading state
                // ends.
                if (urls.isEmpty()) hideLoading() else viewModel.addUserPhotos(urls)
            }

            override fun onAvatarSelected(avatarPath: String) {}
        })
    }

    override fun createTitleBarConfig(): TitleBarConfig =
        TitleBarConfig(contentView = binding.root).apply {
            centerTextItemConfig = TitleBarItemConfig(text = getString(R.string.user_info_edit_album), isBold = false)
        }

    override fun initListener() {
        binding.userPhotoEditLayout.setMListener(object : UserPhotoEditLayout.OnPhotoEditListener {
            override fun onAddPhotoClick(position: Int) {
                // Passes the grid's remaining room, so the helper is asked for no more pictures
                // than the album takes.
                photoEditHelper.showPhotoCaseOrPicker(this@UserInfoPhotoEditActivity, false,
                    binding.userPhotoEditLayout.getAddSize(), false)
            }

            override fun onPhotoClick(position: Int) {
                // The shown photo opens in the preview's edit mode (set as avatar, delete).
                val user = UserManager.getUserInfo() ?: return
                // The preview starts at the tapped position within pictures, so that list and the
                // grid must hold the same order.
                Axis.getService(IUserApiService::class.java)?.photoPreview(this@UserInfoPhotoEditActivity,
                    pictures.map { MediaPreviewInfo(it) }, position, user.uid, user, true, false)
            }

            override fun onPhotoDeleteClick(position: Int, item: UserPhotoData) {
                // The add tile has no url, so it has nothing to delete.
                item.url?.let {
                    showLoading()
                    viewModel.deleteUserPhoto(it)
                }
            }
        })
        viewModel.photoUpdateResult().observe(this) { hideLoading() }
        // With no cached user nothing is bound, and the grid keeps only its add tile.
        UserManager.getUserInfo()?.let { kvoObserver.bind(it) }
    }

    @KvoMethodAnnotation(name = UserInfo.KVO_PICTURES, sourceClass = UserInfo::class)
    fun updatePictures(event: KvoEvent) {
        @Suppress("UNCHECKED_CAST")
        pictures = (event.newValue as List<String>?).orEmpty()
        binding.userPhotoEditLayout.setPhotoList(pictures)
    }

    override fun onDestroy() {
        super.onDestroy()
        photoEditHelper.release()
        kvoObserver.clear()
    }
}
