// Stand-in for MVPArms' IModel (com.jess.arms.mvp): a model that lets go of its resources.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
