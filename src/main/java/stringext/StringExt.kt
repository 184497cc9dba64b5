package stringext

/** True for a string that is neither null nor empty. */
fun String?.notNullAndEmpty(): Boolean = !this.isNullOrEmpty()
