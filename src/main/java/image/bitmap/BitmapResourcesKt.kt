/*
 * Loads a drawable resource as an ImageBitmap; the cast throws ClassCastException when the
 * drawable is not a BitmapDrawable.
 */
package image.bitmap

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import graphics.ImageBitmap
import graphics.toImageBitmap

public fun ImageBitmap.Companion.loadBitmap(
    res: Resources,
    @DrawableRes id: Int
): ImageBitmap =
    toImageBitmap((res.getDrawable(id, null) as BitmapDrawable).bitmap)
