/*
 * Serves as a mutable entry of a SmallSortedMap and is ordered by key so entries can be sorted.
 * Equality and hash follow the Map.Entry contract, so it equals any other entry with an equal key
 * and value, and its hash is the key hash XOR the value hash.
 */
package app.auth2;

import java.util.Map;

public final class SmallSortedMapEntry implements Map.Entry, Comparable {

  public final Comparable key;
  public Object value;
  public final SmallSortedMap owner;

  public SmallSortedMapEntry(SmallSortedMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public final int compareTo(Object other) {
    // The other object must be this class, or the cast throws ClassCastException, and a null key
    // throws NullPointerException.
    return key.compareTo(((SmallSortedMapEntry) other).getKey());
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    return (key == null ? 0 : key.hashCode()) ^
        (value == null ? 0 : value.hashCode());
  }

  @Override
  public final Object setValue(Object newValue) {
    // The owner is asked first, so the value is replaced only if checkMutable returns normally.
    owner.checkMutable();

    Object oldValue = value;
    value = newValue;
    return oldValue;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof Map.Entry)) {
      return false;
    }

    Map.Entry entry = (Map.Entry) other;

    return (key == null ? entry.getKey() == null : key.equals(entry.getKey())) &&
        (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
  }

  @Override
  public final String toString() {
    return String.valueOf(key) + "=" + String.valueOf(value);
  }
}
