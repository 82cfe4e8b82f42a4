/*
 * Presenter type over DraftContract's model and view, adding no members of its own.
 */
package com.brivator.bican.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.DraftContract;

public class MessagePresenter extends BasePresenter<DraftContract.Model, DraftContract.View2 > {
}
