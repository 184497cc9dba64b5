/*
 * A bottom dialog fragment for recording an audio clip, uploading it through AudioRecordViewModel
 * and closing once the upload succeeds. showDialog passes url and path as arguments. onCreateView
 * reads them into the recording layout, wires its listener and observes the view model's upload
 * result and word data, and onStart styles the window and then asks the view model to load data. A
 * finished recording shows a loading overlay and starts the upload. The result hides the overlay
 * and dismisses only on success, so a failed upload leaves the dialog open for another try.
 */
package com.drarirel.funlove.user.dialog.sincere

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.DialogAudioSincereRecordFragmentBinding
import com.dorrolia.framework.widget.FMLoadingLayout
import viewmodel.AudioRecordViewModel

internal class AudioRecordDialogFragment : DialogFragment() {


    private val viewModel: AudioRecordViewModel by lazy {
        ViewModelProvider(this).get(AudioRecordViewModel::class.java)
    }
    private var binding: DialogAudioSincereRecordFragmentBinding? = null
    private var loadingLayout: FMLoadingLayout? = null
    private var url: String? = null
    private var path: String? = null

    companion object {
        fun showDialog(fragmentManager: FragmentManager, url: String?, path: String?) {
            val bundleOf =
                bundleOf("url" to url, "path" to path)
            // The arguments are set before show, so onCreateView can read them back under the same
            // keys.
            AudioRecordDialogFragment().apply {
                arguments = bundleOf
            }.show(fragmentManager, "AudioRecordDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAudioSincereRecordFragmentBinding.inflate(
            LayoutInflater.from(requireActivity()),
            container,
            false
        )
        url = arguments?.getString("url")
        path = arguments?.getString("path")
        binding?.audioRecordLayout?.initAudio(url, path)
        binding?.audioRecordLayout?.setMIAudioRecordListener(object :
            SincereAudioRecordLayout.AudioRecordListener {
            override fun onCancel() {
                dismiss()
            }

            override fun onFinish(path: String?, duration: Long) {

                // With no path there is nothing to upload, so the dialog just closes.
                if (path == null) {
                    dismiss()
                    return
                }
                showLoading()
                // The duration is divided by 1000 and truncated, e.g. 5999 becomes 5.
                viewModel.uploadAudio(path, (duration / 1000).toInt())
            }

        })
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.uploadResult().observe(this)
        {
            onRecordResult(it)
        }

        viewModel.wordData().observe(this) {
            onWordChanged(it)
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 设置透明背景
                window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_transparent)))

                val layoutParams: WindowManager.LayoutParams = window.attributes
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                // 应用布局参数
                window.attributes = layoutParams
            }

        }
        // Runs on every start, not just the first, so data is requested again each time the
        // fragment returns to the started state.
        viewModel.loadData()
    }

    private fun onRecordResult(result: Boolean) {
        hideLoading()
        if (result) {
            dismiss()
        }
    }

    private fun onWordChanged(word: String) {
        binding?.audioRecordLayout?.setWord(word)
    }

    private fun hideLoading() {
        loadingLayout?.hide()
    }

    fun showLoading() {
        // The overlay is created once, laid over the whole root when the root is a ViewGroup, and
        // reused by later calls.
        if (loadingLayout == null) {
            context?.let {
                loadingLayout = FMLoadingLayout(it)
                (binding?.root as? ViewGroup)?.addView(
                    loadingLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        loadingLayout?.show()
    }
}
