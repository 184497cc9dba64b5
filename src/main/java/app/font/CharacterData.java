/*
 * Holds the outline shapes and advance width of one character in a given font family, style and
 * size.
 */
package app.font;

import java.util.List;

import shape.ShapeGroup;

public class CharacterData {
  public final List<ShapeGroup> shapes;
  public final double width;
  public final char character;
  public final double fontSize;
  public final String style;
  public final String fontFamily;

  public CharacterData(
      List<ShapeGroup> shapes,
      char character,
      double fontSize,
      double width,
      String style,
      String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.fontSize = fontSize;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Starts from 0 and folds in the char, the family and the style with multiplier 31. For 'A' (65)
   * this gives 31 × (2015 + family hash) + style hash, so a key can be built without an instance.
   * Both strings must be non-null.
   */
  public static int hashFor(char c, String fontFamily, String style) {
    int result = 0;
    result = 31 * result + c;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  @Override
  public int hashCode() {
    return hashFor(character, fontFamily, style);
  }
}
