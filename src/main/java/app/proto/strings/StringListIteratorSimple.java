/*
 * Forward-only, read-only Iterator<String> over an UnmodifiableLazyStringList. It passes hasNext
 * and next to an iterator taken from UnmodifiableLazyStringList.a(list) and rejects remove.
 */
package app.proto.strings;

import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.Iterator;

public class StringListIteratorSimple implements Iterator<String> {

    public final UnmodifiableLazyStringList list;
    public Iterator<String> iterator;

    public StringListIteratorSimple(UnmodifiableLazyStringList list) {
        this.list = list;
        iterator = UnmodifiableLazyStringList.a(list).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
