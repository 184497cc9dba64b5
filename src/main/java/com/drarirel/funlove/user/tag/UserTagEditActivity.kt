/*
 * Lets the user pick tags of type 1 or 2 from a server list, shows the picks in a separate
 * selected row, and saves them through UserTagViewModel. Two fetches run at the same time, and the
 * loading spinner is hidden only after both observers have cleared their flags. The tag grid and
 * the selected row stay in step by matching tag ids. Tapping a grid item adds or removes a
 * selected view, and a selected view's delete button unmarks its grid item. Save sends the
 * selected row's data and closes the page on success.
 */
package com.drarirel.funlove.user.tag

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.appbase.biz.user.UserTagItem
import com.drarirel.funlove.appbase.biz.user.UserTagItemLayout
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import com.drarirel.funlove.user.databinding.ActivityUserTagEditBinding
import com.drarirel.funlove.user.tag.widget.UserTagSelectedItemLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.framework.core.activity.BaseActivity
import ui.hide
import ui.setVisible
import ui.show
import resource.ResourceUtils
import toast.ToastUtil
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

@Route(path = "/user/userTagEdit")
class UserTagEditActivity : BaseActivity() {

  /**
   * These two flags are set by loadTags and cleared by the matching observer; hideLoadingIfDone
   * hides the spinner only when both are false.
   */
  private var tagListLoading: Boolean = false
  private var selectedLoading: Boolean = false
  private val binding by lazy {
    ActivityUserTagEditBinding.inflate(LayoutInflater.from(this), null, false)
  }
  private val viewModel by lazy {
    ViewModelProvider(this)[UserTagViewModel::class.java]
  }
  /**
   * Holds the last successful selected-tag response, whose max caps selection and feeds the title
   * count; it is null after an error, which stops syncSelectedState.
   */
  private var selectedTagResp: GetUserSelectedTagListResp? = null

  /**
   * Holds the grid's data in the same order as tagList children, so syncSelectedState can map a
   * list index to its view.
   */
  private val tagItems = mutableListOf<UserTagItem>()

  private val tagClickListener = View.OnClickListener { v ->
    if (v !is UserTagItemLayout) {
      return@OnClickListener
    }
    val mItem = v.mItem ?: return@OnClickListener
    if (mItem.selected) {
      v.setItemSelected(false)
      removeSelectedTag(mItem)
    } else {
      // The cap is checked against the selected row's child count: with max 3 and three views
      // present, a fourth tap shows the toast and changes nothing.
      val max = selectedTagResp?.max ?: 1
      if (max > binding.selectedTagList.childCount) {
        v.setItemSelected(true)
        addSelectedTag(mItem)
      } else {
        ToastUtil.showText(
          ResourceUtils.getString(R.string.user_tag_select_limit_tips_format, max),
        )
      }
    }

  }

  /**
   * ARouter injects this from the "type" extra, and initView reads the same extra again.
   */
  @JvmField
  @Autowired(name = "type")
  var tagType: Int = 2

  /**
   * Removes the tapped selected view, then unmarks the first grid item with the same id and stops
   * looking.
   */
  private val deleteCallback: (UserTagSelectedItemLayout, UserTagItem) -> Unit =
    { activityLayout, data ->
      binding.selectedTagList.removeView(activityLayout)
      for (i in 0 until binding.tagList.childCount) {
        val child: View = binding.tagList.getChildAt(i)
        if (child !is UserTagItemLayout) {
          continue
        }
        val mItem = child.mItem
        val id = mItem?.id
        if (id == data.id) {
          child.setItemSelected(false)
          break
        }
      }
      updateTitle()
    }


  override fun createTitleBarConfig(): TitleBarConfig {
    val onClickListener = View.OnClickListener {
      // Gathers the non-null data of every selected view, in row order, as the list to save.
      val additionalTagList = mutableListOf<UserTagItem>()
      for (i in 0 until binding.selectedTagList.childCount) {
        val child: View = binding.selectedTagList.getChildAt(i)
        if (child !is UserTagSelectedItemLayout) {
          continue
        }
        val data = child.mData
        if (data != null) {
          additionalTagList.add(data)
        }
      }
      // The saveResultData observer hides this loading.
      showLoading()
      viewModel.saveSelectedTags(
        tagType,
        selectedTagResp?.max ?: 5,
        additionalTagList
      )
    }
    val title = when (tagType) {
      1 -> "个性标签"
      2 -> "兴趣爱好"
      else -> {
        ""
      }
    }
    return TitleBarConfig(rootView = binding.root).apply {
      setRightItem(TitleBarItemConfig(title = title, text = "保存", textColor = 0xFFE72A37.toInt(), action = onClickListener))
    }
  }

