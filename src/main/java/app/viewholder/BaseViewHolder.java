package app.viewholder;

import androidx.recyclerview.widget.d_2;

/**
 * Declares no members, so everything a holder does comes from d_2 or a subclass.
 */
public abstract class BaseViewHolder<T> extends d_2 {
}
