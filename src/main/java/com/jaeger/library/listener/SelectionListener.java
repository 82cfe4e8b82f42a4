package com.jaeger.library.listener;

/**
 * 用于监听文本选择
 */
public interface SelectionListener {
    /**
     *
     * @param text
     * 选中文案的值
     * @param edge
     */
    void onSelect(String text, int edge);

    /**
     * 当界面不再显示选择的文案时触发
     */
    void onDismiss();
}
