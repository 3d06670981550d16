/*
 * Wraps an iterator and yields only elements passing a predicate, looking one element ahead.
 * hasNext pulls the next match into next and sets advanced, so repeated hasNext calls skip
 * nothing; next hands it out and clears advanced so the following hasNext searches again. After
 * close, hasNext reports false.
 */
package com.valrodex.potacore.iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FilterableIterator<K> implements CloseableIterator<K> {
    public FilterableIterator(@NotNull Iterator<K> iterator, @NotNull Predicate<K> filter) {
        this.filter = filter;
        this.iterator = iterator;
    }

    @Nullable
    private Predicate<K> filter;

    @Nullable
    private Iterator<K> iterator;

    @Nullable
    private K next;

    private boolean advanced;

    /**
     * Sets next to null when the source runs out, and returns early once close has nulled the
     * fields.
     */
    private void advance() {
        if (iterator == null || filter == null)
            return;

        while (iterator.hasNext()) {
            var candidate = iterator.next();

            if (filter.test(candidate)) {
                next = candidate;
                return;
            }
        }

        next = null;
    }

    @Override
    public boolean hasNext() {
        // A null element that passes the filter looks like the end.
        if (!advanced)
            advance();
        advanced = true;
        return next != null;
    }

    @Override
    public K next() {
        if (!hasNext())
            throw new NoSuchElementException();
        advanced = false;
        return next;
    }

    @Override
    public void forEachRemaining(@NotNull Consumer<? super K> action) {
        while (hasNext())
            action.accept(next());
    }

    @Override
    public void remove() {
        if (iterator == null)
            return;
        iterator.remove();
    }

    @Override
    public void close() {
        // Clearing the fields after releasing the source makes later hasNext calls find nothing.
        CloseableIterator.close(iterator);
        next = null;
        iterator = null;
        filter = null;
    }
}
