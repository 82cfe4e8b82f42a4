/*
 * Single no-argument callback that signals an action has finished.
 */
package com.jaeger.library.listener;

/**
 * 回调接口
 */
public interface ActionListener {
    void onDone();
}
