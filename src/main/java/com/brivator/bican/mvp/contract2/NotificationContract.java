package com.brivator.bican.mvp.contract2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Model is empty. The view declares only showError.
 */
public interface NotificationContract {
    interface Model extends c{

    }

    interface View2 extends e{
        void showError(String errorMessage);
    }
}
