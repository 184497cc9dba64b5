package points

/** Answer of PayApi.getDotLog: one page of the points log. */
class PointsLogPage
