// Stand-in for MVPArms' IPresenter (com.jess.arms.mvp): a presenter's start and end.
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
