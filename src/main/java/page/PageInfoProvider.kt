package page

/** Marks a screen that names itself to the page statistics (see PageKeyProvider). */
interface PageInfoProvider
