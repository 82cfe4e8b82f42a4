package com.brivator.bican.mvp.contract.misc;

import com.jess.arms.c.e;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractB {
    /**
     * Both nested types are empty and only carry their parent types.
     */
    interface Model extends com.jess.arms.c.c {

    }

    interface View2 extends e {

    }
}
