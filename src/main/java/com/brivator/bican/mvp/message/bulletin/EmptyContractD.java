package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

public interface EmptyContractD {
    /**
     * Model and View2 declare nothing beyond their parent types.
     */
    interface Model extends c {

    }

    interface View2 extends e {

    }
}
