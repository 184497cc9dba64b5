/*
 * Pages through a list of photos taken from the intent, starting at the given position. When the
 * extra data's "support_edit" is true, it adds a bottom panel that asks UserInfoViewModel to make
 * the shown photo the avatar or to delete it. Each request shows loading until the view model's
 * result LiveData reports back. photos is the page's own mutable copy: a successful delete removes
 * the item from it and hands a fresh copy to the adapter, and the page closes once no photos are
 * left.
 */
package com.drarirel.funlove.user.photopreview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.user.databinding.LayoutUserPhotoPreviewEditBinding
import com.dorrolia.framework.core.activity.BaseActivity
import moment.ui.MediaPreviewAdapter
import titlebar.TitleBarConfig
import toast.ErrorToaster
import toast.ToastUtil
import user.info.UserInfoViewModel

/**
 * A user's photos, one page each, opened by GPreviewBuilder at the tapped one ("imagePaths" and
 * "position" extras). With "support_edit" in its extra data (one's own photos), the shown photo can
 * be made the avatar or deleted.
 */
class UserPhotoPreviewActivity : BaseActivity() {

    /**
     * Built in code, so the pager and edit panel are laid out in it and the root is handed to the
     * title bar.
     */
    private val root by lazy { FrameLayout(this) }
    private val pager by lazy { ViewPager2(this) }
    private val adapter by lazy { MediaPreviewAdapter() }
    private val viewModel by lazy { ViewModelProvider(this).get(UserInfoViewModel::class.java) }

    @Suppress("UNCHECKED_CAST")
    private val photos by lazy {
        (intent.getSerializableExtra("imagePaths") as? List<MediaPreviewInfo>).orEmpty().toMutableList()
    }

    @Suppress("UNCHECKED_CAST")
    private val extraData by lazy { intent.getSerializableExtra("extraData") as? Map<String, Any?> ?: emptyMap() }

    override fun getPageName(): String = "user_photo_preview"

    override fun createTitleBarConfig(): TitleBarConfig = TitleBarConfig(root).apply {
        setBackgroundColor(0xFF000000.toInt())
    }

    override fun initData() {
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.adapter = adapter
        // The adapter gets a snapshot, so later removals from photos show only after setNewData
        // runs again.
        adapter.setNewData(photos.toList())
        // Jumps to the tapped photo without a scroll animation; a missing position opens the first
        // photo.
        pager.setCurrentItem(intent.getIntExtra("position", 0), false)
        // Only a Boolean true turns editing on; a missing key or any other value leaves the page
        // view-only.
        if (extraData["support_edit"] == true) showEditPanel()
    }

    /**
     * Null when the list is empty, which turns both edit buttons into no-ops.
     */
    private fun current(): MediaPreviewInfo? = photos.getOrNull(pager.currentItem)

    private fun showEditPanel() {
        val panel = LinearLayout(this)
        // Placed at the bottom of the FrameLayout, over the pager.
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        val edit = LayoutUserPhotoPreviewEditBinding.inflate(LayoutInflater.from(this), panel)
        edit.updateAvatarButton.setOnClickListener {
            val photo = current() ?: return@setOnClickListener
            showLoading()
            // Only the photo's URL is sent for the avatar change; the result arrives in
            // updateResult.
            viewModel.updateAvatar(photo.url)
        }
        edit.deleteButton.setOnClickListener {
            val photo = current() ?: return@setOnClickListener
            showLoading()
            // The whole preview item is sent, and deleteResult hands it back as data on success.
            viewModel.deletePicture(photo)
        }
        // Observers are registered only on edit pages, and only once, because this panel is built
        // a single time from initData.
        viewModel.updateResult.observe(this) {
            hideLoading()
            if (it.isSuccess) ToastUtil.show(getString(com.drarirel.funlove.user.R.string.user_photo_preview_set_avatar)) else ErrorToaster.showError(this, it.error)
        }
        viewModel.deleteResult.observe(this) {
            hideLoading()
            if (!it.isSuccess) {
                ToastUtil.show(it.error)
                return@observe
            }
            // Removes the item equal to the returned data; if none matches, the list stays
            // unchanged but the adapter is still reset.
            photos.remove(it.data)
            adapter.setNewData(photos.toList())
            // Deleting the last photo closes the preview.
            if (photos.isEmpty()) finish()
        }
    }
}
