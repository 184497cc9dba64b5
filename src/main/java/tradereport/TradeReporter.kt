package tradereport

import analytics.Analytics

/** Reports paid diamond recharges to the analytics: the diamonds bought and given. */
object TradeReporter {
    @JvmStatic
    fun report(totalDiamond: Float, giveDiamond: Float) {
        Analytics.report("DiamondRechargePaid", mapOf("total_diamond" to totalDiamond, "give_diamond" to giveDiamond))
    }

    @JvmStatic
    fun reportDiamondRecharge(totalDiamond: Float, giveDiamond: Float) = report(totalDiamond, giveDiamond)
}
