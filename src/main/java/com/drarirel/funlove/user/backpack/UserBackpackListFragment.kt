/*
 * Shows one backpack tab. The tab type comes from the tab_type argument, the list adapter is built
 * for that type, and the view model loads that tab's items each time the view is created. Results
 * arrive through LiveData bound to the view's lifecycle: a success replaces the adapter's data,
 * and a failure is passed to ErrorToaster.
 */
package com.drarirel.funlove.user.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.backpack.BackpackListAdapter
import app.backpack.BackpackListViewModel
import com.drarirel.funlove.user.databinding.FragmentUserBackpackListBinding
import toast.ErrorToaster

/** One tab of the backpack: the items of the tab type given as the "tab_type" argument. */
class UserBackpackListFragment : Fragment() {

    /**
     * Falls back to TYPE_NORMAL when there are no arguments or no such key.
     */
    private val tabType by lazy { arguments?.getInt("tab_type", UserBackpackListResp.TYPE_NORMAL) ?: UserBackpackListResp.TYPE_NORMAL }
    private val adapter by lazy { BackpackListAdapter(tabType) }
    private val viewModel by lazy { ViewModelProvider(this)[BackpackListViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUserBackpackListBinding.inflate(inflater, container, false)
        binding.rv.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.list.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // A missing list becomes an empty one, which clears the tab.
                adapter.setNewData(result.data?.list.orEmpty())
            } else {
                ErrorToaster.showError(requireContext(), result.error)
            }
        }
        viewModel.loadList(tabType)
    }
}
