package callaction

/** Actions the calling layout's offers ask for: buying the diamond goods picked by id. */
interface CallActionListener {
    fun onPurchaseGoods(goodsId: String)
}
