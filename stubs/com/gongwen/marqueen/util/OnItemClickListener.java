// Stand-in for the marquee library's OnItemClickListener (com.gongwen.marqueen.util): told which
// marquee item was clicked.
package com.gongwen.marqueen.util;

public interface OnItemClickListener<V, E> {
    void onItemClickListener(V view, E data, int position);
}
