/*
 * Gets a Locale by casting a()'s result to l2.a_2 and calling b().
 */
package text.locale

import java.util.Locale

fun l2.e_2.toLocale(): Locale {
    return (a() as l2.a_2).b()
}
