package hometab

/** One tab of the home tab container: its position and title. */
data class HomeTabItem(val index: Int, val title: String)
