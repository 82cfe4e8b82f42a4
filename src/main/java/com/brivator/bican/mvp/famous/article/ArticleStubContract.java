package com.brivator.bican.mvp.famous.article;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Empty View2 and Model pair. It declares no methods of its own beyond those inherited.
 */
public interface ArticleStubContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends e {

    }

    interface Model extends c {

    }
}
