/*
 * Converts each element of a locale list into a java.util.Locale and wraps them all in one Android
 * LocaleList, either inside a LocaleSpan or set on a text paint.
 */
package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan

object LocaleUtils {
    fun toLocaleSpan(localeList: l2.f_2): Any {
        val locales = localeList.map { it.toLocale() }.toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyTextLocales(textPaint: m2.f_2, localeList: l2.f_2) {
        val locales = localeList.map { it.toLocale() }.toTypedArray()
        textPaint.setTextLocales(LocaleList(*locales))
    }
}
