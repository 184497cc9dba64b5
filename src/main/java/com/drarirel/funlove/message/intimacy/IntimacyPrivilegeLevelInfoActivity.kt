/*
 * Fills the page in three steps. initView sets up the list, the signed-in user's avatar and the
 * intimacy passed in the intent. initData asks the view model for the levels by uid, and for the
 * other user's info when the intent carries no avatar. initListener renders whatever the view
 * model posts back.
 */
package com.drarirel.funlove.message.intimacy

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.ActivityIntimacyPrivilegeLevelInfoBinding
import image.loadImage
import intimacy2.IntimacyPrivilegeLevelAdapter
import intimacy2.IntimacyUserListViewModel
import toast.ErrorToaster
import user.UserManager

/**
 * The intimacy privilege levels with one user (the page the name "privilege_info" opens): both
 * avatars, the pair's intimacy, and each level with its call discount, locked until reached.
 * Extras: uid, imid, target_avatar, intimacy and index (the level row to show first).
 */
class IntimacyPrivilegeLevelInfoActivity : BaseActivity() {

    /**
     * Inflated lazily with no parent; the first access, in initView, creates it just before
     * setContentView takes its root.
     */
    private val binding by lazy { ActivityIntimacyPrivilegeLevelInfoBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[IntimacyUserListViewModel::class.java] }
    private val adapter = IntimacyPrivilegeLevelAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.getRoot())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.rivAvatarMe.loadImage(UserManager.getUserInfo()?.avatar)
        binding.tvTips.setText(R.string.intimacy_privilege_info_tips)
        binding.tvIntimacyLabel.setText(R.string.intimacy_privilege_level_info_title_label)
        // Shows the intent's value, 0.0 when the extra is absent, until the result observer
        // replaces it with the server's value.
        showIntimacy(intent.getFloatExtra("intimacy", 0f))
    }

    override fun initData() {
        val avatar = intent.getStringExtra("target_avatar")
        // The user info is fetched by imid only when the intent has no avatar, with an empty
        // string if imid is absent; the userInfo observer then loads the avatar.
        if (avatar.isNullOrEmpty()) {
            viewModel.loadUserInfo(intent.getStringExtra("imid") ?: "")
        } else {
            binding.rivAvatarUser.loadImage(avatar)
        }
        showLoading()
        viewModel.loadIntimacyPrivilegeLevel(intent.getLongExtra("uid", 0L))
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        viewModel.userInfo.observe(this) { binding.rivAvatarUser.loadImage(it.avatar) }
        viewModel.result.observe(this) { result ->
            hideLoading()
            val resp = result.data
            // On failure or null data, loading ends and the error is shown, while the list and the
            // intent's intimacy stay as they were.
            if (!result.isSuccess || resp == null) {
                ErrorToaster.showError(this, result.error)
                return@observe
            }
            showIntimacy(resp.intimacy)
            adapter.setNewData(resp.list)
            // index defaults to 0, the first row.
            binding.rv.scrollToPosition(intent.getIntExtra("index", 0))
        }
    }

    private fun showIntimacy(intimacy: Float) {
        // Float.toString gives 12.5 for 12.5f and 3.0 for 3f, and that text is placed into
        // intimacy_symbol_format.
        binding.tvIntimacy.text = getString(R.string.intimacy_symbol_format, intimacy.toString())
    }
}
