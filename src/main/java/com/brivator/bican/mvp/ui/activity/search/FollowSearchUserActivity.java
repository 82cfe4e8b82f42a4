/*
 * Hosts a single SearchUserFragment inside fl_container and drives user searches from an edit box,
 * a search button and the keyboard's search action. setupActivityComponent injects mPresenter,
 * initView supplies the layout, and initData then sets the title, adds the fragment only on a
 * fresh start and subscribes the Rx listeners. Every text change re-evaluates whether the search
 * button is enabled. Both the button and the keyboard search action pass the trimmed keyword to
 * mPresenter.searchUser and then hide the soft keyboard.
 */
package com.brivator.bican.mvp.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.followsearch.DaggerFollowSearchUserComponent;
import com.brivator.bican.di.module.followsearch.FollowSearchUserModule;
import com.brivator.bican.mvp.search.SearchEmptyContract;
import com.brivator.bican.mvp.presenter.search.SearchPresenter;
import com.brivator.bican.mvp.ui.fragment.search.SearchUserFragment;

import framework.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 搜索关注用户的 Activity
 */

@Route(path = "/mine/routing_follow_search_user")
public class FollowSearchUserActivity extends BaseActivity<SearchPresenter> implements SearchEmptyContract.SearchEmptyView {

    @BindView(R.id.fl_container) FrameLayout mFlContainer;
    @BindView(R.id.et_search_box) ClearEditText mEtSearchBox;
    @BindView(R.id.tv_search) TextView mTvSearch;
    /**
     * Title text read from resources when the views are bound, then applied by initData through
     * setTitle.
     */
    @BindString(R.string.search_user) String TITTLE_STR;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter. The search listeners bound in initData call mPresenter, so injection must
        // finish before any search event arrives.
        DaggerFollowSearchUserComponent
                .builder()
                .appComponent(appComponent)
                .followSearchUserModule(new FollowSearchUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_follow_search_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(TITTLE_STR);
        // After recreation the FragmentManager restores the earlier SearchUserFragment into
        // fl_container by itself, so adding again here would stack a second copy on top of it.
        if (savedInstanceState == null) {
            addSearchFragment();
        }
        bindListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before anything is shown.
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

    /**
     * 添加搜索 Fragment
     */
    private void addSearchFragment() {
        // 添加搜索用户的fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commit is asynchronous: the fragment is attached on a later main-thread pass, not by the
        // time this method returns.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SearchUserFragment userFragment = new SearchUserFragment();
        transaction.add(R.id.fl_container, userFragment);
        transaction.commit();

    }

    /**
     * 绑定Rx事件
     */
    private void bindListeners() {
        // 编辑框输入监听
        RxTextView.textChanges(mEtSearchBox)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // textChanges emits the current text as soon as it is subscribed, so the
                        // button state is set once at start; with an empty box the button begins
                        // disabled.
                        updateSearchButton();
                    }
                });

        // 搜索按钮点击监听
        RxView.clicks(mTvSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst lets the first click through and drops further clicks for one
                    // second, so a quick double tap sends only one search.
                    @Override
                    public void accept(Object o) throws Exception {
                        // This path does no emptiness check of its own; it relies on
                        // updateSearchButton keeping the button disabled while the trimmed text is
                        // blank. Example: "  ann " is sent as "ann".
                        String keyword = mEtSearchBox.getText().toString().trim();
                        mPresenter.searchUser(keyword);

                        // 收起输入法
                        DeviceUtils.hideSoftInput(FollowSearchUserActivity.this, mEtSearchBox);
                    }
                });

        // 键盘搜索键
        RxTextView.editorActionEvents(mEtSearchBox).subscribe(new Consumer<TextViewEditorActionEvent>() {
            @Override
            public void accept(TextViewEditorActionEvent actionEvent) throws Exception {
                // Other editor actions such as Done or Next fall through and do nothing; only
                // IME_ACTION_SEARCH starts a search.
                if (actionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input is ignored here, matching the disabled search button.
                    String keyword = mEtSearchBox.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return;
                    }
                    mPresenter.searchUser(keyword);

                    // 收起输入法
                    DeviceUtils.hideSoftInput(FollowSearchUserActivity.this, mEtSearchBox);
                }
            }
        });

    }

    /**
     * 关键字为空，搜索按钮不可用
     */
    private void updateSearchButton() {
        // Trimming makes whitespace-only text count as empty: "   " disables the button, while " a
        // " enables it.
        String keyword = mEtSearchBox.getText().toString().trim();

        if (TextUtils.isEmpty(keyword)) {
            mTvSearch.setEnabled(false);
        } else {
            mTvSearch.setEnabled(true);
        }
    }
}
