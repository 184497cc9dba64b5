package officialinfo

/** The official account's name and chat tag (its avatar) changed. */
class OfficialInfoEvent(val name: String, val chatTag: String)
