/*
 * Shows a pull-to-refresh, paged list of notes on one article and lets the user edit or delete
 * each one. Route arguments fill articleId, annotationUserId, fragmentType, isReview and fromPage.
 * fromPage then routes loading, editing and deleting: pages 0–1 use the composition-note presenter
 * calls and pages 2–4 the essay-note calls. The presenter answers through the View2 callbacks,
 * which edit the adapter's backing list and toggle the empty layout. EventBus brings comment edits
 * in and announces deletions out.
 */
package com.brivator.bican.mvp.ui.fragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.DaggerCompositionNoteListComponent;
import com.brivator.bican.di.module.OrderModule;
import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayNoteListEntity;
import com.brivator.bican.mvp.presenter.NoteListPresenter;
import com.brivator.bican.mvp.ui.adapter.composition.CompositionNoteAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/composition/fragment_composition_note_list")
public class CompositionNoteListFragment extends BaseFragment<NoteListPresenter> implements NoteContract.View2, CompositionNoteAdapter.NoteActionListener, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    public static final String ARG_FRAGMENT_TYPE             = "fragment_type";
    public static final String ARG_ARTICLE_ID                = "articleId";
    public static final String ARG_ANNOTATION_USER_ID        = "annotationUserId";
    public static final String ARG_IS_REVIEW                 = "is_Review";
    /**
     * These are the values of fromPage. The switches also accept 3 and 4, which follow the
     * FROM_PAGE_ESSAY_SHARE path. Any other value makes loading, editing and deleting do nothing.
     */
    public static final int    FROM_PAGE_STUDENT             = 0;
    public static final int    FROM_PAGE_TEACHER             = 1;
    public static final int    FROM_PAGE_ESSAY_SHARE         = 2;
    @BindView(R.id.rv_note_list)
    RecyclerView               mRvNoteList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout            mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout               mLayoutNone;
    /**
     * These fields are filled from the argument Bundle before initData runs. fragmentType is only
     * passed to the adapter's constructor.
     */
    @Autowired(name = ARG_FRAGMENT_TYPE)
    int                        fragmentType;
    @Autowired(name = ARG_ARTICLE_ID)
    String                     articleId;
    @Autowired(name = ARG_ANNOTATION_USER_ID)
    String                     annotationUserId;
    @Autowired(name = ARG_IS_REVIEW)
    boolean                    isReview;
    @Autowired(name = "from_page")
    int                        fromPage;
    /**
     * getDatas() is the single row store. Every show, delete and alter callback edits it in place
     * and then notifies the adapter.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<CompositionNoteListEntity> adapter;

    public CompositionNoteListFragment() {
    }

    /**
     * Without a "from_page" argument, fromPage stays 0, so the student path is used.
     */
    public static CompositionNoteListFragment newInstance(Bundle args) {
        CompositionNoteListFragment fragment = new CompositionNoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // OrderModule binds this fragment as the view. Injection must finish before initData,
        // because initData calls mPresenter.
        DaggerCompositionNoteListComponent.builder()
                                          .appComponent(appComponent)
                                          .orderModule(new OrderModule(this))
                                          .build()
                                          .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_composition_note_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before the first load, since the presenter's callbacks write into
        // adapter.getDatas(). init=true marks only this first load.
        initRecyclerView();
        loadNotes(true, true);
    }

    @Override
    public void setData(Object data) {

    }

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
        // Hiding the loading view also ends any refresh or load-more animation, so each finished
        // request resets the layout.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initRecyclerView() {
        //刷新事件回调监听
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        // The list starts empty. Rows arrive only through showNoteList or showEssayNotes.
        adapter = new CompositionNoteAdapter(getContext(), R.layout.item_composition_note_list, new ArrayList<>(), fragmentType, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvNoteList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvNoteList.setLayoutManager(layoutManager);
        mRvNoteList.setAdapter(adapter);
    }

    @Override
    public void showAnnotationUsers(List<AnnotationUserListEntity> annotationUserList) {

    }

    @Override
    public void showNoteList(List<CompositionNoteListEntity> compositionNoteListEntities, boolean isClean) {
        // isClean=true replaces every row, as on a refresh; false appends a page. A null list
        // keeps the existing rows but still redraws.
        if (isClean) {
            adapter.getDatas().clear();
        }
        if (compositionNoteListEntities != null) {
            adapter.getDatas().addAll(compositionNoteListEntities);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEssayNotes(List<BeautifulEssayNoteListEntity> beautifulEssayNoteListEntities, boolean isClean) {
        // addAll into a List<CompositionNoteListEntity> only compiles if
        // BeautifulEssayNoteListEntity is a subtype, so both kinds share one row list.
        if (isClean) {
            adapter.getDatas().clear();
        }
        if (beautifulEssayNoteListEntities != null) {
            adapter.getDatas().addAll(beautifulEssayNoteListEntities);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoteResult(boolean success, int position, String reason) {
        // The entity is read before removal so its annotationId can be posted under
        // "review_delete_note". Example: deleting row 1 of 2 posts that row's id, removes it and
        // animates only that slot. Removing the last row shows the empty layout.
        if (success) {
            showMessage("删除批注成功");
            CompositionNoteListEntity entity = adapter.getDatas().get(position);
            EventBus.getDefault().post(entity.getAnnotationId(), "review_delete_note");
            adapter.getDatas().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getDatas().isEmpty()) {
                showEmpty();
            }
        }
        else {
            // When the presenter gives a null or empty reason, a fixed failure message is shown
            // instead.
            showMessage(TextUtils.isEmpty(reason) ? "删除批注失败" : reason);
        }
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    //刷新和加载回调结束
    @Override
    public void stopRefreshing() {
        // Both indicators are cleared because this one callback ends either a pull refresh or a
        // load more.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean isDropRefresh) {

    }

    @Override
    public void onRefresh() {
        // onRefresh and onLoadMore differ only in isRefresh. Both pass init=false.
        loadNotes(true, false);
    }

    @Override
    public void onLoadMore() {
        loadNotes(false, false);
    }

    /**
     * 字段转换 CompositionNoteListEntity -> NoteInfo
     */
    private NoteInfo toNoteInfo(CompositionNoteListEntity compositionNoteListEntity) {
        // Maps list fields onto the model the comment editor receives. startTxt and endTxt become
        // the offsets, content becomes the comment and sourceTxt the selected text.
        NoteInfo noteInfo = new NoteInfo();
        noteInfo.setStartOffSet(compositionNoteListEntity.getStartTxt());
        noteInfo.setEndOffSet(compositionNoteListEntity.getEndTxt());
        noteInfo.setAnnotationId(compositionNoteListEntity.getAnnotationId());
        NoteDetailInfo noteDetailInfo = new NoteDetailInfo();
        noteDetailInfo.setComment(compositionNoteListEntity.getContent());
        noteDetailInfo.setSelectedContent(compositionNoteListEntity.getSourceTxt());
        noteInfo.setNoteDetailInfo(noteDetailInfo);
        return noteInfo;
    }

    @Subscriber(tag = "review_alter_note")
    public void alterData(NoteInfo noteInfo) {
        // Only the first row with an equal annotationId gets the new comment text. With no match,
        // nothing changes, yet every row is still redrawn.
        for (CompositionNoteListEntity item : adapter.getDatas()) {
            if (noteInfo.getAnnotationId() == item.getAnnotationId()) {
                item.setContent(noteInfo.getNoteDetailInfo().getComment());
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEdit(View view, CompositionNoteListEntity noteEntity, int position) {
        // Student and teacher pages open the editor with a last argument of 0. Pages 2–4 pass 1.
        // Both pass -1 before it.
        switch (fromPage) {
            case FROM_PAGE_STUDENT:
            case FROM_PAGE_TEACHER:
                AppRouter.openAddReviewComment(noteEntity.getSourceTxt(), toNoteInfo(noteEntity), getActivity(), -1, 0);
                break;
            case FROM_PAGE_ESSAY_SHARE:
            case 3:
            case 4:
                AppRouter.openAddReviewComment(noteEntity.getSourceTxt(), toNoteInfo(noteEntity), getActivity(), -1, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteNote(View view, CompositionNoteListEntity noteEntity, int position) {
        switch (fromPage) {
            case FROM_PAGE_STUDENT:
            case FROM_PAGE_TEACHER:
                // The id is passed as a string built by annotationId + "". The position goes with
                // it, and showNoteResult later removes the row at that position.
                mPresenter.deleteNote(noteEntity.getAnnotationId() + "", position);
                break;
            case FROM_PAGE_ESSAY_SHARE:
            case 3:
            case 4:
                mPresenter.deleteAnnotation(noteEntity.getAnnotationId() + "", position);
                break;
            default:
                break;
        }
    }

    private void loadNotes(boolean isRefresh, boolean init) {
        switch (fromPage) {
            case FROM_PAGE_STUDENT:
            case FROM_PAGE_TEACHER:
                // isReview is forwarded only on the composition-note path. Essay-note loads ignore
                // it.
                mPresenter.loadCompositionNotes(articleId, annotationUserId, isRefresh, isReview, init);
                break;
            case FROM_PAGE_ESSAY_SHARE:
            case 3:
            case 4:
                mPresenter.loadBeautifulEssayNotes(articleId, annotationUserId, isRefresh, init);
                break;
            default:
                break;
        }
    }
}
