/*
 * A mutable pair of two values of one type, compared and hashed by content.
 */
package app.font;

import util.ValuePair;

public class Pair2<T> {
  public T first;
  public T second;

  /**
   * Two nulls are equal through the identity check. Otherwise a null first argument yields false.
   */
  public static boolean equalsNullSafe(Object a, Object b) {
    if (a == b) {
      return true;
    }
    if (a == null) {
      return false;
    }
    return a.equals(b);
  }

  public void set(T f, T s) {
    first = f;
    second = s;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    }
    Pair2<?> other = (Pair2<?>) o;
    return equalsNullSafe(other.first, first) && equalsNullSafe(other.second, second);
  }

  @Override
  public int hashCode() {
    // XOR makes swapped pairs hash alike and makes a pair of equal values hash to 0. Calling set()
    // changes the hash.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
