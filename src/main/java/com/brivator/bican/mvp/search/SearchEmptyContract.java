package com.brivator.bican.mvp.search;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * No methods are declared here. View and model only inherit.
 */
public interface SearchEmptyContract {
    interface SearchEmptyView extends e {

    }

    interface SearchEmptyModel extends c {

    }
}
