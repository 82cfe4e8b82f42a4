package com.brivator.bican.mvp.contract.misc;

import com.jess.arms.c.e;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractA {
    /**
     * Model and View2 add nothing beyond the types they extend.
     */
    interface Model extends com.jess.arms.c.c {

    }

    interface View2 extends e {

    }
}
