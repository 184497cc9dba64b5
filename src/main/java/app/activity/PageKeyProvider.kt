package app.activity

/** Marks a screen whose page keeps its density and carries the whole font scale (FontScaleUtils). */
interface PageKeyProvider
