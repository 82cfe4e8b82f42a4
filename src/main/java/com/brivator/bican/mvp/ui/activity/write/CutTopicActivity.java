/*
 * Activity that shows a topic-choosing layout with a toolbar title, a right button, a plain view
 * and a recycler list. Dagger injects the presenter through a module that gets this activity as
 * the view. initData sets the toolbar title from a bound string resource and recolours it.
 * Messages appear as a bottom toast, and launches go through the framework's startActivity.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.brivator.bican.R;
import com.brivator.bican.di.component2.DaggerCutTopicComponent;
import com.brivator.bican.di.module.main2.FavoriteViewModule;
import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;
import com.brivator.bican.mvp.presenter.article.ArticleDetailPresenter;

import framework.toast.ToastUtils;

public class CutTopicActivity extends com.jess.arms.base.BaseActivity<ArticleDetailPresenter> implements BlankTopicContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from a string resource during view binding, not from a view, and kept after unbind.
     */
    @BindString(R.string.check_topic)
    String titleString;
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide component, gives the module this activity as the
        // view, and injects the presenter into this instance.
        DaggerCutTopicComponent
                .builder()
                .appComponent(appComponent)
                .favoriteViewModule(new FavoriteViewModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cut_topic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Relies on titleString already being bound; if it is null here, the title is left empty.
        setTitle(titleString);
        // Overrides the default toolbar title colour with a colour resource, resolved through
        // ContextCompat so it works on all API levels.
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_707070));

    }

    /**
     * There is no loading UI, so showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
