package com.brivator.bican.mvp.hottopic.base;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Holds a Model and View2 pair that declare no members of their own.
 */
public interface HotTopicBaseContract {
    interface Model extends c {
    }

    interface View2 extends e {
    }
}
