/*
 * Acts as a bidirectional read-only cursor over a ReadOnlyList, with index as the position between
 * elements: next returns the element at index and then advances, while previous steps back and
 * then returns. The size is captured at construction, so bounds are checked against that value
 * rather than the list's current size.
 */
package app.auth2;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyListIterator {

  public final ReadOnlyList list;
  public final int size;
  public int index;

  public IndexedListIterator(ReadOnlyList list, int index) {
    size = list.size();
    IndexChecks.checkPositionIndex(index, size);
    this.index = index;
    this.list = list;
  }

  @Override 
  public final boolean hasNext() {
    return index < size;
  }

  @Override 
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override 
  public final int nextIndex() {
    return index;
  }

  @Override 
  public final int previousIndex() {
    return index - 1;
  }

  @Override 
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(index++);
  }

  @Override 
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return list.get(--index);
  }
}
