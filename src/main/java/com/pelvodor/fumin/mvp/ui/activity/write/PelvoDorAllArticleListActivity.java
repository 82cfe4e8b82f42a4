/*
 * Shows the paged list of all research articles with a ResearchArticleAdapter, on top of
 * BaseListActivity. The presenter loads pages and calls showArticles back, which hands them to
 * updateData with the reset flag the presenter decided. The first flag given to loadArticles is
 * true for the first load and for refresh, and false for load more. The second flag is true only
 * for the load started from initData.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.write.AllArticleComponent;
import com.pelvodor.fumin.di.module.write.AllArticleModule;
import com.pelvodor.fumin.mvp.contract.article.ArticleContractAlt;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.article.ResearchArticleListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.write.ResearchArticleAdapter;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_all_article_list")
public class PelvoDorAllArticleListActivity extends BaseListActivity<ResearchArticleListPresenter, ResearchArticleListEntity> implements ArticleContractAlt.ArticleAltView {
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        AllArticleComponent.builder()
                .initialize(appComponent)
                .allArticleModule(new AllArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.pelvodor_article);
        mPresenter.loadArticles(true, true);
    }

    @Override
    protected MultiItemTypeAdapter<ResearchArticleListEntity> createAdapter(List<ResearchArticleListEntity> mDatas) {
        return new ResearchArticleAdapter(this, mDatas);
    }

    @Override
    public void refresh() {
        mPresenter.loadArticles(true, false);
    }

    @Override
    public void loadMore() {
        mPresenter.loadArticles(false, false);
    }

    /**
     * Both margin hooks return dimension resource ids rather than pixel values.
     */
    @Override
    protected int getDividerStartMargin() {
        return R.dimen.margin_10dp;
    }

    @Override
    protected int getDividerEndMargin() {
        return R.dimen.margin_8dp;
    }

    /**
     * The presenter decides through reset whether this page replaces the list or extends it.
     */
    @Override
    public void showArticles(List<ResearchArticleListEntity> result, boolean reset) {
        updateData(result, reset);
    }
}
