/*
 * Inflates the fragment_home_news layout and does nothing more. It sets up no DI component, loads
 * no data and ignores setData, so this fragment never injects its mPresenter.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.brivator.bican.mvp.presenter.MessagePresenter;

public class HomeNewsFragment extends BaseFragment<MessagePresenter> {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View rootView = inflater.inflate(R.layout.fragment_home_news, null);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

}
