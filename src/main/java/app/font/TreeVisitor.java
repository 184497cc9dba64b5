/*
 * Two callbacks: one per KeyPath node, and one pairing a value with its typed callback.
 */
package app.font;

import java.util.List;

import value.ValueCallback;

public interface TreeVisitor {
  void onNode(KeyPath node, int valueIndex, List<KeyPath> nodes, KeyPath nodePair);

  <T> void onValue(T value, ValueCallback<T> callback);
}
