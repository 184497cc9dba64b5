package app.tab

/** One tab of the invited-users list: its list type and its title. */
class InviteTab(val type: Int, val title: String)
