package router

/** Opens an in-app link (a route path or a web address) as Router does. */
object JumpRouter {
    @JvmStatic
    fun navigate(url: String?): Boolean = Router.navigate(url)
}
