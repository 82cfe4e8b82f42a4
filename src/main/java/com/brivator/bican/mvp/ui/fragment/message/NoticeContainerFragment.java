/*
 * Hosts the notice-type list inside a child container. setupFragmentComponent builds a Dagger
 * component from the app component and a ProfileModule bound to this fragment, which injects the
 * DetailPresenter. initView inflates the container layout, and initData then adds a
 * NoticeTypeListFragment as a child into fl_notice_container. showMessage is empty, so messages
 * sent to this view are dropped.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivator.bican.R;
import com.brivator.bican.di.message.DaggerNoticeContainerComponent;
import com.brivator.bican.di.modules.shop.ProfileModule;
import com.brivator.bican.mvp.contract.bulletin.ConfigContract;
import com.brivator.bican.mvp.message.DetailPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The notices page of the message tab: holds the list of notice types.
 */
public class NoticeContainerFragment extends BaseFragment<DetailPresenter> implements ConfigContract.View {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The ProfileModule instance goes into the noticeContainerModule slot and receives this
        // fragment as the contract view.
        DaggerNoticeContainerComponent.builder()
                .appComponent(appComponent)
                .noticeContainerModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_container, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After a recreation the child fragment manager has already restored the child, so this
        // check keeps a second NoticeTypeListFragment from being stacked on it.
        if (getChildFragmentManager().findFragmentById(R.id.fl_notice_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_notice_container, new NoticeTypeListFragment())
                    .commit();
        }
    }

    @Override
    public void showMessage(String message) {
    }
}
