/*
 * Single callback that receives text content as a CharSequence.
 */
package com.jaeger.library.listener;

public interface TextListener {
	/**
	 * 文本内容回调接口
	 */
	void onText(CharSequence text);
}
