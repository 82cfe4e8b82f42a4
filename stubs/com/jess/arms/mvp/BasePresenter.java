// Stand-in for MVPArms' BasePresenter (com.jess.arms.mvp): holds model and view, plus the paging
// state (pageStart, pageRows) the app's list presenters send with their requests; registers itself
// with the event bus for its @Subscriber methods while it lives. Model and view are public because
// the app's helper classes beside its presenters read them.
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public M mModel;
    public V mRootView;
    protected final String TAG = getClass().getSimpleName();
    protected int pageStart = 1;
    protected int pageRows = 10;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
