/*
 * Callbacks reporting that a view is shown, hidden, moved to x and y, or clicked.
 */
package com.jaeger.library.listener;

import android.view.View;

public interface ViewEventListener {
	void onShow(View view);
	void onShowAt(View view,int position);
	void onMove(View view, int x, int y);
	void onHide(View view);
	void onHideAt(View view,int position);
	void onClick2(View view);
}
