package com.jaeger.library.widget;

import com.jaeger.library.entity.SelectionInfo;

/**
 * Callbacks from the cursor handles and note windows to the selection menu.
 */
public interface ActionListener {
    void onCursorReleased(int position, SelectionInfo selection);

    void hidePopup();

    boolean isPopupShowing();

    void onNoteWindowClick(int mode, int noteWindowId, SelectionInfo selection);
}
