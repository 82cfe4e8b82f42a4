/*
 * Draws one of the two drag handles of a text selection and moves it over a TextView inside its
 * own PopupWindow. A drag is turned into a character offset, and the handle passes the new range
 * to the AnnotationHost, which updates the SelectionInfo that both handles read when they
 * reposition. If a handle is dragged past the other end of the selection, both handles swap sides
 * so the left handle goes on marking the start. The ActionListener is asked to hide its popup
 * while dragging and is told when the handle is released. Each placement first refreshes location
 * with the TextView's position in the window.
 */
package com.jaeger.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaeger.library.entity.SelectionInfo;
import com.jaeger.library.listener.AnnotationHost;
import com.jaeger.library.text.TextLayoutUtils;

import app.log.Logger;

public class CursorHandle extends View {
    private static final String TAG = "CursorHandle";
    /**
     * Pixel tolerance below the top of the visible area, used by isOffScreen.
     */
    private static final int EDGE_MARGIN = 20;
    private int radius;
    private int handleHeight;
    private int handleWidth;
    private boolean isLeft;
    private Paint paint;
    private PopupWindow popupWindow;
    private int color, size;
    private TextView textView;
    private AnnotationHost listener;
    private SelectionInfo selection;
    private Context context;
    private int origStart;
    private int origEnd;
    private int position;
    private ActionListener callback;
    /**
     * Pixel padding on each side of the drawn shape inside the popup; getExtraX subtracts it again
     * so the shape lines up with the text.
     */
    private int horizontalOffset = 25;
    private boolean dragging = false;

    /**
     * The popup is sized to the shape plus padding, e.g. size 40 gives radius 20 and a 90 x 52 px
     * window (40 + 2*25 wide, 40 + 25/2 = 12 px extra tall).
     */
    public CursorHandle(boolean isLeft, Context context, TextView textView,
                        SelectionInfo selection, ActionListener callback, AnnotationHost listener,
                        int color, int size, int position) {
        super(context);
        this.color = color;
        this.size = size;
        this.listener = listener;
        this.callback = callback;
        this.selection = selection;
        this.textView = textView;
        this.context = context;
        this.isLeft = isLeft;
        this.position = position;
        computeSize();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.color);

        popupWindow = new PopupWindow(this);
        popupWindow.setClippingEnabled(false);
        popupWindow.setWidth(handleWidth + horizontalOffset * 2);
        popupWindow.setHeight(handleHeight + horizontalOffset / 2);

