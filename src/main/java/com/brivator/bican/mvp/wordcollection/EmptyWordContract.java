package com.brivator.bican.mvp.wordcollection;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Declares no methods of its own, only the base model and view types.
 */
public interface EmptyWordContract {

    interface EmptyWordModel extends c {}

    interface EmptyWordView extends e {}
}
