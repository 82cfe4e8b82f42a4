package com.brivator.bican.mvp.composition2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Declares no methods of its own. Everything comes from the extended view and model interfaces.
 */
public interface EmptyContract {
    interface EmptyView extends e {

    }

    interface EmptyModel extends c {

    }
}
