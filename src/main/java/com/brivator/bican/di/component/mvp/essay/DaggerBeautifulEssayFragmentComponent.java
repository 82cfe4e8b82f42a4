package com.brivator.bican.di.component.mvp.essay;

import com.brivator.bican.component.essay.BeautifulEssayFragmentComponentImpl;

/**
 * Entry point the beautiful-essay list fragment asks for; the graph itself is built by
 * BeautifulEssayFragmentComponentImpl.
 */
public final class DaggerBeautifulEssayFragmentComponent {
    private DaggerBeautifulEssayFragmentComponent() {
    }

    public static BeautifulEssayFragmentComponentImpl.Builder builder() {
        return BeautifulEssayFragmentComponentImpl.builder();
    }
}
