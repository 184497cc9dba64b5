/*
 * Shows the task list of one tab in a PointsTaskAdapter and handles taps on its items. The host
 * activity pushes the tab type, the item list and the total reward in. The fragment's own
 * PointsTaskViewModel handles check-in and reward claiming, and its received-id LiveData marks the
 * claimed row. A CheckInSuccessEvent from EventBus, registered for the view's lifetime, marks the
 * daily check-in rows as done.
 */
package com.drarirel.funlove.me.pointstask.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.event.CheckInSuccessEvent
import com.drarirel.funlove.me.databinding.FragmentPointsTaskBinding
import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean
import com.drarirel.funlove.me.pointstask.vm.PointsTaskViewModel
import com.drarirel.funlove.pay.api.IPayApiService
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.BaseFragment
import ui.ViewUtils
import router.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import taskadapter.PointsTaskAdapter
import org.greenrobot.eventbus.ThreadMode
import points2.PointsTaskTabBean
import titlebar.TitleBarConfig
import androidx.lifecycle.ViewModelProvider

class PointsTaskFragment : BaseFragment() {

    private val binding by lazy {
        // Uses the activity's inflater and a null parent; createFragmentConfig passes the root on
        // as the content view.
        FragmentPointsTaskBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    /**
     * Scoped to this fragment rather than the activity, so it is a separate instance from the one
     * that loads the task list.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PointsTaskViewModel::class.java]
    }

    /**
     * Replaces the whole list; the host passes authList, newRegisterList or dailyList according to
     * the tab type.
     */
    fun updateItems(items: List<PointsTaskItemBean.DailyBean>) {
        adapter.setList(items)
    }

    fun setTotalReward(totalReward: String) {
        binding.txtTotal.text = totalReward
    }

    /**
     * The auth group is visible only on tab 0; the adapter keeps the type so that onCheckInSuccess
     * can check it.
     */
    fun updateTab(type: PointsTaskTabBean) {
        ViewUtils.setVisible(binding.groupAuth, type.type == 0)
        adapter.setTabType(type.type)
    }

    override fun createFragmentConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setBackgroundColor(0)
            setShowLoadingView(false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckInSuccess(event: CheckInSuccessEvent) {
        // Mark the check-in item of the daily tab as done
        if (adapter.getTabType()==2){
            // Every item of type 2 is marked, and updateUserCashData is called once for each such
            // item.
            for (data in adapter.data){
                if (data.type==2){
                    data.status = 2
                    data.button = "已签到"
                    // indexOf returns the first equal element, which is the row redrawn here; -1
                    // is skipped.
                    val index = adapter.data.indexOf(data)
                    if (index>=0){
                        adapter.notifyItemChanged(index)
                    }
                    Axis.getService(IPayApiService::class.java)?.updateUserCashData()
                }
            }
        }
    }

    /**
     * Unregisters together with the view, pairing the register in onViewCreated, so events stop
     * once the view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                // Type 2 rows start a check-in whatever their status; success comes back as a
                // CheckInSuccessEvent.
                if (it.type == 2) {
                    viewModel.checkIn()
                } else {
                    // 1: reward can be received, 2: already received, else open the task page
                    when (it.status) {
                        2 -> {}
                        1 -> {
                            viewModel.receiveReward(it.id)
                        }

                        else -> Router.jump(it.jumpUrl)
                    }
                }
            }
        }
        // The value is a task id; lastOrNull marks the last row with that id, and a null id
        // matches no row.
        viewModel.getReceivedLiveData().observe(viewLifecycleOwner) {
            adapter.data.lastOrNull { item -> it != null && item.id == it }?.let { taskItemBean ->
                taskItemBean.button = "已领取"
                taskItemBean.status = 2
                adapter.notifyItemChanged(adapter.data.indexOf(taskItemBean))
            }
        }
    }

    /**
     * Created on first use, which is in onViewCreated or in an earlier updateItems call from the
     * host.
     */
    private val adapter by lazy {
        PointsTaskAdapter()
    }

}
