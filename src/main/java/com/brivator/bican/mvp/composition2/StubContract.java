package com.brivator.bican.mvp.composition2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Both nested interfaces are empty and only inherit from their parents.
 */
public interface StubContract {
    interface StubView extends e {

    }

    interface StubModel extends c {

    }
}
