/*
 * Declares empty view and model interfaces that add no methods to IView and IModel.
 */
package com.brivator.bican.mvp.report;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ReportContract {
    interface ReportContractView extends IView {

    }

    interface ReportContractModel extends IModel {

    }
}
