package tab

/** The invited-users screen's name for a tab of its list (type and title). */
typealias InvitedTab = app.tab.InviteTab
