package com.pelvodor.fumin.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Groups an empty view and model pair. Neither nested interface adds methods of its own.
 */
public interface BaseContract {

    interface View2 extends e {
    }

    interface Model extends c {

    }
}
