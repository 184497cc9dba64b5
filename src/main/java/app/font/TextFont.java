/*
 * Describes a font by family, style, file path and size. This class never assigns typeface, so
 * getTypeface returns null until a caller sets the public field.
 */
package app.font;

import android.graphics.Typeface;

public class TextFont {
  public final String family;
  public final String style;
  public final String path;
  public final float size;
  public Typeface typeface;

  public TextFont(String family, String style, String path, float size) {
    this.family = family;
    this.style = style;
    this.path = path;
    this.size = size;
  }

  public String getFamily() {
    return family;
  }

  public String getStyle() {
    return style;
  }

  public String getPath() {
    return path;
  }

  public Typeface getTypeface() {
    return typeface;
  }
}
