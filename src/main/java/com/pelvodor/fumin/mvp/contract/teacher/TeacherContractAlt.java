package com.pelvodor.fumin.mvp.contract.teacher;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Neither nested interface adds members beyond what it extends.
 */
public interface TeacherContractAlt {

    interface TeacherAltView extends e {

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节
    interface TeacherAltModel extends c {

    }
}
