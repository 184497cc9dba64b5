package app.activity

/**
 * A screen that names itself to the page statistics; FontScaleUtils also keeps its density and
 * lets the font alone carry the whole scale.
 */
interface PageKeyProvider {
    fun getPageKey(): String = javaClass.simpleName
}
