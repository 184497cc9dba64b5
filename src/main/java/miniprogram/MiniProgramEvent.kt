package miniprogram

/** A WeChat mini program's message on returning to the app (its extMsg), posted on EventBus. */
class MiniProgramEvent(val extMsg: String)
