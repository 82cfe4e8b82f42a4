/*
 * Shows one article column: a header card with the column's picture, title and summary, followed
 * by the paged list of articles filed under its studiesId. The column arrives as a route extra
 * that the ARouter injector puts in columnEntity. initData, refresh, loadMore and the write button
 * all read that field, so it must be set before initData runs. Tapping write runs login and role
 * checks and then asks the presenter whether writing is allowed. The answer comes back through
 * showWriteArticle, which either opens the writing screen or shows a message.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.labels.LabelsView;
import com.pelvodor.fumin.di.component.write.ArticleColumnComponent;
import com.pelvodor.fumin.di.module.write.ArticleColumnModule;
import com.pelvodor.fumin.mvp.contract.article.WriteArticleContract;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorCanWriteArticleEntity;
import com.pelvodor.fumin.mvp.article.ArticleByTypePresenter;
import com.pelvodor.fumin.mvp.ui.adapter.write.ResearchArticleAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListActivity;

import java.util.List;

@Route(path = "/pelvodor/pelvodor_arrticle_column_detail")
public class PelvoDorArticelColumnDetailActivity extends BaseListActivity<ArticleByTypePresenter, ResearchArticleListEntity> implements WriteArticleContract.WriteArticleView {
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ArticleColumnComponent
                .builder()
                .initialize(appComponent)
                .articleColumnModule(new ArticleColumnModule(this))
                .build()
                .inject(this);
    }

    /**
     * Filled by the generated autowired injector; the field is package-private so that class can
     * set it.
     */
    @Autowired(name = "columnInfo")
    PelvoDorArticleColumnListEntity columnEntity;

    @BindView(R.id.tv_product_status)
    TextView mTvProductStatus;
    @BindView(R.id.fl_image_container)
    CardView mFlImageContainer;
    @BindView(R.id.iv_product_image)
    ImageView mIvProductImage;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(R.id.tv_product_describe)
    TextView mTvProductDescribe;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.iv_to_write)
    CardView mToWrite;
    @BindView(R.id.item_ll_product_header)
    LinearLayout item_ll_product_header;
    @BindView(R.id.ll_limit_container)
    LinearLayout mLlLimitContainer;
    @BindView(R.id.lables_view)
    LabelsView mLablesView;

    /**
     * Subtracted twice from the screen width when sizing the image card; the binding stores it in
     * whole pixels.
     */
    @BindDimen(R.dimen.margin_11dp)
    int padding;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_articel_column_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Appending an empty string turns the title into a String, so a null title shows as the
        // text null.
        setTitle(columnEntity.getTitle() + "");
        bindProductInfo();
        initList();
        // Both flags true mark the first load; refresh and loadMore pass the same studiesId with
        // other flags.
        mPresenter.loadArticlesByType(true, true, columnEntity.getStudiesId());
    }

    @Override
    protected MultiItemTypeAdapter<ResearchArticleListEntity> createAdapter(List<ResearchArticleListEntity> mDatas) {
        return new ResearchArticleAdapter(this, mDatas);
    }

    @Override
    public void refresh() {
        mPresenter.loadArticlesByType(true, false, columnEntity.getStudiesId());
    }

    @Override
    public void loadMore() {
        mPresenter.loadArticlesByType(false, false, columnEntity.getStudiesId());

    }

    @Override
    public void showArticles(List<ResearchArticleListEntity> result, boolean reset) {
        updateData(result, reset);
    }

    @OnClick(R.id.iv_to_write)
    public void toWrite() {
        // Checks run in order: a user who is not logged in gets a login prompt, a teacher gets a
        // fixed message, and only other users reach the server check.
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
            return;
        }
        if (UserSession.isTeacher()) {
            showMessage("抱歉，教师无法进行写作");
        } else {
            mPresenter.checkCanWrite(columnEntity.getStudiesId());
        }
    }

    @Override
    protected int getDividerStartMargin() {
        return R.dimen.margin_10dp;
    }

    @Override
    protected int getDividerEndMargin() {
        return R.dimen.margin_8dp;
    }

    /**
     * Writing opens only when the call succeeded and isWrite equals 1. Because && short-circuits,
     * entity is not read when success is false. Otherwise the server message is shown, or a
     * fallback text when that message is null or empty.
     */
    @Override
    public void showWriteArticle(boolean success, String message, PelvoDorCanWriteArticleEntity entity) {
        if (success && entity.getIsWrite() == 1) {
            AppRouter.openWriting(new WriteInfoEntity(columnEntity.getStudiesId() + "", columnEntity.getTitle(), "", "", 0, 3, 0, false));
        } else {
            showMessage(TextUtils.isEmpty(message) ? "获取状态失败" : message);
        }
    }

    private void initList() {
        mRvList.setNestedScrollingEnabled(false);
    }

    private void bindProductInfo() {
        // Hides the status, price, limit and label parts of the header layout, leaving the
        // picture, title and summary.
        mTvProductStatus.setVisibility(View.GONE);
        mTvProductPrice.setVisibility(View.GONE);
        mLlLimitContainer.setVisibility(View.GONE);
        mLablesView.setVisibility(View.GONE);
        //修改图片容器长宽比
        int screenWidth = (int) com.jess.arms.utils.DeviceUtils.getScreenWidth(this);
        // The cast assumes the image card sits in a LinearLayout, and the params object is changed
        // in place. With a 1080 px screen and 33 px padding, the width is 1080 - 66 = 1014 and the
        // height is 1014 * 9 / 16 = 570 after integer division.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlImageContainer.getLayoutParams();
        //设置图片宽度
        params.width = screenWidth - padding * 2;
        //设置图片高度，与图片宽度成9：16的比例
        params.height = params.width * 9 / 16;
        // Loads picturePath into the product image through the application's image loader.
        BCApplication.getInstance().loadImage(PelvoDorArticelColumnDetailActivity.this,
                ImageConfigImpl.builder()
                        .url(columnEntity.getPicturePath())
                        .imageView(mIvProductImage)
                        .build());
        mTvProductTitle.setText(columnEntity.getTitle());
        mTvProductDescribe.setText(columnEntity.getSummary());
        // Tapping anywhere on the header opens the detail page for the column's productId, passed
        // as a string.
        item_ll_product_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openActivityDetail(columnEntity.getProductId() + "");
            }
        });
    }
}
