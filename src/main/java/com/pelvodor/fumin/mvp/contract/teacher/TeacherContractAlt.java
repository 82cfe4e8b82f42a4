/*
 * Declares an empty view and model pair that add nothing to the framework interfaces they extend.
 */
package com.pelvodor.fumin.mvp.contract.teacher;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TeacherContractAlt {

    interface TeacherAltView extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节
    interface TeacherAltModel extends IModel {

    }
}
