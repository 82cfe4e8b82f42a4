package com.brivator.bican.mvp.contract.task;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Declares no methods of its own, only the base model and view types.
 */
public interface EmptyTeacherContract {

    interface EmptyTeacherModel extends c {}

    interface EmptyTeacherView extends e {}
}
