package page

import androidx.fragment.app.Fragment

/** Makes a fragment from its class name, as the parts hand it out through their services. */
object FragmentLoader {
    @JvmStatic
    fun load(className: String?): Fragment {
        requireNotNull(className) { "no fragment class name" }
        return Class.forName(className).getDeclaredConstructor().newInstance() as Fragment
    }
}
