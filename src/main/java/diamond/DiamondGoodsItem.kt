package diamond

import adapter.ItemTypeProvider
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods

/**
 * A row of the diamond goods grid: type 0 is a goods cell (one of three columns), any other type
 * the goods' reward row across the whole width.
 */
data class DiamondGoodsItem(private val type: Int, val goods: DiamondGoods) : ItemTypeProvider {
    val spanSize: Int
        get() = if (type == 0) 1 else 3

    override fun getItemType(): Int = type
}
