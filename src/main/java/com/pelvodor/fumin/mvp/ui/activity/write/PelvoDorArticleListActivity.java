/*
 * Lists articles from ArticlePagedPresenter with a MineArticleAdapter, on top of BaseListActivity.
 * It loads the same way as the all-articles screen: initData starts loadArticles(true, true),
 * refresh uses (true, false) and loadMore uses (false, false). The presenter answers through
 * showArticles, which forwards the page and its reset flag to updateData.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.write.MineArticleComponent;
import com.pelvodor.fumin.di.module.write.MineArticleModule;
import com.pelvodor.fumin.mvp.contract.article.ArticleContract;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.article.ArticlePagedPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.write.MineArticleAdapter;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_mine_article_list")
public class PelvoDorArticleListActivity extends BaseListActivity<ArticlePagedPresenter, ResearchArticleListEntity> implements ArticleContract.ArticleView {
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MineArticleComponent
                .builder()
                .initialize(appComponent)
                .mineArticleModule(new MineArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.pelvodor_my_article);
        mPresenter.loadArticles(true, true);
    }


    @Override
    protected MultiItemTypeAdapter<ResearchArticleListEntity> createAdapter(List<ResearchArticleListEntity> mDatas) {
        // Uses MineArticleAdapter rather than the ResearchArticleAdapter used by the other article
        // lists.
        return new MineArticleAdapter(this, mDatas);
    }

    @Override
    public void refresh() {
        mPresenter.loadArticles(true, false);
    }

    @Override
    public void loadMore() {
        mPresenter.loadArticles(false, false);
    }

    @Override
    public void showArticles(List<ResearchArticleListEntity> result, boolean reset) {
        updateData(result, reset);
    }

    @Override
    protected void addItemDivider() {
        mRvList.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.color_f8f8f8)
                        .sizeResId(R.dimen.divider_height_1dp)
                        .build());
    }
}
