package status

import androidx.annotation.DrawableRes

/** A page's empty state; implemented by the views a [LayoutFactory] makes. */
interface EmptyLayout {
    /** Icon 0 shows no icon. */
    fun setEmptyContent(@DrawableRes icon: Int, tips: String?)
}

/** A page's error state; implemented by the views a [LayoutFactory] makes. */
interface ErrorLayout {
    /** What the layout's retry button runs. */
    fun setRetryListener(retry: () -> Unit)
}

/** Makes the empty and error views a page shows over its content instead of the default ones. */
interface LayoutFactory {
    fun createEmptyLayout(): EmptyLayout

    fun createErrorLayout(): ErrorLayout
}
