package com.brivator.bican.mvp.contract.message.conversation;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

public interface UserMessageContract {
    /**
     * It is empty and adds nothing beyond e.
     */
    interface UserMessageView extends e {

    }

    interface UserMessageModel extends c {

    }
}
