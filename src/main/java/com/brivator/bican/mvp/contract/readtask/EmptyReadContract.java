package com.brivator.bican.mvp.contract.readtask;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Declares no methods of its own, only the base model and view types.
 */
public interface EmptyReadContract {

    interface EmptyReadModel extends c {}

    interface EmptyReadView extends e {}
}
