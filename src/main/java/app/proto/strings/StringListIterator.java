/*
 * Read-only ListIterator over an UnmodifiableLazyStringList. Navigation calls forward to a list
 * iterator obtained from UnmodifiableLazyStringList.a(list) at startIndex. add, set and remove all
 * throw UnsupportedOperationException.
 */
package app.proto.strings;

import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ListIterator;

public class StringListIterator implements ListIterator {

    public final int startIndex;
    public final UnmodifiableLazyStringList list;
    public ListIterator<String> delegate;

    public StringListIterator(UnmodifiableLazyStringList list, int startIndex) {
        this.list = list;
        this.startIndex = startIndex;
        // The delegate starts at startIndex, so with startIndex 2 the first next() returns the
        // third string.
        delegate = UnmodifiableLazyStringList.a(list).listIterator(startIndex);
    }

    public void unsupportedAdd(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object obj) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // instead.
        unsupportedAdd((String) obj);
    }

    public void unsupportedSet(String str) {
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    public String next() {
        return delegate.next();
    }

    public int nextIndex() {
        return delegate.nextIndex();
    }

    public String previous() {
        return delegate.previous();
    }

    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object obj) {
        unsupportedSet((String) obj);
    }
}
