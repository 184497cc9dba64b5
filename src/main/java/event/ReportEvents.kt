package event

import app.pick.PickType

/**
 * Click and show events of the app's pages. They carry no server code, so EventReportManager,
 * which sends coded and moment picks, does not send them.
 */
object ReportEvents {
    object Recommend {
        object VideoZoneClick : PickType()
    }

    object Message {
        object VideoZoneClick : PickType()
    }

    object Home {
        object CuratedVideoShowItemClick : PickType()
        object CuratedBeautyItemClick : PickType()
        object CuratedNearbyItemClick : PickType()
        object CuratedNewUserItemClick : PickType()
    }

    object Beauty {
        object StrategyClick : PickType()
    }

    object Click {
        object AppScoreGood : PickType()
        object AppScoreBad : PickType()
        object AppScoreClose : PickType()
    }

    object NotificationPermission {
        object Show : PickType()
        object OpenClick : PickType()
    }

    object Moment {
        object FollowTabShow : PickType()
        object NewTabShow : PickType()
        object TvWallTabShow : PickType()
        object NotificationList : PickType()
    }

    object MomentPage {
        object InfoShow : PickType()
    }
}
