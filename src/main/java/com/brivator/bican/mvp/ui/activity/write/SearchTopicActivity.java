/*
 * Topic search screen reached through the router; its freeStyle and isCutTopic extras are handed
 * out through the contract methods isEmpty() and isLoading(). initData() prepares the title, empty
 * message and list, and then both the keyboard's search action and the search icon lead to
 * searchTopic(). The presenter supplies the adapter via setTopicAdapter() and switches between the
 * list and the empty layout with showList() and hideList(). The cancel button closes the screen.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.component.write.DaggerSearchTopicComponent;
import com.brivator.bican.di.module.main2.ReplyViewModule;
import com.brivator.bican.mvp.contract.freewrite.TopicSearchContract;
import com.brivator.bican.mvp.presenter.article.SearchTopicPresenter;
import com.brivator.bican.mvp.ui.adapter.r.SearchTopicAdapter;

import framework.tools.ClickUtils;
import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;
import framework.widget.ClearEditText;

/**
 * Topic search screen. A non-blank keyword goes to mPresenter.searchTopics, and then either the
 * result list or the empty layout is shown.
 */
@Route(path = "/write/searchTopic")
public class SearchTopicActivity extends com.jess.arms.base.BaseActivity<SearchTopicPresenter>
   implements TopicSearchContract.View2 {

    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etKeyWord)
    ClearEditText etKeyWord;
    @Autowired(name = "freeStyle")
    boolean freeStyle;
    @Autowired(name = "isCutTopic")
    boolean isCutTopic;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Filled from the check_topic string by the view binding, and passed to setTitle() in
     * initData().
     */
    @BindString(R.string.check_topic)
    String titleString;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchTopicComponent
           .builder()
           .initialize(appComponent)
           .replyViewModule(new ReplyViewModule(this))
           .build()
           .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cut_topic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightStatusBar(this);
        setTitle(titleString);
        // The empty layout's text is set once here, and the layout starts hidden until hideList()
        // shows it.
        tvNone.setText(R.string.search_none);
        layoutNone.setVisibility(View.GONE);
        toolbarTitle.setTextColor(ContextCompat.getColor(this,R.color.color_707070));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView,new LinearLayoutManager(this));
        // Only the IME search action is consumed and runs searchTopic(); other actions return
        // false and fall through to the default handling.
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTopic();
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    @OnClick({ R.id.imgSearch })
    void clickSearchIcon(View view) {
        // searchTopic() runs only when ClickUtils.isFastClick() returns true, a check on top of
        // the binding's debouncing; the keyboard search path has no such check.
        if (ClickUtils.isFastClick()) {
            searchTopic();
        }
    }

    void searchTopic() {
        // Trims the text, so "  poetry " is sent as "poetry"; blank input sends nothing and leaves
        // the keyboard open.
        String keyword = etKeyWord.getText().toString().trim();
        if (!TextDateUtils.isBlank(keyword)) {
            mPresenter.searchTopics(keyword);
            // The keyboard is hidden only after a request has gone out.
            com.jess.arms.utils.DeviceUtils.hideSoftInput(getApplicationContext(), etKeyWord);
        }
    }

    /**
     * showLoading() and hideLoading() both do nothing while mLoadingView is null.
     */
    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
       finish();
    }

    @OnClick(R.id.btnCancle)
    public void onViewClicked() {
        // Cancel just finishes the screen and passes back no result.
        killMyself();
    }

    @Override
    public void setTopicAdapter(SearchTopicAdapter adapter) {
        // The presenter builds the adapter; this view only attaches it.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isEmpty() {
        // Reports the routed freeStyle flag through this contract method.
        return freeStyle;
    }

    @Override
    public boolean isLoading() {
        // Reports the routed isCutTopic flag through this contract method.
        return isCutTopic;
    }

    @Override
    public void hideList() {
        // hideList() and showList() both set both views, so afterwards exactly one of the empty
        // layout and the list is visible.
        layoutNone.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        layoutNone.setVisibility(View.GONE);
    }

    /**
     * mLoadingView.hide() runs after super.onDestroy(), and only when mLoadingView is set.
     * BaseActivity's onDestroy() has already released and nulled it, so as things stand the call
     * never runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }
}
