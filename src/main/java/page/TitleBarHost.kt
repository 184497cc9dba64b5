package page

/** A page that draws its own title bar (back button) instead of the shared one. */
interface TitleBarHost
