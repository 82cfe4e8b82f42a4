package com.brivator.bican.mvp.contract.task;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Declares no methods of its own, only the base model and view types.
 */
public interface EmptyTaskContract {

    interface EmptyTaskModel extends c {}

    interface EmptyTaskView extends e {}
}
