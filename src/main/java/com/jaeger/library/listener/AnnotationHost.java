/*
 * Host contract: supplies a CursorHandle for a flag, repositions, and hides.
 */
package com.jaeger.library.listener;

import com.jaeger.library.widget.CursorHandle;

public interface AnnotationHost {
    CursorHandle getPopup(boolean langEditSelf);
    void updatePosition(int left, int top);
    void hide();
}
