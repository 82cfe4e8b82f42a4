package com.brivator.bican.mvp.contract2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractW {
    /**
     * Model and View2 add nothing beyond the types they extend.
     */
    interface Model extends c {

    }

    interface View2 extends e {

    }
}
