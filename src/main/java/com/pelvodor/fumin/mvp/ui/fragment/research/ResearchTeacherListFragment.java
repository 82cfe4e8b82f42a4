/*
 * Shows a paged list of research teacher entries on top of BaseListFragment. Dagger supplies the
 * presenter in setupFragmentComponent. The base class gets its adapter from createAdapter and its
 * row divider from addItemDivider. The first load, a refresh and a load-more all go to
 * requestResearchTeacherList with different flags. Results come back through showTeachers and are
 * handed to the base class.
 */
package com.pelvodor.fumin.mvp.ui.fragment.research;

import com.pelvodor.fumin.di.teacher.DaggerTeacherFragmentComponent;
import com.pelvodor.fumin.di.module.teacher.ResearchTeacherListModule;
import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;
import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.pelvodor.fumin.mvp.presenter.teacher.ResearchTeacherListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.research.ResearchTeacherAdapter;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListFragment;

import java.util.List;

/**
 * 科研动态 大老师 列表
 */
public class ResearchTeacherListFragment extends BaseListFragment<ResearchTeacherListPresenter, ResearchTeacherListEntity> implements TeacherContract.TeacherView {

    public static ResearchTeacherListFragment newInstance() {
        ResearchTeacherListFragment fragment = new ResearchTeacherListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTeacherFragmentComponent
                .builder()
                .appComponent(appComponent)
                .researchTeacherListModule(new ResearchTeacherListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // The first load passes true for both flags. onRefresh keeps the first as true and sets
        // the second to false, and onLoadMore passes false for both.
        mPresenter.requestResearchTeacherList(true, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestResearchTeacherList(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestResearchTeacherList(false, false);
    }

    @Override
    protected void addItemDivider() {
        // The gap between rows is drawn in the color_f8f8f8 colour at padding_6dp thickness.
        mRvList.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.color_f8f8f8)
                        .sizeResId(R.dimen.padding_6dp).build());
    }


    @Override
    protected MultiItemTypeAdapter<ResearchTeacherListEntity> createAdapter(List<ResearchTeacherListEntity> listEntities) {
        // The base class supplies the list that this adapter shows.
        return new ResearchTeacherAdapter(getContext(), listEntities);
    }

    @Override
    public void showTeachers(List<ResearchTeacherListEntity> data, boolean isRefresh) {
        // Rows go straight to the base class's updateData along with the refresh flag the
        // presenter passed.
        updateData(data, isRefresh);
    }
}
