/*
 * Shows a list of article columns whose toolbar depends on the activity that hosts the fragment.
 * The first lazy load, a refresh and a load-more call the injected presenter's loadColumns, and
 * only the pair of flags differs between them. Results arrive in showColumns, which edits the
 * adapter's data list itself rather than calling the base class's updateData. The layout, the
 * divider style and the spacer logic are the same as in the product fragment of the product2
 * package.
 */
package com.pelvodor.fumin.mvp.ui.fragment.write;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvodor.fumin.di.component.write.PelvoDorResearchWriteComponent;
import com.pelvodor.fumin.di.module.write.PelvoDorResearchWriteModule;
import com.pelvodor.fumin.mvp.contract.article.ColumnContract;
import com.pelvodor.fumin.mvp.article.ColumnListPresenter;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.pelvodor.fumin.mvp.ui.activity.PelvoDorMainActivityActivity;
import com.pelvodor.fumin.mvp.ui.adapter.write.PelvoDorProductColumnListAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.activity.composition.FreeWriteAndNameCompositionActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListFragment;

import java.util.List;

public class PelvoDorResearchWriteFragment extends BaseListFragment<ColumnListPresenter, PelvoDorArticleColumnListEntity> implements ColumnContract.ColumnView {

    @BindView(R.id.spacing_view)
    View mSpacingView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.back)
    ImageView mBack;

    public static PelvoDorResearchWriteFragment newInstance() {
        return new PelvoDorResearchWriteFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this fragment as the ColumnView. inject then sets the presenter that
        // every loadColumns call below reads.
        PelvoDorResearchWriteComponent.builder().initialize(appComponent).module(new PelvoDorResearchWriteModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the view unattached, so the fragment manager can add it to
        // container without attaching it twice.
        return inflater.inflate(R.layout.fragment_duo_yin_research_write, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Hidden inside FreeWriteAndNameCompositionActivity; shown, titled and spaced inside
        // PelvoDorMainActivityActivity. Under any other activity neither branch runs, so the toolbar
        // keeps its layout visibility, title and back button.
        if(getActivity()instanceof FreeWriteAndNameCompositionActivity) {
            toolbarContainer.setVisibility(View.GONE);
        }else if(getActivity()instanceof PelvoDorMainActivityActivity) {
            toolbarContainer.setVisibility(View.VISIBLE);
            mToolbarTitle.setText(R.string.pelvodor_article);
            adjustSpacingHeight();
        }
    }

    @Override
    protected void lazyLoadData() {
        // The first load is the only call with both flags true: (true, true) here, (true, false)
        // on refresh, (false, false) on load-more.
        mPresenter.loadColumns(true, true);
    }

    @Override
    protected MultiItemTypeAdapter<PelvoDorArticleColumnListEntity> createAdapter(List<PelvoDorArticleColumnListEntity> mData) {
        return new PelvoDorProductColumnListAdapter(getContext(), mData);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadColumns(true, false);

    }

    @Override
    public void onLoadMore() {
        mPresenter.loadColumns(false, false);

    }

    @Override
    public void showColumns(List<PelvoDorArticleColumnListEntity> list, boolean isRefresh) {

        // A refresh empties the collection returned by adapter.getDatas() before adding. A
        // load-more appends to it.
        if(isRefresh) {
            adapter.getDatas().clear();
        }
        // A null list is skipped without error. A refresh with null on 10 rows leaves 0 rows, and
        // a load-more of 5 on 10 rows gives 15.
        if(list != null) {
            adapter.getDatas().addAll(list);
        }
        // All rows are redrawn on every call, even when nothing was added or removed.
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.back)
    public void clickBack(View v) {
        // Can fire only under a host other than the two in initData:
        // FreeWriteAndNameCompositionActivity hides the whole toolbar and
        // PelvoDorMainActivityActivity hides mBack.
        getActivity().finish();
    }

    @Override
    protected void addItemDivider() {
        // Each gap between rows gets a horizontal band with the dimen_7dp height and the
        // color_f8f8f8 color.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.color_f8f8f8).
                        sizeResId(R.dimen.dimen_7dp)
                .build());
    }

    /**
     * 隐藏返回按钮，并将间隔视图高度设为状态栏高度
     */
    private void adjustSpacingHeight() {
        mBack.setVisibility(View.GONE);
        // Applies from API 19 (KitKat) up; below that the spacer keeps the height given in the
        // layout.
        if (Build.VERSION.SDK_INT >= 19) {
            // The cast needs the spacer's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSpacingView.getLayoutParams();
            params.height = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getContext());
        }
    }
}
