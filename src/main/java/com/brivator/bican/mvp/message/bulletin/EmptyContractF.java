package com.brivator.bican.mvp.message.bulletin;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

public interface EmptyContractF {
    /**
     * Both nested types are empty and only carry their parent types.
     */
    interface Model extends c {

    }

    interface View2 extends e {

    }
}
