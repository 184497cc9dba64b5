package com.drarirel.funlove.user.photopreview

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.dorrolia.framework.core.activity.BaseActivity
import image.loadImage
import titlebar.TitleBarConfig

/**
 * A user's photos, one page each, opened by GPreviewBuilder at the tapped one ("imagePaths" and
 * "position" extras). Editing the photos is not offered here.
 */
class UserPhotoPreviewActivity : BaseActivity() {

    private val pager by lazy { ViewPager2(this) }

    @Suppress("UNCHECKED_CAST")
    private val photos by lazy {
        intent.getSerializableExtra("imagePaths") as? List<MediaPreviewInfo> ?: emptyList()
    }

    override fun getPageName(): String = "user_photo_preview"

    override fun createTitleBarConfig(): TitleBarConfig = TitleBarConfig(pager).apply {
        setBackgroundColor(0xFF000000.toInt())
    }

    override fun initData() {
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).loadImage(photos[position].url)
            }

            override fun getItemCount(): Int = photos.size
        }
        pager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }
}
