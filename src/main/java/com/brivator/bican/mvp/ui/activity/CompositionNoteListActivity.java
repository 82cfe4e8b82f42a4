/*
 * Shows the annotations on an article as a tabbed pager, with one CompositionNoteListFragment per
 * annotator and a MagicIndicator tab strip bound to the ViewPager. The intent extras (articleId,
 * fromPage, isClassTeacher, studentId) are injected first, and fromPage then decides both the
 * title and the flow. For PAGE_ALL, and for PAGE_OWN_NOTES when the viewer is the class teacher,
 * the presenter's loadRecommend is called, and the pager is built when showAnnotationUsers
 * receives the annotator list. The other pages build a single tab at once and hide the indicator.
 * setupViewPager always puts a header tab first, and its user id and settings depend on fromPage.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerCompositionNoteListComponent;
import com.brivator.bican.di.module.OrderModule;
import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.presenter.NoteListPresenter;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayNoteListEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.fragment.CompositionNoteListFragment;

import framework.tools.AppUtils;
import framework.toast.ToastUtils;
import framework.widget.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/composition/CompositionNoteListActivity")
public class CompositionNoteListActivity extends BaseActivity<NoteListPresenter> implements NoteContract.View2 {

    /**
     * Both colors are used for the tab titles and SELECT_COLOR also for the underline indicator,
     * so both must be bound before setupViewPager runs.
     */
    @BindColor(R.color.main_black)
    int UNSELECT_COLOR;
    @BindColor(R.color.main_yello)
    int SELECT_COLOR;
    @BindView(R.id.indicator_divider)
    View indicatorDivider;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.vp_note_list)
    ViewPager mVpNoteList;
    @BindView(R.id.mi_noter)
    MagicIndicator mMiNoter;
    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;

    /**
     * Each field is filled from the intent extra whose name is the matching key constant below.
     * When an extra is absent, the field keeps its Java default (null, 0 or false).
     */
    @Autowired(name = ARTICLE_ID_KEY)
    String articleId;
    @Autowired(name = FROM_PAGE_KEY)
    int fromPage;//来源页面，取值为下方 PAGE_* 常量
    @Autowired(name = IS_CLASS_TEACHER_KEY)
    boolean isClassTeacher;//是否是本班老师
    @Autowired(name = STUDENT_ID_KEY)
    int studentId;


    /**
     * 进入页面的来源类型（fromPage 的取值）
     */
    public static final int PAGE_ALL = 0;
    public static final int PAGE_OWN_NOTES = 1;
    public static final int PAGE_ESSAY_NOTES = 2;
    public static final int PAGE_BEAUTIFUL_NOTES = 3;
    public static final int PAGE_STUDENT_NOTES = 4;
    //参数列表
    public static final String FROM_PAGE_KEY = "from_page";
    /**
     * These keys must equal the extra names that the injector reads. Changing one without the
     * other leaves the matching field at its default.
     */
    public static final String ARTICLE_ID_KEY = "articleId";
    public static final String IS_CLASS_TEACHER_KEY = "is_classteacher";//是否是本班老师
    public static final String STUDENT_ID_KEY = "student_id";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from AppComponent with an OrderModule bound to this activity and
        // injects the NoteListPresenter into mPresenter.
        DaggerCompositionNoteListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_composition_note_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set first. For example, fromPage 1 with isClassTeacher false takes the else
        // branch: one "my annotations" tab, with the indicator and its divider hidden. A fromPage
        // outside 0 to 4 matches no case, so neither the pager nor a presenter call is set up.
        setupTitle();
        switch (fromPage) {
            case PAGE_ALL:
                mPresenter.loadRecommend(articleId);
                break;
            case PAGE_OWN_NOTES:
                //非本班老师则不加载批注人列表，只显示自己的批注
                if (isClassTeacher()) {
                    mPresenter.loadRecommend(articleId);
                } else {
                    // A new empty list is passed, so setupViewPager adds only the header tab, and
                    // the tab strip is hidden because it would have a single entry.
                    setupViewPager(new ArrayList<>());
                    mMiNoter.setVisibility(View.GONE);
                    indicatorDivider.setVisibility(View.GONE);
                }
                break;
            case PAGE_BEAUTIFUL_NOTES:
            case PAGE_ESSAY_NOTES:
            case PAGE_STUDENT_NOTES:
                // These three pages never ask the presenter for annotators, so the pager always
                // holds just the header tab.
                setupViewPager(new ArrayList<>());
                mMiNoter.setVisibility(View.GONE);
                indicatorDivider.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showLoading() {
        // mLoadingView may be absent, so it is used only when not null. hideLoading also always
        // calls stopRefreshing.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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
     * Inserts a header entry at index 0 of the given list, which changes the caller's list, and
     * then makes one fragment per entry. The tab titles and the pager therefore always have the
     * same count. An empty input gives one tab, and N annotators from showAnnotationUsers give N+1
     * tabs.
     */
    private void setupViewPager(List<AnnotationUserListEntity> annotationUserListEntities) {
        List<Fragment> mFragmentLists = new ArrayList<>();
        AnnotationUserListEntity all = new AnnotationUserListEntity();
        UserMessage mine = UserSession.getUser();
        // Chooses the header tab's label and user id. PAGE_OWN_NOTES uses the signed-in user's id,
        // PAGE_STUDENT_NOTES uses studentId, and the essay, beautiful and all pages use 0.
        switch (fromPage) {
            case PAGE_OWN_NOTES:
                all.setNickname("我的批注");
                all.setUserId(mine.getUserId());
                annotationUserListEntities.add(0, all);
                break;
            case PAGE_ESSAY_NOTES:
                all.setNickname("我的批注");
                all.setUserId(0);
                annotationUserListEntities.add(0, all);
                break;
            case PAGE_BEAUTIFUL_NOTES:
                all.setNickname("我的批注");
                all.setUserId(0);
                annotationUserListEntities.add(0, all);
                break;
            case PAGE_STUDENT_NOTES:
                all.setNickname("xx学生的批注");
                all.setUserId(studentId);
                annotationUserListEntities.add(0, all);
                break;
            case PAGE_ALL:
                all.setNickname("全部");
                all.setUserId(0);
                annotationUserListEntities.add(0, all);
                break;
        }

        for (int i = 0; i < annotationUserListEntities.size(); i++) {
            AnnotationUserListEntity annotationUserListEntity = annotationUserListEntities.get(i);
            CompositionNoteListFragment fragment = null;
            if (i == 0) {
                // The header fragment's third argument is 1 for own and beautiful notes, 2 for
                // essay and student notes, and 0 for all. Because of its case, the ternary is true
                // for PAGE_OWN_NOTES and false for PAGE_ALL.
                switch (fromPage) {
                    case PAGE_OWN_NOTES:
                        // The user id is turned into a string by concatenation, so id 0 is passed
                        // as "0".
                        fragment =
                                (CompositionNoteListFragment) AppRouter.getCompositionNoteListFragment(articleId, annotationUserListEntity.getUserId() + "", 1, fromPage == PAGE_ALL ? false : true, fromPage);
                        break;
                    case PAGE_ESSAY_NOTES:
                        fragment =
                                (CompositionNoteListFragment) AppRouter.getCompositionNoteListFragment(articleId, annotationUserListEntity.getUserId() + "", 2, false, fromPage);
                        break;
                    case PAGE_BEAUTIFUL_NOTES:
                        fragment =
                                (CompositionNoteListFragment) AppRouter.getCompositionNoteListFragment(articleId, annotationUserListEntity.getUserId() + "", 1, false, fromPage);
                        break;
                    case PAGE_STUDENT_NOTES:
                        fragment =
                                (CompositionNoteListFragment) AppRouter.getCompositionNoteListFragment(articleId, annotationUserListEntity.getUserId() + "", 2, false, fromPage);
                        break;
                    case PAGE_ALL:
                        fragment =
                                (CompositionNoteListFragment) AppRouter.getCompositionNoteListFragment(articleId, annotationUserListEntity.getUserId() + "", 0, fromPage == PAGE_ALL ? false : true, fromPage);
                        break;
                }
            } else {
                // Annotator tabs after the header always get 2 as the third argument, and their
                // fourth argument is true unless fromPage is PAGE_ALL.
                fragment =
                        (CompositionNoteListFragment) AppRouter.getCompositionNoteListFragment(articleId, annotationUserListEntity.getUserId() + "", 2, fromPage == PAGE_ALL ? false : true, fromPage);
            }
            mFragmentLists.add(fragment);
        }
        // The no-content layout is shown only when no fragment was made, which can happen only if
        // the header switch matched no case.
        if (mFragmentLists == null || mFragmentLists.isEmpty()) {
            mLayoutNone.setVisibility(View.VISIBLE);
        } else {
            mLayoutNone.setVisibility(View.GONE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows the same list as the fragments, so each title index lines up
                // with a pager page.
                return annotationUserListEntities.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView clipPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(UNSELECT_COLOR);
                clipPagerTitleView.setSelectedColor(SELECT_COLOR);
                timber.log.Timber.d("annotationUserListEntities---" + annotationUserListEntities.get(index).toString());
                clipPagerTitleView.setText(annotationUserListEntities.get(index).getNickname());
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Tapping a title moves the pager to that title's index. The final index captured
                // by the lambda makes each tap go to its own page.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVpNoteList.setCurrentItem(index);
                    }
                });
                // Each title is at least a fifth of the screen width; on a 1080px-wide screen that
                // is 216px, so up to five tabs fill the strip.
                clipPagerTitleView.setMinWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(CompositionNoteListActivity.this) / 5);
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setColors(SELECT_COLOR);
                // The underline is 2dp high, converted to pixels with the current display density.
                indicator.setLineHeight(AppUtils.dp2px(getResources(), 2.0f));
                return indicator;
            }
        });
        mMiNoter.setNavigator(commonNavigator);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
        adapter.setFragments(mFragmentLists);
        mVpNoteList.setAdapter(adapter);
        // Setting the limit to the tab count keeps every fragment alive, so switching tabs does
        // not rebuild any of them.
        mVpNoteList.setOffscreenPageLimit(annotationUserListEntities.size());
        // Binding the indicator to the pager keeps the selected title and underline in step with
        // swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mMiNoter, mVpNoteList);
    }

    private boolean isClassTeacher() {
        return isClassTeacher;
    }


    private void setupTitle() {
        // Pages 0 and 1 get the composition-annotation title and pages 2 to 4 the
        // beautiful-essay-annotation title. Any other value leaves the title as it is in the
        // layout.
        switch (fromPage) {
            case PAGE_ALL:
            case PAGE_OWN_NOTES:
                mTvCenterText.setText("作文批注");
                break;
            case PAGE_BEAUTIFUL_NOTES:
            case PAGE_ESSAY_NOTES:
            case PAGE_STUDENT_NOTES:
                mTvCenterText.setText("美文批注");
                break;
        }
    }

    @Override
    public void showAnnotationUsers(List<AnnotationUserListEntity> annotationUserListEntities) {
        // A null list from the presenter is turned into an empty list, so setupViewPager still
        // builds the header tab.
        if (annotationUserListEntities == null) {
            annotationUserListEntities = new ArrayList<>();
        }
        //老师进来需去除自己
        if (fromPage == PAGE_OWN_NOTES) {
            // For PAGE_OWN_NOTES the current user already has the header tab, so their entry is
            // removed from the annotator tabs. Only the first match is removed, and the break
            // right after remove stops the for-each loop before the iterator can throw
            // ConcurrentModificationException.
            for (AnnotationUserListEntity entity : annotationUserListEntities) {
                if (UserSession.isCurrentUser(entity.getUserId())) {
                    annotationUserListEntities.remove(entity);
                    break;
                }
            }
            setupViewPager(annotationUserListEntities);
        } else {
            setupViewPager(annotationUserListEntities);
        }
    }

    @Override
    public void showNoteList(List<CompositionNoteListEntity> compositionNoteListEntities, boolean isLoadMore) {

    }

    @Override
    public void showEssayNotes(List<BeautifulEssayNoteListEntity> beautifulEssayNoteListEntities, boolean isLoadMore) {

    }

    @Override
    public void showNoteResult(boolean isSuccess, int type, String msg) {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setNoMore2(boolean loadEnable) {

    }

    @Override
    public void stopRefreshing() {

    }
}
