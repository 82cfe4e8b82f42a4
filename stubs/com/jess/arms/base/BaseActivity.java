// Stand-in for MVPArms' BaseActivity (com.jess.arms.base): runs the screen lifecycle its subclasses
// are written for: component setup with the app component, the layout initView returns,
// ButterKnife binding, initData, event-bus registration and the presenter's onDestroy.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.delegate.DialogDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.simple.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    @Inject
    protected P mPresenter;
    protected DialogDelegate mLoadingView;
    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout id, or 0 when the subclass sets its content itself. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((App) getApplication()).getAppComponent();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupActivityComponent(appComponent);
        if (appComponent.dialogDelegateFactory() != null) {
            mLoadingView = appComponent.dialogDelegateFactory().create(this);
        }
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mLoadingView != null) {
            mLoadingView.release();
            mLoadingView = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