        invalidate();
    }

    /**
     * The shape is a circle of diameter size, so width and height both equal it; an odd size loses
     * one pixel to integer division.
     */
    private void computeSize() {
        radius = size / 2;
        handleWidth = radius * 2;
        handleHeight = radius * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a circle plus a square filling its top quarter on the side facing the text:
        // top-right for the left handle, top-left for the right one. This gives a pointed corner
        // that sits on the selection boundary.
        canvas.drawCircle(radius + horizontalOffset, radius, radius, paint);
        if (isLeft) {
            canvas.drawRect(radius + horizontalOffset, 0, radius * 2
                    + horizontalOffset, radius, paint);
        } else {
            canvas.drawRect(horizontalOffset, 0, radius + horizontalOffset,
                    radius, paint);
        }
    }

    private int rawX, rawY, touchDownX, touchDownY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the handle keeps receiving the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                callback.onCursorReleased(position, selection);
                break;
            case MotionEvent.ACTION_DOWN:
                // Snapshots the range at touch down; moveTo compares new offsets with these
                // values, not with the live selection, to decide when the handles cross.
                origStart = selection.mStart;
                origEnd = selection.mEnd;
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                callback.hidePopup();
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // The target point is the raw screen position, shifted by the initial touch point
                // inside the view and back by one handle size. The raw values are kept so
                // refreshPosition can repeat the last move.
                int newX = rawX + touchDownX - handleWidth;
                int newY = rawY + touchDownY - handleHeight;
                moveTo(newX, newY);
                break;
        }
        return true;
    }

    private void toggleDirection() {
        isLeft = !isLeft;
        invalidate();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Replays the last drag point, e.g. after the text has moved under a finger that stayed still;
     * before any move the stored values are zero.
     */
    public void refreshPosition() {
        int newX = rawX + touchDownX - handleWidth;
        int newY = rawY + touchDownY - handleHeight;
        moveTo(newX, newY);
    }

    public void moveTo(int newX, int newY) {
        this.textView.getLocationInWindow(this.location);
        int offset = isLeft ? selection.mStart : selection.mEnd;
        // y is made relative to the TextView's top in the window, and the handle's current offset
        // is passed along. The result is compared with, and used as, a character offset below.
        int line = TextLayoutUtils.getOffsetForPoint(textView, newX,
                newY - location[1], offset);
        // Nothing happens while the point maps to the same offset; otherwise the host's popup is
        // hidden first.
        if (line != offset) {
            listener.hide();
            if (isLeft) {
                // The start was dragged past the original end. Both handles flip, the old end
                // becomes the anchor, the range becomes origEnd..line, and the other handle moves
                // to its new offset. E.g. 10..20 with the start dragged to 25 becomes 20..25.
                if (line > origEnd) {
                    CursorHandle anotherHandle = listener.getPopup(false);
                    toggleDirection();
                    anotherHandle.toggleDirection();
                    origStart = origEnd;
                    listener.updatePosition(origEnd, line);
                    anotherHandle.updatePopupPosition();
                } else {
                    // In an ordinary start drag only the start changes, and -1 is passed for the
                    // end.
                    listener.updatePosition(line, -1);
                }
                updatePopupPosition();
            } else {
                // This is the mirror case: dragging the end before the original start gives
                // line..origStart, e.g. 10..20 with the end dragged to 5 becomes 5..10.
                if (line < origStart) {
                    CursorHandle anotherHandle = listener.getPopup(true);
                    anotherHandle.toggleDirection();
                    toggleDirection();
                    origEnd = origStart;
                    listener.updatePosition(line, origStart);
                    anotherHandle.updatePopupPosition();
                } else {
                    listener.updatePosition(origStart, line);
                }
                updatePopupPosition();
            }
        }
    }

    /**
     * x is the horizontal position of the boundary offset and y is the bottom of its line, both
     * local to the TextView; the extras convert them to window coordinates. The left handle is
     * shifted left by its width so its top-right corner touches the character, and the -1 sizes
     * keep the window's current size.
     */
    private void updatePopupPosition() {
        this.textView.getLocationInWindow(this.location);
        Layout layout = this.textView.getLayout();
        if (isLeft) {
            popupWindow.update(
                    (int) layout.getPrimaryHorizontal(this.selection.mStart) - handleWidth + getExtraX(),
                    layout.getLineBottom(layout.getLineForOffset(this.selection.mStart)) + getExtraY(),
                    -1, -1);
        } else {
            popupWindow.update((int) layout.getPrimaryHorizontal(this.selection.mEnd) + getExtraX(),
                    layout.getLineBottom(layout.getLineForOffset(this.selection.mEnd)) + getExtraY(),
                    -1, -1);
        }
    }

    /**
     * Applies the same left-handle shift as updatePopupPosition; x and y are expected relative to
     * the TextView's content.
     */
    public void showAt(int x, int y) {
        this.textView.getLocationInWindow(this.location);
        int adjustX = isLeft ? handleWidth : 0;
        popupWindow.showAtLocation(this.textView, Gravity.NO_GRAVITY, x
                - adjustX + getExtraX(), y + getExtraY());
    }

    private int[] location = new int[2];
    Rect visibleRect = new Rect();

    /**
     * Only the vertical position is tested. The handle counts as on screen when its y lies between
     * the visible rect's top plus EDGE_MARGIN and the rect's bottom.
     */
    public boolean isOffScreen() {
        textView.getGlobalVisibleRect(visibleRect);
        this.textView.getLocationInWindow(this.location);
        Layout layout = this.textView.getLayout();
        int leftX, leftY, rightX, rightY;
        if (isLeft) {
            leftX = (int) (layout.getPrimaryHorizontal(this.selection.mStart) - handleWidth + getExtraX());
            leftY = layout.getLineBottom(layout.getLineForOffset(this.selection.mStart)) + getExtraY();
            Logger.debug("cursorWindowleftY--->" + leftY);
            Logger.debug("cursorWindowmTextView--->" + visibleRect.top + "****"
                    + textView.getBottom() + "++++++" + visibleRect.bottom);
            if (leftY > (visibleRect.top) + EDGE_MARGIN && leftY <= visibleRect.bottom) {
                return false;
            } else {
                return true;
            }
        } else {
            rightX = (int) layout.getPrimaryHorizontal(this.selection.mEnd) + getExtraX();
            rightY = layout.getLineBottom(layout.getLineForOffset(this.selection.mEnd)) + getExtraY();
            Logger.debug("cursorWindowrightY--->" + rightY + "--rect.top--"
                    + visibleRect.top + "--rect.bottom--"
                    + visibleRect.bottom);
            if (rightY >= (visibleRect.top + EDGE_MARGIN) && rightY <= visibleRect.bottom) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Callers must refresh location first. The result adds the TextView's window x and left
     * padding and removes the popup's inner offset, e.g. x 0, padding 16 and offset 25 give -9.
     */
    public int getExtraX() {

        return location[0] - horizontalOffset + this.textView.getPaddingLeft();
    }

    /**
     * Gives the window y of the TextView's content top: the view's window y plus its top padding.
     */
    public int getExtraY() {
        return location[1] + this.textView.getPaddingTop();
    }

    public boolean isLeftHandle() {
        return isLeft;
    }

    public void setOnCursorHandleUpdateListener(AnnotationHost listener) {
        this.listener = listener;
    }

    public boolean isDragging() {
        return dragging;
    }
}
