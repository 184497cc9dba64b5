/*
 * Describes a font by name, ascent and width, and matches names case-insensitively.
 */
package app.font;

public class FontNameMatcher {

  public static String CARRIAGE_RETURN = "\r";

  public final float width;
  public final float ascent;
  public final String name;

  public FontNameMatcher(String name, float ascent, float width) {
    this.name = name;
    this.width = width;
    this.ascent = ascent;
  }

  public boolean matches(String name) {
    if (this.name.equalsIgnoreCase(name)) {
      return true;
    }
    // A stored name ending in a carriage return also matches without it, so "Serif\r" matches
    // "serif". The argument itself is not trimmed.
    if (this.name.endsWith(CARRIAGE_RETURN)) {
      String nameWithoutCarriageReturn = this.name.substring(0, this.name.length() - 1);
      return nameWithoutCarriageReturn.equalsIgnoreCase(name);
    }
    return false;
  }
}
