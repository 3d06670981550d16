/*
 * Iterators that hold resources to release; the static helper closes an iterator only if it is one
 * of these.
 */
package com.valrodex.potacore.iteration;

import java.util.Iterator;

public interface CloseableIterator<K> extends Iterator<K>, AutoCloseable {
    @Override
    void close();

    static void close(Iterator<?> iterator) {
        if (iterator instanceof CloseableIterator<?> closeable)
            closeable.close();
    }
}
