package com.brivator.bican.mvp.contract2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Description: 留空的契约接口类
 */
public interface EmptyContractR {
    /**
     * Model and View2 declare nothing beyond their parent types.
     */
    interface Model extends c {

    }

    interface View2 extends e {

    }
}
