package com.brivator.bican.mvp.ui.activity.guide;

/**
 * Called once when the first-start guide is shown. Nothing in the project says what it prepared,
 * so it prepares nothing.
 */
final class RecommendHelper {

    private RecommendHelper() {
    }

    static void init() {
    }
}
