package app.activity

/** A calling page, named by the tag its call engine and reports use. */
interface CallPageListener : PageKeyProvider {
    fun getPageTag(): String
}
