/*
 * Hosts two collection lists, compositions and teacher articles, in one container and switches
 * between them with a two-button radio group. Each child fragment is created the first time it is
 * needed and added with its class name as tag. After that it is only hidden or shown, so both
 * children keep their state while the user switches. After a state restore, the tags let initData
 * pick up the existing children instead of adding second copies. Every switch goes through the
 * radio group's selection stream.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.mine.collect.DaggerArticleCollectComponent;
import com.brivator.bican.di.module.mine.collect.CollectModule;
import com.brivator.bican.mvp.contract.mine.collect.CollectContract;
import com.brivator.bican.mvp.presenter.collect.ContentPresenter;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleListCollectFragment;

import io.reactivex.functions.Consumer;

public class MineArticleCollectContainerFragment extends BaseFragment<ContentPresenter> implements CollectContract.CollectView {

    @BindView(R.id.rg_switch_button)
    RadioGroup mRgSwitchButton;
    @BindView(R.id.fl_fragment_container)
    FrameLayout mFlFragmentContainer;
    /**
     * Null until the composition list is first shown, or until it is found again by tag after a
     * restore.
     */
    private MineCompositionCollectFragment compositionFragment;
    private TeacherArticleListCollectFragment articleFragment;

    public static MineArticleCollectContainerFragment newInstance() {
        return new MineArticleCollectContainerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection graph with this fragment passed into the module as its view, which
        // fills mPresenter.
        DaggerArticleCollectComponent
                .builder()
                .appComponent(appComponent)
                .articleCollectModule(new CollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_article_collect_container, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Child fragments survive recreation inside the child fragment manager, so the fields are
        // rebound by tag. Without this, the show methods would add new instances on top of the
        // restored ones.
        if (savedInstanceState != null) {
            FragmentManager fm = getChildFragmentManager();
            compositionFragment = (MineCompositionCollectFragment) fm.findFragmentByTag(MineCompositionCollectFragment.class.getName());
            articleFragment = (TeacherArticleListCollectFragment) fm.findFragmentByTag(TeacherArticleListCollectFragment.class.getName());
        }
        RxRadioGroup.checkedChanges(mRgSwitchButton).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer id) throws Exception {
                // Buttons are matched by position: the first child selects compositions and the
                // second selects articles. An id matching neither, such as -1 when nothing is
                // checked, is ignored.
                if (id == mRgSwitchButton.getChildAt(0).getId()) {
                    showCompositionCollect();
                } else if (id == mRgSwitchButton.getChildAt(1).getId()) {
                    showArticleCollect();
                }
            }
        });
        // Checking the first button feeds the subscriber above, so the composition list is the one
        // shown first.
        mRgSwitchButton.check(mRgSwitchButton.getChildAt(0).getId());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void showCompositionCollect() {
        // Adds the composition fragment on first use, then hides every child that exists and shows
        // this one, all in one committed transaction.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if(compositionFragment == null){
            compositionFragment = MineCompositionCollectFragment.newInstance();
            transaction.add(R.id.fl_fragment_container, compositionFragment, MineCompositionCollectFragment.class.getName());
        }
        // Animations set here apply to the hide and show steps added after this call.
        transaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
        // Hiding both children before showing one leaves exactly one visible. Hiding the fragment
        // about to be shown is undone by the show that follows in the same transaction.
        hideFragments(transaction);
        transaction.show(compositionFragment);
        transaction.commit();
    }

    private void showArticleCollect() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if(articleFragment == null){
            articleFragment = TeacherArticleListCollectFragment.newInstance();
            transaction.add(R.id.fl_fragment_container, articleFragment, TeacherArticleListCollectFragment.class.getName());
        }
        transaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
        hideFragments(transaction);
        transaction.show(articleFragment);
        transaction.commit();
    }

    /**
     * Hides each child that exists; a null field means that child was never added, so it is
     * skipped.
     */
    private void hideFragments(FragmentTransaction transaction){
        if (compositionFragment != null) {
            transaction.hide(compositionFragment);
        }
        if (articleFragment != null) {
            transaction.hide(articleFragment);
        }
    }
}
