/*
 * Each field holds the same PickType object as its ReportEvents counterpart, so reporting
 * ReportEvent.Moment.NewTabShow reports ReportEvents.Moment.NewTabShow. @JvmField lets Java read
 * each one as a static field.
 */
package event

/** ReportEvents' page events under the name some pages use. */
object ReportEvent {
    object Message {
        @JvmField
        val VideoZoneClick = ReportEvents.Message.VideoZoneClick
    }

    object Moment {
        @JvmField
        val FollowTabShow = ReportEvents.Moment.FollowTabShow

        @JvmField
        val NewTabShow = ReportEvents.Moment.NewTabShow

        @JvmField
        val TvWallTabShow = ReportEvents.Moment.TvWallTabShow

        @JvmField
        val NotificationList = ReportEvents.Moment.NotificationList
    }

    object MomentPage {
        @JvmField
        val InfoShow = ReportEvents.MomentPage.InfoShow
    }
}