  override fun initListener() {
    binding.refreshButtonText.setOnClickListener {
      showLoading()
      // tagListLoading is not set here, so the observer's hideLoadingIfDone can hide the spinner
      // once the selected fetch is done.
      viewModel.fetchTagList(tagType, true)
    }
    // 标签列表
    viewModel.tagListData.observe(this) {
      tagListLoading = false
      hideLoadingIfDone()
      val data = it.data()?.let {
        return@let it.data
      }
      // An empty or missing list hides the main layout and offers a retry that reloads both lists.
      if (data.isNullOrEmpty()) {
        binding.mainLayout.hide()
        showRetry {
          hideErrorView()
          loadTags()
        }
      } else {
        // The refresh button shows only when totalPage is above 1; for example, totalPage 1 hides
        // it.
        binding.refreshButtonText.setVisible(
          it.data()?.let {
            return@let (it.totalPage > 1)
          } ?: false
        )
        showTagItems(it.data()?.data)
      }
    }
    // 已选择标签列表, 如果失败则加载错误布局
    viewModel.selectedTagData.observe(this) {
      selectedLoading = false
      hideLoadingIfDone()
      if (it.isError()) {
        // Clearing the response makes max fall back to its defaults and keeps syncSelectedState
        // from running.
        this.selectedTagResp = null
        binding.mainLayout.hide()
        showRetry {
          hideErrorView()
          loadTags()
        }
      } else {
        this.selectedTagResp = it.data()
        // The row is rebuilt from the response, so repeated loads do not duplicate views.
        binding.selectedTagList.removeAllViews()
        it.data()?.tagList?.forEach {
          addSelectedTag(it)
        }
        syncSelectedState()
      }
    }
    // 保存选择标签结果回调, 成功则关闭页面
    viewModel.saveResultData.observe(this) {
      hideLoading()
      if (it.isError()) {
        showHttpError(it.data())
      } else {
        finish()
        ToastUtil.showRes(R.string.user_tag_save_success_tips)
      }
    }
  }

  override fun initView() {
    // Any type other than 1 or 2 closes the page before anything loads.
    tagType = intent.getIntExtra("type", 2)
    when (tagType) {
      2 -> {
        binding.titleText.setText(R.string.user_tag_interest_title)
        binding.subTitleText.setText(R.string.user_tag_interest_subtitle)
      }

      1 -> {
        binding.titleText.setText(R.string.user_tag_personality_title)
        binding.subTitleText.setText(R.string.user_tag_personality_subtitle)
      }

      else -> {
        finish()
        return
      }
    }
    loadTags()
  }

  /**
   * Each selected view gets deleteCallback, and the title count is refreshed after every add.
   */
  private fun addSelectedTag(tag: UserTagItem) {
    val selectedLayout = UserTagSelectedItemLayout(this).apply {
      setData(tag)
      mBtnDeleteClickCallback = deleteCallback
    }
    binding.selectedTagList.addView(selectedLayout)
    updateTitle()
  }

  private fun hideLoadingIfDone() {
    if (!tagListLoading && !selectedLoading) {
      hideLoading()
    }
  }

  /**
   * 如果标签列表包含已经选中的标签显示为已选中状态.
   */
  private fun syncSelectedState() {
    val data = mutableListOf<UserTagItem>()
    for (i in 0 until binding.selectedTagList.childCount) {
      val child: View = binding.selectedTagList.getChildAt(i)
      if (child !is UserTagSelectedItemLayout) {
        continue
      }
      val itemData = child.mData
      if (itemData != null) {
        data.add(itemData)
      }
    }
    // Both observers call this, but it returns until the grid has items and the selected response
    // has arrived, so only the later of the two does the work. It also shows mainLayout again,
    // which the error paths hide.
    if (tagItems.size <= 0 || selectedLoading || selectedTagResp == null) {
      return
    }
    binding.mainLayout.show()
    for (d in data) {
      tagItems.forEachIndexed { index, item ->
        if (item.id == d.id) {
          item.selected = true
          // This works because showTagItems adds views in the same order as tagItems.
          val itemView = binding.tagList.getChildAt(index)
          if (itemView is UserTagItemLayout) {
            itemView.setItemSelected(true)
          }
        }
      }
    }
  }

  private fun loadTags() {
    showLoading()
    // Both flags are set before fetching, so whichever response comes first leaves the spinner up.
    selectedLoading = true
    tagListLoading = true
    viewModel.fetchSelectedTags(tagType)
    viewModel.fetchTagList(tagType, false)
  }


  /**
   * Removes only the first selected view whose id matches, then updates the title.
   */
  private fun removeSelectedTag(deleteItem: UserTagItem) {
    for (i in 0 until binding.selectedTagList.childCount) {
      val child: View = binding.selectedTagList.getChildAt(i)
      if (child !is UserTagSelectedItemLayout) {
        continue
      }
      val itemData = child.mData
      val id = itemData?.id
      if (id == deleteItem.id) {
        binding.selectedTagList.removeView(child)
        updateTitle()
        return
      }
    }
  }

  private fun showTagItems(items: List<UserTagItem>?) {
    // A null list leaves the grid unchanged. Every item is built unselected, and syncSelectedState
    // marks the ones already picked.
    items?.let {
      tagItems.clear()
      tagItems.addAll(it)
      binding.tagList.removeAllViews()
      for (item in items) {
        val v = UserTagItemLayout(this).apply {
          setItem(item, false, true)
          setOnClickListener(tagClickListener)
        }
        binding.tagList.addView(v)
      }
      syncSelectedState()
    }

  }

  private fun updateTitle() {
    // With no response or a max of 0, the title is left as it is. Otherwise two picks out of max 5
    // give the type label followed by "(2/5)".
    val max = selectedTagResp?.max ?: 0
    if (max > 0) {
      val title = when (tagType) {
        1 -> "个性标签(${binding.selectedTagList.childCount}/${max})"
        2 -> "兴趣爱好(${binding.selectedTagList.childCount}/${max})"
        else -> {
          ""
        }
      }
      setPageTitle(title)
    }
  }

  companion object {
    internal const val MAX_TAG_COUNT = 8
  }
}
