package com.jaeger.library.listener;

/**
 * Told when a comment popup is dismissed.
 */
public interface CommentWindowListener {
    void onDone();
}
