package paypage

/** The chat screen's name for the diamond recharge page. */
typealias RechargePage = com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity
