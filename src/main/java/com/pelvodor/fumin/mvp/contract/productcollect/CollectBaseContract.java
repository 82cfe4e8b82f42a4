package com.pelvodor.fumin.mvp.contract.productcollect;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

public interface CollectBaseContract {

    /**
     * Empty model and view pair. Neither interface declares any methods.
     */
    interface Model extends c {
    }

    interface View2 extends e {

    }
}
