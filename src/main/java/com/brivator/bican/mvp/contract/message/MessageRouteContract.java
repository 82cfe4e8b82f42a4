package com.brivator.bican.mvp.contract.message;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

public interface MessageRouteContract {
    /**
     * It is empty and adds nothing beyond e.
     */
    interface MessageRouteView extends e {

    }

    interface MessageRouteModel extends c {
    }
}
