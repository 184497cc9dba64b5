/*
 * Lists the user's active info entries and counts down the ones that are cooling down. The view
 * model loads the data, and the observer passes it to updateItems, which fills both the items list
 * and the adapter. A one-second task posted on the root view updates items that have not expired
 * and removes expired ones from both lists. It keeps reposting while any item is still counting
 * down. The task is restarted in onResume and on new data, and removed in onStop.
 */
package com.drarirel.funlove.user.activeinfo

import user.activeinfo.ui.UserActiveInfoAdapter
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.activeinfo.protocol.UserActiveInfoItem
import com.drarirel.funlove.user.databinding.ActivityUserActiveInfoBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import toast.ErrorToaster
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import user.activeinfo.UserActiveInfoViewModel

@Route(path = "/user/activeInfo")
class UserActiveInfoActivity : BaseActivity() {
    companion object

    private val binding: ActivityUserActiveInfoBinding by lazy {
        ActivityUserActiveInfoBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: UserActiveInfoViewModel by lazy {
        ViewModelProvider(this).get(UserActiveInfoViewModel::class.java)
    }

    private val adapter: UserActiveInfoAdapter by lazy {
        UserActiveInfoAdapter()
    }

    override fun createTitleBarConfig(): TitleBarConfig =
        TitleBarConfig(layout = binding.root).apply {
            setTitleBar(TitleBarItemConfig(ResourceUtils.getString(R.string.user_active_info_title)))
        }

    /**
     * Must stay index-aligned with the adapter's data, because countdownTask removes from both
     * using the same index.
     */
    private var items: MutableList<UserActiveInfoItem> = mutableListOf()

    /**
     * Removing before posting keeps at most one pending task; if no item's collingTimestampMs is
     * in the future, nothing is posted.
     */
    private fun startCountdown(list: List<UserActiveInfoItem>) {
        for (item in list) {
            if (item.collingTimestampMs > System.currentTimeMillis()) {
                binding.root.removeCallbacks(countdownTask)
                binding.root.postDelayed(countdownTask, 1000)
                break
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startCountdown(items)
    }

    override fun onStop() {
        super.onStop()
        binding.root.removeCallbacks(countdownTask)
    }

    private val countdownTask = object : Runnable {
        override fun run() {
            FMLog.debug("UserActiveInfoActivity", "CountdownTask")
            var active = false
            // Iterating a snapshot from the end keeps lower indexes valid after a removal. For
            // example, with [A,B,C] where A and C have expired, index 2 is removed first and then
            // index 0, leaving [B].
            val snapshot = items.toList()
            for (index in snapshot.lastIndex downTo 0) {
                val item = snapshot[index]
                if (item.collingTimestampMs > System.currentTimeMillis()) {
                    active = true
                    item.updateCountdownTime()
                } else if (item.collingTimestamp > 0) {
                    items.remove(item)
                    adapter.remove(index)
                }
            }
            // Once no item is still counting down, the task stops reposting until startCountdown
            // runs again.
            if (active) {
                binding.root.postDelayed(this, 1000)
            }
        }
    }

    override fun initData() {
        showLoading()
        binding.rv.setAdapter(adapter)
        viewModel.loadUserActiveInfo()
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
        }

        viewModel.activeInfo.observe(this) { httpResult ->
            dismissLoading()
            if (httpResult.isFailure()) {
                // On failure, the error toast offers a retry that shows loading again and reloads;
                // the current list is left unchanged.
                ErrorToaster.showError(this) {
                    showLoading()
                    viewModel.loadUserActiveInfo()
                }
                return@observe
            }
            val list = httpResult.getData()
            updateItems(list)
        }
    }

    private fun updateItems(data: List<UserActiveInfoItem>?) {
        // Null or empty data keeps the previous list and starts no countdown.
        if (data.isNullOrEmpty()) {
            return
        }
        // Started from the incoming data; the first tick runs one second later, after items has
        // been replaced below.
        startCountdown(data)
        items.clear()
        items.addAll(data)
        // The adapter gets its own copy, so items and the adapter's list are separate lists kept
        // in step by countdownTask.
        adapter.setNewData(data.toMutableList())
    }
}
