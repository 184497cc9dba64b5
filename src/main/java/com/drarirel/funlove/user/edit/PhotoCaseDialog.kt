package com.drarirel.funlove.user.edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.drarirel.funlove.user.R
import ui.ViewUtils

/**
 * Shows what a good profile picture looks like before the user picks one, with the album and
 * camera to pick it from; withPick false shows the examples alone.
 */
class PhotoCaseDialog(context: Context, private val withPick: Boolean, private val callback: Callback) :
    Dialog(context) {

    interface Callback {
        fun onAlbumSelected(dialog: Dialog)
        fun onCameraSelected(dialog: Dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_photo_case)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        val album = requireViewById<View>(R.id.tvBtnAlbum)
        val camera = requireViewById<View>(R.id.tvBtnCamera)
        ViewUtils.setVisible(album, withPick)
        ViewUtils.setVisible(camera, withPick)
        album.setOnClickListener { callback.onAlbumSelected(this) }
        camera.setOnClickListener { callback.onCameraSelected(this) }
        requireViewById<View>(R.id.tvBtnCancel).setOnClickListener { dismiss() }
    }
}
