/*
 * Sets up a screen that lists comments on a composition in a vertical RecyclerView. Dagger first
 * injects the presenter through setupActivityComponent, then initView supplies the layout and
 * initData builds the list. The list rows come from a local list of six default-constructed
 * entities that are never filled in. The view callbacks show messages as toasts, start activities
 * through ArmsUtils and finish the activity, while the loading callbacks do nothing.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerCompositionCommentListComponent;
import com.brivator.bican.di.module.SettingsModule;
import com.brivator.bican.mvp.contract.BlankContract;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.presenter.CompositionEditPresenter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/composition/CompositionCommentListActivity")
public class CompositionCommentListActivity extends BaseActivity<CompositionEditPresenter> implements BlankContract.View2 {
    @BindView(R.id.rv_comment_list)
    RecyclerView mRvCommentList;
    private CommonAdapter<CompositionCommentListEntity> adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus a SettingsModule tied to this
        // activity, then injects this activity's fields, including the presenter.
        DaggerCompositionCommentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_composition_comment_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message, so a null never reaches the toast call.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Fills the list with six default-constructed entities, so the RecyclerView shows six rows of
     * item_composition_comment. convert binds nothing, so each row shows its layout exactly as
     * inflated. The adapter keeps a reference to this same list.
     */
    private void initRecyclerView() {
        List<CompositionCommentListEntity> data = new ArrayList<>();
        data.add(new CompositionCommentListEntity());
        data.add(new CompositionCommentListEntity());
        data.add(new CompositionCommentListEntity());
        data.add(new CompositionCommentListEntity());
        data.add(new CompositionCommentListEntity());
        data.add(new CompositionCommentListEntity());
        adapter = new CommonAdapter<CompositionCommentListEntity>(CompositionCommentListActivity.this, R.layout.item_composition_comment, data) {

            @Override
            protected void convert(ViewHolder holder, CompositionCommentListEntity compositionCommentListEntity, int position) {

            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Adds a horizontal divider between rows. It is inset by the screen's left and right
        // margins, drawn in color_707070 and 1dp high.
        mRvCommentList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_707070)
                .sizeResId(R.dimen.divider_height_1dp)
                .build()
        );
        // The layout manager and adapter go in after the decoration, so the first layout pass
        // already draws the dividers.
        mRvCommentList.setLayoutManager(manager);
        mRvCommentList.setAdapter(adapter);
    }
}
