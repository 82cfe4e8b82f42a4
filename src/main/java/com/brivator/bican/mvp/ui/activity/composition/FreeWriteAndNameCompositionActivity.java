/*
 * Hosts two writing fragments in one frame container and switches between them from a tab bar.
 * initData first looks up any fragments the fragment manager already holds by tag and shows the
 * one matching currentTab. initTabLayout then registers a listener and selects the current tab,
 * and selection goes through the same show methods. Each show method adds its fragment on first
 * use, hides whichever fragments exist, and shows the chosen one in a single transaction. The
 * right-hand text button is made visible only on the free-write tab and forwards clicks to that
 * fragment's applyFilter.
 */
package com.brivator.bican.mvp.ui.activity.composition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.mvp.ui.fragment.write.PelvoDorResearchWriteFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.injection.composition.FreeWriteComponentImpl;
import com.brivator.bican.di.page.PageModule;
import com.brivator.bican.mvp.stub.StubContract;
import com.brivator.bican.mvp.presenter.user.UserPresenter;
import com.brivator.bican.mvp.ui.fragment.composition.FreeWriteFragment;

/**
 * 自由写作和点评样式里写作的容器Activity
 */
@Route(path = "/composition/free_write_and_name_composition")
public class FreeWriteAndNameCompositionActivity extends BaseActivity<UserPresenter> implements com.brivator.bican.mvp.contract.user.UserContract.View {
    /**
     * Tab positions. They must match the order of tabs in the TabLayout, because currentTab is set
     * straight from tab.getPosition() and compared against these values.
     */
    public static final int TAB_FREE_WRITE = 0;
    public static final int TAB_RESEARCH_WRITE = 1;

    @BindView(R.id.tv_right_text)
    TextView mTvRightText;

    /**
     * Starts at the free-write tab and is overwritten by the tab listener with whatever position
     * is selected.
     */
    private int currentTab = TAB_FREE_WRITE;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.fl_fragment_container)
    FrameLayout mFlFragmentContainer;
    /**
     * Cached fragment references, null until found by tag in initData or created by a show method;
     * hideFragments relies on null meaning the fragment was never added.
     */
    private FreeWriteFragment freeWriteFragment;
    private PelvoDorResearchWriteFragment researchWriteFragment;
    /**
     * The tags let initData find fragments the fragment manager restored after recreation, instead
     * of adding a second copy on top of the restored one.
     */
    private static final String FRAGMENT_TAG_FREE_WRITE = "free_write_fragment";
    private static final String FRAGMENT_TAG_RESEARCH_WRITE = "research_write_fragment";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a page module bound to this activity,
        // then injects; the members injector in this package sets the presenter.
        FreeWriteComponentImpl.builder()
                .initialize(appComponent)
                .pageModule(new PageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_free_write_and_name_composition;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fragments are recovered by tag before any is shown: on a fresh start both are null and
        // the show method creates them, while after a state restore they are found and reused.
        freeWriteFragment = (FreeWriteFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_FREE_WRITE);
        researchWriteFragment = (PelvoDorResearchWriteFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_RESEARCH_WRITE);
        // The initial fragment is shown before the tab listener exists; initTabLayout then selects
        // the same tab.
        switch (currentTab) {
            case TAB_FREE_WRITE:
                showFreeWriteFragment();
                break;

            case TAB_RESEARCH_WRITE:
                showResearchWriteFragment();
                break;
            default:
                break;
        }

        initTabLayout();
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
        finish();
    }

    @OnClick(R.id.tv_right_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_text:
                // The fragment is set only after the free-write tab has been shown or restored, so
                // the null check covers clicks before that.
                if (freeWriteFragment != null) {
                    freeWriteFragment.applyFilter();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展示自由写作fragment
     */
    private void showFreeWriteFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Created lazily and added once with its tag; later calls only toggle visibility, so the
        // fragment is not recreated when tabs switch.
        if (freeWriteFragment == null) {
            freeWriteFragment = FreeWriteFragment.newInstance();
            transaction.add(R.id.fl_fragment_container, freeWriteFragment, FRAGMENT_TAG_FREE_WRITE);
        }

        // Hiding runs after the add, so a fragment just created is hidden too, and the show that
        // follows un-hides it; only the chosen fragment ends up visible.
        hideFragments(transaction);

        transaction.show(freeWriteFragment);
        // commit schedules the transaction to run on the main thread rather than executing it
        // immediately.
        transaction.commit();
    }

    /**
     * 展示作文点评fragment
     */
    private void showResearchWriteFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (researchWriteFragment == null) {
            researchWriteFragment = PelvoDorResearchWriteFragment.newInstance();
            transaction.add(R.id.fl_fragment_container, researchWriteFragment, FRAGMENT_TAG_RESEARCH_WRITE);
        }

        hideFragments(transaction);

        transaction.show(researchWriteFragment);
        transaction.commit();
    }

    /**
     * 隐藏fragments
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments never created; for example, on the first switch to the
        // research tab only the free-write fragment exists and is hidden.
        if (freeWriteFragment != null) {
            transaction.hide(freeWriteFragment);
        }

        if (researchWriteFragment != null) {
            transaction.hide(researchWriteFragment);
        }
    }


    private void initTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                timber.log.Timber.tag(TAG).d("onTabSelected: " + tab.getPosition());
                // The position drives both the button visibility and the fragment choice; a
                // position other than 0 or 1 would update currentTab and hide the button but show
                // no fragment.
                currentTab = tab.getPosition();
                mTvRightText.setVisibility(currentTab == TAB_FREE_WRITE ? View.VISIBLE : View.GONE);
                if (tab.getPosition() == TAB_FREE_WRITE) {
                    showFreeWriteFragment();
                } else if (tab.getPosition() == TAB_RESEARCH_WRITE) {
                    showResearchWriteFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                timber.log.Timber.tag(TAG).d("onTabUnselected: " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                timber.log.Timber.tag(TAG).d("onTabReselected: " + tab.getPosition());
            }
        });

        // getTabAt returns null for an index outside the tab count, so currentTab must be a valid
        // index here; select() then goes through the listener registered above.
        TabLayout.Tab tab = tabLayout.getTabAt(currentTab);
        tab.select();
    }
}
