package com.brivator.bican.mvp.hottopic.extra;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Its view interface is named View rather than View2, so references must use that name.
 */
public interface HotTopicExtraContract {
    interface Model extends c {
    }

    interface View extends e {
    }
}
