/*
 * Shows a two-column grid of free-writing categories from the injected FreeWriteCategoryPresenter
 * and acts on the one the user picks. initData reads the "isCutTopic" argument, sets up the
 * refresh layout and grid, then asks the presenter for categories. The results come back through
 * the view callbacks: setCategoryAdapter supplies the grid's adapter, showCategory reports a pick,
 * and hideCategoryList switches to the empty layout. The cutTopic flag set in initData decides
 * whether a pick posts a "CUT_WRITE_TOPIC" event and closes screens, or opens the writing page.
 */
package com.brivator.bican.mvp.ui.fragment.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.component2.DaggerChoiceWriteThemeComponent;
import com.brivator.bican.di.module.main2.DetailViewModule;
import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.presenter.article.FreeWriteCategoryPresenter;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.ui.activity.write.TopicDetailActivity;
import com.brivator.bican.mvp.ui.adapter.r.ArticleThemeAdapter;

import framework.decoration.GridSpacingDecoration;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.EventBus;

/**
 * Registered under the ARouter path "/write/freeChoice"; whoever opens it must put "isCutTopic" in
 * the arguments to get the cut behaviour, because showCategory branches on the flag read from
 * there.
 */
@Route(path = "/write/freeChoice")
public class ChoiceWriteThemeFragment extends BaseFragment<FreeWriteCategoryPresenter>
        implements FreeWriteCategoryContract.View2, MyRefreshLayout.OnRefreshListener {

    /**
     * 是否是剪切类型的选择
     */
    private boolean cutTopic;
    /**
     * These three views are filled by ChoiceWriteThemeFragment_ViewBinding and set back to null by
     * its unbind, so they are only usable while the view is bound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_none)
    View layoutNnone;
    @BindView(R.id.myRefreshLayout)
    MyRefreshLayout myRefreshLayout;

    /**
     * Sets no arguments, so a fragment made only this way reads cutTopic as false in initData.
     */
    public static ChoiceWriteThemeFragment newInstance() {
        return new ChoiceWriteThemeFragment();
    }

    /**
     * Builds the component with a DetailViewModule wrapping this fragment and injects it, which
     * fills mPresenter; this must happen before initData, since initData calls the presenter.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerChoiceWriteThemeComponent
                .builder()
                .initialize(appComponent)
                .detailViewModule(new DetailViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        //inflate the layout used by this fragment
        return inflater.inflate(R.layout.fragment_choice_write_theme, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //>> 获取参数
        Bundle args = getArguments();
        // A missing arguments bundle and a missing key both give false, so the default is the
        // normal writing flow.
        cutTopic = args != null && args.getBoolean("isCutTopic", false);
        // The footer stays hidden and only a refresh listener is set, so this list offers
        // pull-to-refresh but no load-more.
        myRefreshLayout.showFooter(false);
        myRefreshLayout.showRefreshHeader(true);
        myRefreshLayout.setMyOnRefreshListener(this);

        // Both grid gaps are given as 15dp and converted to pixels for the current screen density.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 15.0F), com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 15.0F), true));

        //>> 加载分类
        mPresenter.loadCategories("", true);
    }


    /**
     * Ignores its argument; the grid is filled only through setCategoryAdapter.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so showing it is skipped rather than throwing.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        // The refresh indicator is reset on every call, whether or not mLoadingView is set.
        myRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is built.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing, so a request to close this view leaves the fragment and its activity open.
     */
    @Override
    public void killMyself() {

    }



    /**
     * Each call replaces the grid's adapter, so the grid shows whichever adapter was set last.
     */
    @Override
    public void setCategoryAdapter(ArticleThemeAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showCategory(FreeWriteCategory category) {

        // In cut mode the pick is sent as the text "typeId;name;1", for example typeId 7 and name
        // "Travel" give "7;Travel;1"; the trailing "1" differs from the "2" that SelfThemeFragment
        // sends, so receivers can tell the two sources apart. TopicDetailActivity is then closed
        // through the app manager, and the host activity finishes.
        if (cutTopic) {
            EventBus.getDefault().post(category.getTypeId() + ";" + category.getName() + ";" + "1",
                    "CUT_WRITE_TOPIC");
            ((BCApplication) getContext().getApplicationContext()).getAppComponent()
                    .appManager().killActivity(TopicDetailActivity.class);
            getActivity().finish();
        } else {
            // The int typeId is turned into text by concatenating it with "", because this
            // constructor argument is a string.
            AppRouter.openWriting(new WriteInfoEntity(category.getTypeId() + "",
                    category.getName(), "", "",
                    0,
                    1, 0, false));
        }
    }


    /**
     * Nothing in this class makes the grid visible again or hides the empty layout, so a later
     * refresh with data still shows the empty layout.
     */
    @Override
    public void hideCategoryList() {
        recyclerView.setVisibility(View.GONE);
        layoutNnone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Adapter holders are released before super.onDestroy, while the RecyclerView reference is
        // still set; the loading view is hidden afterwards.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with false as the second flag; the spinner is cleared when
        // hideLoading runs.
        mPresenter.loadCategories("", false);
    }
}
