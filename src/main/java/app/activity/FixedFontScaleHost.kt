package app.activity

/** Marks a host that always uses the default font scale (FontScaleUtils.applyFontScale). */
interface FixedFontScaleHost
