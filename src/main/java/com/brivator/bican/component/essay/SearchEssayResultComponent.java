package com.brivator.bican.component.essay;

import com.brivator.bican.di.module.mvp.SearchModule;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;

import dagger.Component;

/**
 * One graph per search result fragment, from SearchModule and the app-level component.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SearchModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SearchEssayResultComponent {
    void inject(SearchEssayResultFragment fragment);
}
