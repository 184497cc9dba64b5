/*
 * Shows diamond goods in a three-column grid with a banner strip above it. goodsList holds the
 * plain goods, while the adapter holds DiamondGoodsItem entries. Type 0 is a goods cell, and type
 * 1 is a package row for the selected goods with rewards, placed first. setGoodsList fills both
 * and then picks a selection: the activity's target goods id, else goods flagged as default, else
 * the first goods. Selecting a type-0 cell rebuilds the adapter data to add or drop the type-1
 * row. Tapping the type-1 row opens DiamondPackageDialog, whose confirm reports a recharge through
 * mListener.
 */
package com.drarirel.funlove.pay.diamondpurchase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import diamond.DiamondGoodsItem
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.databinding.LayoutDiamondsGoodsListBinding
import com.drarirel.funlove.pay.dialog.DiamondPackageDialog
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity
import com.dorrolia.framework.core.activity.BaseActivity
import ui.gone
import ui.visible
import display.DensityUtils
import display.ScreenUtils
import pay.diamondlist.DiamondGoodsAdapter
import app.activity.ActivityStackManager
import app.banner.AppBannerInfo

class DiamondGoodsListLayout : LinearLayout {

    interface Listener {
        fun onGoodsClick(goods: DiamondGoods?)
        fun onGoodsRecharge(goods: DiamondGoods)
        fun onBannerClick(position: Int, banner: AppBannerInfo)
    }

    private val binding: LayoutDiamondsGoodsListBinding =
        LayoutDiamondsGoodsListBinding.inflate(
            LayoutInflater.from(context), this
        )
    private val adapter: DiamondGoodsAdapter
    /**
     * Holds only type-0 goods, so adapter.itemCount > goodsList.size means the extra package row
     * is showing.
     */
    val goodsList = mutableListOf<DiamondGoods>()

    var mListener: Listener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        adapter = DiamondGoodsAdapter()
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        binding.rvGoods.adapter =adapter
        binding.rvGoods.itemAnimator = null

        // Removes the first adapter entry equal to the clicked item; goodsList is left unchanged.
        adapter.clickListener = { item ->
            for ((index, checkItem) in adapter.data.withIndex()) {
                if (item == checkItem) {
                    adapter.remove(index)
                    break
                }
            }
        }
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Each cell's span comes from its own spanSize; a position with no item gets 0.
                return adapter.getItem(position)?.spanSize ?: 0
            }
        }
        binding.rvGoods.layoutManager = layoutManager
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Other item types need the top activity to be a BaseActivity to host the dialog;
            // otherwise the tap does nothing.
            if (item.getItemType() == 0) {
                setSelectedGoods(item)
            } else {
                val activity = ActivityStackManager.INSTANCE.topActivity
                if (activity != null && activity is BaseActivity) {
                    val dialog = DiamondPackageDialog(activity, item.goods)
                    dialog.setConfirmListener {
                        mListener?.onGoodsRecharge(item.goods)
                    }
                    dialog.show()
                }
            }
        }

        // Width is 310/350 of the screen and height keeps a 310:48 ratio. On a 1080px screen,
        // integer division gives 956px by 148px.
        val bannerWidth = ScreenUtils.getScreenWidth() * 310 / 350
        val bannerHeight = bannerWidth * 48 / 310
        val bannerLayoutParams = LayoutParams(bannerWidth, bannerHeight)
        bannerLayoutParams.bottomMargin = DensityUtils.dp2px(20)
        binding.layoutBanner.layoutParams = bannerLayoutParams
        initAttributes(context, attrs, defStyleAttr)
    }

    fun disableNestedScrolling() {
        binding.rvGoods.isNestedScrollingEnabled = false
    }

    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.DiamondGoodsListLayout, defStyleAttr, 0
        )
        a.getBoolean(R.styleable.DiamondGoodsListLayout_showSpace, true)
        a.recycle()
    }

    fun releaseAdapter() {
        // Stops the adapter's countdown; the fragment calls this from onDestroyView.
        adapter.cancelCountDown()
    }

    fun setBannerList(list: List<AppBannerInfo>) {
        // An empty list hides the banner strip instead of binding no data.
        if (list.isEmpty()) {
            binding.layoutBanner.gone()
        } else {
            binding.layoutBanner.visible()
            binding.layoutBanner.setBannerData(list) { banner, i ->
                mListener?.onBannerClick(i, banner)
            }
        }
    }

    fun setGoodsList(list: List<DiamondGoods>) {
        goodsList.clear()
        goodsList.addAll(list)
        // Resets the adapter to type-0 cells only, which drops any package row from an earlier
        // selection.
        adapter.setNewData(list.map { DiamondGoodsItem(0, it) }.toMutableList())
        if (list.isNotEmpty()) {
            var selected = false
            var sendGoods: DiamondGoods? = null
            // If several goods match the target id, the last one wins. The id is cleared right
            // after, so it applies to one list only.
            list.findLast {
                it.goodsId == DiamondPurchaseBaseActivity.targetGoodsId
            }?.also {
                sendGoods = it
            }
            DiamondPurchaseBaseActivity.targetGoodsId = null
            sendGoods?.also {
                selected = true
                setSelectedGoods(DiamondGoodsItem(0, it))
            } ?: run {
                // Each default goods is selected in turn, so onGoodsClick can fire several times
                // and the last default stays selected.
                list.forEach {
                    if (it.isDefault() == 1) {
                        selected = true
                        setSelectedGoods(DiamondGoodsItem(0, it))
                    }
                }
            }
            if (!selected) {
                list.firstOrNull()?.also {
                    setSelectedGoods(DiamondGoodsItem(0, it))
                }
            }
        }
    }

    /**
     * Acts only when item.goods equals an entry of goodsList; a null item matches nothing. When
     * the item is already selected and the package row is showing, it returns early, so there is
     * no repeat callback or rebuild.
     */
    private fun setSelectedGoods(item: DiamondGoodsItem?) {
        for (goods in goodsList) {
            if (goods == item?.goods) {
                if (adapter.selectedItem == item && adapter.itemCount > goodsList.size) return
                adapter.selectedItem = item
                mListener?.onGoodsClick(item?.goods)
                // With rewards, the data is rebuilt with the package row first, except for fast
                // pay, then all goods cells.
                if (goods.rewardList.isNotEmpty()) {
                    adapter.setNewData(
                        mutableListOf<DiamondGoodsItem>().also { newList ->
                            if (!goods.isFastPay) {
                                newList.add(
                                    DiamondGoodsItem(
                                        1,
                                        goods
                                    )
                                )
                            }
                            newList.addAll(
                                goodsList.map {
                                    DiamondGoodsItem(0, it)
                                }
                            )
                        })
                } else if (adapter.itemCount > goodsList.size) {
                    adapter.setNewData(
                        goodsList.map {
                            DiamondGoodsItem(0, it)
                        }.toMutableList())
                }
                break
            }
        }
    }
}
