package keyboard

/** Marks a screen whose text input raises the soft keyboard. */
interface KeyboardAware
