package bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a laid-out view into a bitmap of its size. */
object ViewBitmapUtil {

    /** Null when the view has no size yet. */
    @JvmStatic
    fun capture(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
