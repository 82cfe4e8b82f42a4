/*
 * Holds the integer id of an annotation, read and written through a plain getter and setter pair.
 */
package com.brivator.bican.mvp.model.entity.annotation;

public class AddAnnotationResult {

    private int annotationId;

    public int getAnnotationId() {
        return annotationId;
    }

    public void setAnnotationId(int annotationId) {
        this.annotationId = annotationId;
    }
}
