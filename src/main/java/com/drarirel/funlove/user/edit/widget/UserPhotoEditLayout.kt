/*
 * Shows the album as a three-column grid over items, which setPhotoList rebuilds from the picture
 * urls. The grid holds at most MAX_PHOTOS pictures, followed by one add tile while fewer than
 * MAX_PHOTOS are shown. Taps reach the listener with the tile's current adapter position, and
 * getAddSize reads items to report how much room is left.
 */
package com.drarirel.funlove.user.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.LayoutUserPhotoEditBinding
import com.drarirel.funlove.user.edit.bean.UserPhotoData
import image.ImageLoader
import ui.ViewUtils

/**
 * The user's album as a grid of MAX_PHOTOS tiles: the pictures, each with a delete button, then
 * the tile that adds pictures while there is room.
 */
class UserPhotoEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnPhotoEditListener {
        fun onAddPhotoClick(position: Int)
        fun onPhotoClick(position: Int)
        fun onPhotoDeleteClick(position: Int, item: UserPhotoData)
    }

    companion object {
        const val MAX_PHOTOS = 6
    }

    private val binding = LayoutUserPhotoEditBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Backing list for the adapter. Only setPhotoList changes it, and each change is followed by a
     * full refresh.
     */
    private val items = mutableListOf<UserPhotoData>()
    private var mListener: OnPhotoEditListener? = null

    fun setMListener(listener: OnPhotoEditListener?) {
        mListener = listener
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_user_photo_edit, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val photo = holder.itemView.requireViewById<ImageView>(R.id.ivPhoto)
            val delete = holder.itemView.requireViewById<View>(R.id.ivDelete)
            // The add tile has no delete button. Holders are reused, so visibility is set for both
            // kinds of tile on every bind.
            ViewUtils.setVisible(delete, !item.isAdd)
            if (item.isAdd) {
                photo.setImageResource(R.drawable.ic_user_photo_add)
                holder.itemView.setOnClickListener { mListener?.onAddPhotoClick(holder.bindingAdapterPosition) }
            } else {
                ImageLoader.load(photo, item.url)
                holder.itemView.setOnClickListener { mListener?.onPhotoClick(holder.bindingAdapterPosition) }
                // The item is captured at bind time, so the listener gets the url bound here
                // together with the tile's current position.
                delete.setOnClickListener { mListener?.onPhotoDeleteClick(holder.bindingAdapterPosition, item) }
            }
        }
    }

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        // Starting from an empty list leaves a grid of just the add tile.
        setPhotoList(emptyList())
    }

    fun setPhotoList(pictures: List<String>) {
        items.clear()
        // Pictures past MAX_PHOTOS are dropped; for example, 8 urls give 6 picture tiles and no
        // add tile.
        pictures.take(MAX_PHOTOS).mapTo(items) { UserPhotoData(it) }
        // The add tile counts toward items but not toward getAddSize. For example, 4 pictures give
        // 5 tiles and room for 2 more.
        if (items.size < MAX_PHOTOS) items.add(UserPhotoData(isAdd = true))
        adapter.notifyDataSetChanged()
    }

    /** How many more pictures the album takes. */
    fun getAddSize(): Int = MAX_PHOTOS - items.count { !it.isAdd }
}
