/*
 * Edits one profile text chosen by a key in the intent. The hint, height, length limit, title and
 * starting text come from a TextEditConfigure. The counter follows every change of the input. The
 * title bar's confirm runs save, which trims the text, shows loading and sends it through the
 * matching IUserApiService call, or through a SetRemarkRequest for a remark. Each started save
 * reports through one UpdateCallback, which ends loading and then closes the page or shows the
 * message.
 */
package com.drarirel.funlove.user.edit.contentedit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.databinding.ActivityUserInfoContentEditBinding
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import remark.SetRemarkRequest
import com.drarirel.funlove.user.api.pojo.UserRemarkResp
import org.greenrobot.eventbus.EventBus
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import user.UpdateCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import app.network.callback.ResponseCallback

/**
 * Edits one text of a profile, named by the key: "nickname", "declaration" and "occupation" of the
 * signed-in user, "remark_name" for the user given by uid. Save sends it and closes the page on success.
 */
class UserInfoContentEditActivity : BaseActivity() {

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_EDIT = "key_edit"
        private const val KEY_CONFIGURE = "configure"

        @JvmStatic
        fun start(activity: Activity, uid: Long = 0, key: String, configure: TextEditConfigure) {
            activity.startActivity(
                Intent(activity, UserInfoContentEditActivity::class.java)
                    .putExtra(KEY_UID, uid)
                    .putExtra(KEY_EDIT, key)
                    .putExtra(KEY_CONFIGURE, configure)
            )
        }
    }

    private val binding by lazy {
        ActivityUserInfoContentEditBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val configure by lazy {
        // A missing extra, or one of the wrong type, falls back to a default TextEditConfigure.
        intent.getSerializableExtra(KEY_CONFIGURE) as? TextEditConfigure ?: TextEditConfigure()
    }

    override fun getPageName(): String = "user_info_content_edit"

    override fun createTitleBarConfig(): TitleBarConfig = TitleBarConfig(binding.root).apply {
        titleItem = TitleBarItemConfig(title = configure.title)
        endItems.add(TitleBarItemConfig(rightText = getString(R.string.common_confirm), clickListener = { save() }))
    }

    override fun initData() {
        binding.etContentInput.hint = configure.inputHint
        // A value of zero or less in inputHeight or maxInput keeps the view's own setting, so no
        // length filter is applied.
        if (configure.inputHeight > 0) {
            binding.etContentInput.minHeight = configure.inputHeight
        }
        if (configure.maxInput > 0) {
            binding.etContentInput.filters = arrayOf(InputFilter.LengthFilter(configure.maxInput))
        }
        binding.etContentInput.setText(configure.oldContent.orEmpty())
        // The cursor is placed after the old text, so typing continues from the end.
        binding.etContentInput.setSelection(binding.etContentInput.length())
        showCount()
    }

    override fun initListener() {
        binding.etContentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showCount()
        })
    }

    private fun showCount() {
        val length = binding.etContentInput.length()
        // For example, 7 characters with maxInput 20 show 7/20; without a limit the counter shows
        // just 7.
        binding.tvInputIndex.text =
            if (configure.maxInput > 0) "$length/${configure.maxInput}" else length.toString()
    }

    private fun save() {
        // The text is trimmed, so leading and trailing spaces are never sent, and a text of only
        // spaces goes out empty.
        val text = binding.etContentInput.text.toString().trim()
        val uid = intent.getLongExtra(KEY_UID, 0)
        val done = UpdateCallback { success, _, msg ->
            hideLoading()
            if (success) finish() else ToastUtil.show(msg)
        }
        // Without the service nothing is sent and no loading state is shown.
        val api = Axis.getService(IUserApiService::class.java) ?: return
        showLoading()
        when (intent.getStringExtra(KEY_EDIT)) {
            "nickname" -> api.updateNickname(text, done)
            "declaration" -> api.updateDeclaration(text, done)
            "occupation" -> api.updateOccupation(text, done)
            "remark_name" -> HttpMaster.request(SetRemarkRequest(uid, text), object : ResponseCallback<Any> {
                override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                    // Once the server accepts the remark, the local store is updated and the
                    // change is posted on EventBus, so other screens can pick up the new name.
                    api.updateUserRemark(uid, text)
                    EventBus.getDefault().post(UserRemarkResp(uid, text))
                    done.onResult(true, 0, "")
                }

                override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                    // A failure with no error body still reports code -1 and an empty message.
                    done.onResult(false, error?.code ?: -1, error?.message.orEmpty())
                }
            })
            else -> done.onResult(false, -1, "")
        }
    }
}
