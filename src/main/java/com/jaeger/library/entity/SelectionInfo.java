/*
 * Holds a selection's start and end offsets and its text in public fields. Only start has a
 * setter, so end and content are assigned directly on the fields.
 */
package com.jaeger.library.entity;


public class SelectionInfo {
    public int mStart;
    public int mEnd;
    public String mSelectionContent;

    public int getStart() {
        return mStart;
    }

    public void setStart(int start) {
        mStart = start;
    }

    public int getEnd() {
        return mEnd;
    }

    public String getSelectionContent() {
        return mSelectionContent;
    }
}
