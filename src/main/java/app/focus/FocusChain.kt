/*
 * Internal FocusModifier helpers. One finds the focused leaf by following focusedChild; the other
 * refreshes focus properties across the whole subtree.
 */
package app.focus

import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.refreshFocusProperties

internal fun FocusModifier.getActiveFocusChild(): FocusModifier? = findActiveChild()

internal fun FocusModifier.refreshFocusState() = refreshFocusStatesRecursive()

internal fun FocusModifier.findActiveChild(): FocusModifier? {
    // A parent state with no focusedChild throws IllegalStateException; deactivated or inactive
    // nodes give null.
    return when (focusState) {
        FocusStateImpl.Active, FocusStateImpl.Captured -> this
        FocusStateImpl.ActiveParent, FocusStateImpl.DeactivatedParent ->
            focusedChild?.findActiveChild() ?: error("no child")
        FocusStateImpl.Deactivated, FocusStateImpl.Inactive -> null
    }
}

/**
 * Refreshes the focus properties of this [FocusModifier] and, recursively, of all its children.
 */
internal fun FocusModifier.refreshFocusStatesRecursive() {
    // Each node refreshes before its children, depth-first.
    refreshFocusProperties()
    children.forEach { it.refreshFocusStatesRecursive() }
}
