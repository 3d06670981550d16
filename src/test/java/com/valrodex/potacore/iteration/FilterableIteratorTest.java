/*
 * Tests FilterableIterator, which yields only the wrapped iterator's elements that pass a
 * predicate, forwards removal to it and closes it.
 */
package com.valrodex.potacore.iteration;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

class FilterableIteratorTest {
    @Test
    void givesOnlyMatchesInOrder() {
        var odds = new FilterableIterator<>(List.of(1, 2, 3).iterator(), n -> n != 2);
        var seen = new ArrayList<Integer>();
        // Calling hasNext twice per step checks that a repeated check does not skip a match.
        while (odds.hasNext() && odds.hasNext())
            seen.add(odds.next());
        assertThrows(NoSuchElementException.class, odds::next);
        new FilterableIterator<>(List.of(4, 5).iterator(), n -> n == 5).forEachRemaining(seen::add);
        assertEquals(List.of(1, 3, 5), seen);
    }

    @Test
    void removesCurrentMatchFromWrappedList() {
        var list = new ArrayList<>(List.of(1, 2, 3));
        var two = new FilterableIterator<>(list.iterator(), n -> n == 2);
        two.next();
        two.remove();
        assertEquals(List.of(1, 3), list);
    }

    @Test
    void closingClosesWrappedIterator() {
        var inner = new FilterableIterator<>(List.of(1, 2).iterator(), n -> true);
        var outer = new FilterableIterator<>(inner, n -> true);
        // Closing twice must not fail, and afterwards both report no elements although the inner
        // list still had some.
        outer.close();
        outer.close();
        assertFalse(inner.hasNext());
        assertFalse(outer.hasNext());
    }
}
