/*
 * Serves as a ValueProvider that returns the HeldValue passed to its constructor, or whatever was
 * later assigned to the public field.
 */
package app.holder;

import model.HeldValue;

public class HolderProvider implements ValueProvider {

    public HeldValue value;

    public HolderProvider(HeldValue value) {
        this.value = value;
    }

    @Override
    public HeldValue get() {
        return getValue();
    }

    public HeldValue getValue() {
        return value;
    }
}
