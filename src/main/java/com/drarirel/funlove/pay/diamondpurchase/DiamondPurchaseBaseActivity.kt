package com.drarirel.funlove.pay.diamondpurchase

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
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

    /** true: a downward fling closes the page (the dialog-like pages). */
    open fun isDraggable(): Boolean = false

    /** true: a touch outside the window closes the page. */
    open fun isOutsideTouchable(): Boolean = false

    /** The user the purchase is for (the intent's target_imid). */
    val nid: String?
        get() = intent.getStringExtra("target_imid")

    private val flingDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (velocityY <= Math.abs(velocityX)) return false
                finish()
                return true
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isDraggable() && flingDetector.onTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun shouldFinishAfterPay(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(isOutsideTouchable())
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
        Axis.getService(IPayApiService::class.java)?.getUserCashData(true)?.let { cashBinder.bind(it) }
        onLoadData()
    }

    /** Loads what the page shows besides the goods list and the balance. */
    open fun onLoadData() {}

    /** Sticky on binding, so the balance shows at once and again on every change. */
    @KvoMethodAnnotation(name = UserCashData.KVO_DIAMOND, sourceClass = UserCashData::class)
    fun onDiamondChange(event: KvoEvent) {
        val cash = event.source as? UserCashData ?: return
        showDiamond(String.format("%.0f", cash.diamonds))
    }

    /** Makes the content as high as the goods list needs. */
    fun updateContentHeight(height: Int) {
        adjustHeight(height)
    }

    /** Sets the content's height; the dialog pages also fit their frame to it. */
    open fun adjustHeight(height: Int) {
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
