/*
 * Defines a single supplier method that returns a HeldValue on demand.
 */
package app.holder;

import model.HeldValue;

public interface ValueProvider {

    HeldValue get();
}
