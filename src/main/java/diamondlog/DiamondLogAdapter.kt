package diamondlog

/** The diamond log screen's name for the wallet log rows (cashType 0: diamonds). */
typealias DiamondLogAdapter = pointslog.PointsLogAdapter
