/*
 * Holds a text label with its color and optional start and end padding; the two-argument
 * constructor sets both paddings to 0.
 */
package app.textlabel;

public class LabelInfo {
    public int color;
    public String label;
    public int paddingEnd;
    public int paddingStart;

    public LabelInfo(String label, int color) {
        this(label, color, 0, 0);
    }

    public LabelInfo(String label, int color, int paddingStart, int paddingEnd) {
        this.label = label;
        this.color = color;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
}
