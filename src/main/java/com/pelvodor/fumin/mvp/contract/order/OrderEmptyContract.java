package com.pelvodor.fumin.mvp.contract.order;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Empty view and model pair. Neither interface declares any methods.
 */
public interface OrderEmptyContract {

    interface View2 extends e {

    }

    interface Model extends c {
    }
}
