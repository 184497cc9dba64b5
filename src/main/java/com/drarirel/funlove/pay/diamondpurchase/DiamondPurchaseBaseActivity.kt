package com.drarirel.funlove.pay.diamondpurchase

import android.os.Bundle
import android.view.View
import app.diamond.pay.PayGoodsListener
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.UserCashData
import com.drarirel.funlove.pay.base.PurchaseBaseActivity
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods
import kvo.KvoBinder
import kvo.KvoEvent

/**
 * Base of the diamond purchase pages. The page supplies its content view (the goods list goes in
 * there), its bottom bar and where the balance shows; the base puts the goods list up with the
 * intent's from, target_imid and cname, pays for the picked goods from the bottom bar's button and
 * keeps the diamond balance shown. Order polling after "paid" is PurchaseBaseActivity's. The
 * companion holds what the next purchase page opens with: the goods to preselect and the extra
 * sent with the order.
 */
abstract class DiamondPurchaseBaseActivity : PurchaseBaseActivity(), PayGoodsListener {

    companion object {
        /** Goods preselected by the next goods list; the list clears it once used. */
        @JvmStatic
        var targetGoodsId: String? = null

        @JvmStatic
        var extra: String? = null

        @JvmStatic
        fun setDefaultGoodsId(goodsId: String?) {
            targetGoodsId = goodsId
        }
    }

    private val cashBinder = KvoBinder(this)

    /** The goods picked in the list; the bottom bar's button pays for it. */
    private var selectedGoods: DiamondGoods? = null

    private var purchaseFragment: DiamondPurchaseFragment? = null

    abstract fun getContentView(): View

    abstract fun getBottomLayout(): DiamondPurchaseBottomLayout

    /** Shows the balance, already formatted as text. */
    abstract fun showDiamond(diamond: String)

    /** false: a page the system recreates (after its process was killed) closes instead. */
    open fun enablePageReLaunch(): Boolean = true

    override fun shouldFinishAfterPay(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && !enablePageReLaunch()) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val fragment = supportFragmentManager.findFragmentById(getContentView().id) as? DiamondPurchaseFragment
            ?: DiamondPurchaseFragment().also {
                val args = Bundle()
                args.putString("from", intent.getStringExtra("from") ?: from)
                args.putString("target_imid", intent.getStringExtra("target_imid"))
                args.putString("cname", intent.getStringExtra("cname"))
                it.arguments = args
                supportFragmentManager.beginTransaction().replace(getContentView().id, it).commitNow()
            }
        fragment.presenter = this
        purchaseFragment = fragment
        getBottomLayout().setOnRechargeClickListener {
            selectedGoods?.let { goods -> purchaseFragment?.onRechargeClick(goods) }
        }
    }

    override fun initData() {
        super.initData()
        val cash = Axis.getService(IPayApiService::class.java)?.getUserCashData(true) ?: return
        cashBinder.bind(cash)
    }

    /** Sticky on binding, so the balance shows at once and again on every change. */
    @KvoMethodAnnotation(name = UserCashData.KVO_DIAMOND, sourceClass = UserCashData::class)
    fun onDiamondChange(event: KvoEvent) {
        val cash = event.source as? UserCashData ?: return
        showDiamond(String.format("%.0f", cash.diamonds))
    }

    /** Makes the content as high as the goods list needs. */
    fun updateContentHeight(height: Int) {
        val content = getContentView()
        content.layoutParams?.let {
            it.height = height
            content.layoutParams = it
        }
    }

    override fun onDiamondGoodsSelected(goods: DiamondGoods?) {
        selectedGoods = goods
    }

    override fun onPointsGoodsSelected(goods: PointsDiamondGoods?) {
    }

    override fun onDestroy() {
        cashBinder.unbindAll()
        super.onDestroy()
    }
}
