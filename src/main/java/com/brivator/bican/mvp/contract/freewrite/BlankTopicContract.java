package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Empty contract: the view and model add nothing beyond e and c.
 */
public interface BlankTopicContract {
    interface View2 extends e {
    }

    interface Model extends c {
    }
}
