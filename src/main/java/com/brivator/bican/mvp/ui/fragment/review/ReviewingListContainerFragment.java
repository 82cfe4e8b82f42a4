/*
 * Switches between two ReviewingListFragment children inside one frame using a two-button
 * RadioGroup. Each child is created through AppRouter only on its first selection and added under
 * a fixed tag. After that it is only hidden or shown, so each child stays in place while the other
 * one is visible. The tags let initData pick up children that the child fragment manager already
 * holds, so they are reused rather than added twice. The RadioGroup's checked id flows through an
 * RxBinding subscription to showFirstTab or showSecondTab, and setup ends by selecting the first
 * button.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.review.DaggerReviewingListContainerComponent;
import com.brivator.bican.injection.UserModule;
import com.brivator.bican.mvp.composition2.StubContract;
import com.brivator.bican.mvp.presenter5.DetailPresenter;

import io.reactivex.functions.Consumer;

public class ReviewingListContainerFragment extends BaseFragment<DetailPresenter> implements StubContract.StubView {
    public static ReviewingListContainerFragment newInstance() {
        ReviewingListContainerFragment fragment = new ReviewingListContainerFragment();
        return fragment;
    }

    @BindView(R.id.rg_switch_button)
    RadioGroup mRgSwitchButton;
    @BindView(R.id.fl_fragment_container)
    FrameLayout mFlFragmentContainer;
    /**
     * Each stays null until its tab is first shown or restored, and hideFragments skips whichever
     * one is still null.
     */
    private ReviewingListFragment firstFragment;
    private ReviewingListFragment secondFragment;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerReviewingListContainerComponent
                .newBuilder()
                .initialize(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reviewing_list_container, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tabs restored by the child fragment manager are reused instead of being added again.
        firstFragment = (ReviewingListFragment) getChildFragmentManager().findFragmentByTag("reviewing_tab_1");
        secondFragment = (ReviewingListFragment) getChildFragmentManager().findFragmentByTag("reviewing_tab_2");
        RxRadioGroup.checkedChanges(mRgSwitchButton).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                handleChecked(o);
            }

            public void handleChecked(Integer checkedId) throws Exception {
                // Compares against the ids of the group's first two children, so the first button
                // maps to tab 1 and the second to tab 2. Any other id, such as -1 for no
                // selection, is ignored.
                if (checkedId == mRgSwitchButton.getChildAt(0).getId()) {
                    showFirstTab();
                } else if (checkedId == mRgSwitchButton.getChildAt(1).getId()) {
                    showSecondTab();
                }
            }
        });

        // Selecting the first button at the end of setup goes through the subscriber and shows the
        // first tab on start.
        mRgSwitchButton.check(mRgSwitchButton.getChildAt(0).getId());
    }

    @Override
    public void setData(Object data) {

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
        // Unlike the list fragments, this fragment shows messages as a snackbar rather than a
        // toast.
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

    private void showFirstTab() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (firstFragment == null) {
            // Passes argument 1 here and 2 in showSecondTab. The tag must match the one searched
            // for in initData, or a restored child would not be found and a second copy would be
            // added.
            firstFragment = (ReviewingListFragment) AppRouter.getReviewingListFragment(1);
            transaction.add(R.id.fl_fragment_container, firstFragment, "reviewing_tab_1");
        }
        // The animations apply to the hide and show operations queued after this call.
        transaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
        // Every existing child is hidden before the chosen one is shown, so only one child is
        // visible after the commit.
        hideFragments(transaction);
        transaction.show(firstFragment);
        transaction.commit();
    }

    private void showSecondTab() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (secondFragment == null) {
            // Created on the first selection only. The tag "reviewing_tab_2" must match the lookup
            // in initData.
            secondFragment = (ReviewingListFragment) AppRouter.getReviewingListFragment(2);
            transaction.add(R.id.fl_fragment_container, secondFragment, "reviewing_tab_2");
        }
        transaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
        hideFragments(transaction);
        transaction.show(secondFragment);
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (firstFragment != null) transaction.hide(firstFragment);
        if (secondFragment != null) transaction.hide(secondFragment);
    }
}
