/*
 * Shared model base for FamousAuthContract and MineSummaryContract, adding nothing to IModel.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;

public interface BaseModelContract extends IModel {
}
