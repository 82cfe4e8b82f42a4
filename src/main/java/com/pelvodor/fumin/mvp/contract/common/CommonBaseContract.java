package com.pelvodor.fumin.mvp.contract.common;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

public interface CommonBaseContract {


    /**
     * Members of an interface are implicitly public, so this modifier changes nothing.
     */
    public interface View2 extends e {
    }

    public interface Model extends c {

    }
}
