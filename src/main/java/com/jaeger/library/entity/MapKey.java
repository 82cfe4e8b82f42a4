/*
 * A key for a start and end range with no setters. Two keys are equal when both ends match, and
 * hashCode combines them as 31 * start + end, so (1, 2) hashes to 33.
 */
package com.jaeger.library.entity;


public class MapKey {
    private int start;
    private int end;

    public MapKey(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapKey && ((MapKey) o).start == start && ((MapKey) o).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }
}
