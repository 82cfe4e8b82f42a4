/*
 * Builds a slide-up purchase panel inside a caller-supplied FrameLayout that shows a product's
 * image, title and price, a list of installment options grouped under section headers, and a buyer
 * form. The constructor inflates and binds the views, sets up the list adapter with its two row
 * delegates and starts a keyboard-visibility stream. show() animates the panel in and fills the
 * list on first display; dismiss() either hides the soft keyboard or animates the panel out.
 * Checking an option records its list index in selectedPosition and swaps the price label, after
 * which callers read the choice with getSelectedEntity() and the form with getUserInfo(), and
 * destroy() disposes the stream and detaches the panel.
 */
package framework.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.log.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvodor.fumin.mvp.entity.ActivityDetailBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.ActivityDetailEntity;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentGroupEntity;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.jakewharton.rxbinding2.view.RxView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 活动购买弹框
 */

public class PelvoDorActivityBuyDialog {

    private static final String TAG = "PelvoDorActivityBuyDialog";

    private Context context;
    private FrameLayout parentView;
    private View rootView;

    @BindView(R.id.shadow_bg)
    View mShadowBg;
    @BindView(R.id.ll_dialog_content)
    LinearLayout mLlDialogContent;

    @BindView(R.id.iv_dialog_activity_image)
    ImageView mIvDialogActivityImage;
    @BindView(R.id.tv_dialog_activity_name)
    TextView mTvDialogActivityName;
    @BindView(R.id.tv_dialog_activity_price)
    TextView mTvDialogActivityPrice;

    @BindView(R.id.rv_activities_list)
    RecyclerView mRvActivitiesList;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.et_buyer_name)
    EditText mEtBuyerName;
    @BindView(R.id.et_buyer_sex)
    EditText mEtBuyerSex;
    @BindView(R.id.et_buyer_card)
    EditText mEtBuyerCard;
    @BindView(R.id.et_buyer_yearold)
    EditText mEtBuyerYearold;
    @BindView(R.id.et_buyer_school)
    EditText mEtBuyerSchool;
    @BindView(R.id.et_buyer_class)
    EditText mEtBuyerClass;
    @BindView(R.id.et_buyer_phone)
    EditText mEtBuyerPhone;
    @BindView(R.id.et_buyer_address)
    EditText mEtBuyerAddress;
    @BindView(R.id.et_buyer_extra)
    EditText mEtBuyerExtra;

    private MultiItemTypeAdapter<BaseListEntity> adapter;
    private List<BaseListEntity> entities;
    private PelvoDorActivityProductUserInfoEntity userInfo;

    /**
     * Written by the keyboard stream subscriber in listenKeyboard() and read by dismiss() to
     * decide between hiding the keyboard and sliding the panel out.
     */
    private boolean keyboardVisible = false;
    private ActivityDetailEntity detailEntity;
    /**
     * Subscription to global layout events on the activity content view; destroy() disposes it so
     * the callbacks stop.
     */
    private Disposable keyboardDisposable;
    /**
     * Index into entities of the checked installment row, or -1 when nothing is checked; because
     * entities mixes headers and installments, it counts header rows too.
     */
    private int selectedPosition = -1;
    /**
     * Pixel distance the content panel travels when sliding in and out, computed once in the
     * constructor.
     */
    private int slideDistance = 0;

    /**
     * Marker row placed in entities before each named group; typeDelegate renders it by its title.
     */
    public class SectionHeader extends BaseListEntity{
        public String title;
    }

    public PelvoDorActivityBuyDialog(Context context, ActivityDetailEntity detailEntity, FrameLayout parentView) {
        this.context = context;
        this.parentView = parentView;
        this.detailEntity = detailEntity;

        // Seventy percent of the screen height minus the margin dimension, truncated to int; for
        // example a 1920 px screen with a 156 px dimension gives (1920 - 156) * 0.7 = 1234.8,
        // stored as 1234.
        this.slideDistance = (int) ((com.jess.arms.utils.DeviceUtils.getScreenHeight(this.context) - this.context.getResources().getDimension(R.dimen.margin_52dp)) * 0.7);

        // Inflated without a parent and hidden, so isShowing() is false until slideIn() makes it
        // visible.
        rootView = LayoutInflater.from(context).inflate(R.layout.pelvodor_dialog_activity_detail_buy, null);
        rootView.setVisibility(View.GONE);
        // Fills the parent so the shadow covers everything behind it, with the content anchored to
        // the bottom edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        parentView.addView(rootView, params);

        // Binding must come before initList() and listenKeyboard(), which use the bound views.
        ButterKnife.bind(this, rootView);

        initList();
        listenKeyboard();

        // Tapping the dimmed area behind the content closes the panel through the same path as
        // dismiss().
        mShadowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示进度转圈
     */
    protected void showProgress() {
        mRvActivitiesList.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 显示列表
     */
    protected void showList() {
        mRvActivitiesList.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    public void show() {
        // Calls while the panel is visible, including during the slide-out animation before it
        // turns GONE, do nothing.
        if (!isShowing()) {
            slideIn();

            // The list is filled only the first time; later shows reuse the rows and their checked
            // state.
            if (entities == null || entities.isEmpty()) {
                loadData();
            }
        }
    }

    public boolean isShowing() {
        // Visibility alone defines the showing state: set VISIBLE at the start of slideIn() and
        // GONE at the end of slideOut().
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        // When the soft keyboard is up, the first dismiss only hides it and the panel stays open;
        // a further call slides it out once keyboardVisible has turned false.
        if (keyboardVisible) {
            try {
                com.jess.arms.utils.DeviceUtils.hideSoftInput(context, rootView);
            } catch (Exception e) {
                // ignore this exception
            }
        } else {
            slideOut();
        }
    }

    public void destroy() {
        // Starts the slide-out (or keyboard hide) before the view is removed below.
        dismiss();

        if (keyboardDisposable != null && !keyboardDisposable.isDisposed()) {
            keyboardDisposable.dispose();
        }
        // Removes the panel only if it is still attached to the parent it was added to, so a
        // second call does nothing here.
        if (parentView != null && rootView != null && rootView.getParent() != null && rootView.getParent() == parentView) {
            parentView.removeView(rootView);
        }
    }

    private void initList() {
        // The adapter holds this same list, so later changes to entities need a notify call to
        // reach the screen.
        entities = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<>(context, entities);
        // Each row is matched to a delegate by isForViewType: headers go to typeDelegate,
        // installments to buyDelegate.
        adapter.addItemViewDelegate(typeDelegate);
        adapter.addItemViewDelegate(buyDelegate);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        mRvActivitiesList.setHasFixedSize(true);
        mRvActivitiesList.setItemAnimator(new DefaultItemAnimator());
        mRvActivitiesList.setNestedScrollingEnabled(false);
        mRvActivitiesList.setLayoutManager(manager);
        mRvActivitiesList.setAdapter(adapter);
    }

    private void loadData() {
        // Only the first banner picture is shown; with no banners the image view keeps its layout
        // default.
        List<ActivityDetailBannerSimpleInfo> bannerList = detailEntity.getBannerList();
        if (bannerList != null && !bannerList.isEmpty()) {
            BCApplication.getImageLoader().loadImage(context,
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(bannerList.get(0).getPicturePath())
                            .imageView(mIvDialogActivityImage)
                            .build());
        }
        // Concatenating with an empty string turns a null title or price into the text "null"
        // instead of failing.
        mTvDialogActivityName.setText("" + detailEntity.getProductTitle());
        mTvDialogActivityPrice.setText("" + detailEntity.getPrice());

        List<ActivityInstallmentGroupEntity> courseList = detailEntity.getCourseList();
        if (courseList != null) {
            // Flattens the groups into one list: a header for each group whose type is not -1,
            // followed by its installments; for example groups A (type 0, two items) and B (type
            // -1, one item) give [header A, item, item, item].
            for (ActivityInstallmentGroupEntity item : courseList) {
                if (item.getType() != -1) {
                    // add section header
                    SectionHeader header = new SectionHeader();
                    header.title = item.getName();
                    entities.add(header);
                }
                List<ActivityInstallmentListEntity> list = item.getList();
                if (list != null) entities.addAll(list);
            }
        }
        // Rebuilds all rows at once since the list went from empty to filled.
        adapter.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public boolean hasSelection() {
        return this.selectedPosition >= 0;
    }

    /**
     * Returns null when nothing is checked; otherwise it casts the selected row, which buyDelegate
     * only allows to be an installment, and stamps it with the product's first banner picture and
     * title before returning it.
     */
    public ActivityInstallmentListEntity getSelectedEntity() {
        ActivityInstallmentListEntity entity = null;
        if (selectedPosition >= 0) {
            entity = (ActivityInstallmentListEntity) entities.get(selectedPosition);
            List<ActivityDetailBannerSimpleInfo> bannerList = detailEntity.getBannerList();
            if (bannerList != null && bannerList.size() >= 1) {
                // This changes the installment object held in the list, not a copy.
                entity.setProductPicture(bannerList.get(0).getPicturePath());
            }
            entity.setProductTitle(detailEntity.getProductTitle());
        }
        return entity;
    }

    /**
     * One object is created lazily and reused, so each call overwrites the fields set by the
     * previous call with the current, trimmed form text.
     */
    public PelvoDorActivityProductUserInfoEntity getUserInfo() {
        if (userInfo == null) {
            userInfo = new PelvoDorActivityProductUserInfoEntity();
        }

        userInfo.setAddress(readText(mEtBuyerAddress));
        userInfo.setIdentityCard(readText(mEtBuyerCard));
        userInfo.setRemark(readText(mEtBuyerExtra));
        userInfo.setUserName(readText(mEtBuyerName));
        userInfo.setMobile(readText(mEtBuyerPhone));
        userInfo.setSchoolName(readText(mEtBuyerSchool));
        userInfo.setSex(readText(mEtBuyerSex));
        userInfo.setClassName(readText(mEtBuyerClass));
        userInfo.setAge(readText(mEtBuyerYearold));

        return userInfo;
    }

    private void slideIn() {
        // Skips the animation, and the visibility change, once the panel has been detached or was
        // never attached.
        if (!canAnimate()) return;

        // Made visible before animating so the panel is drawn from the first frame and isShowing()
        // reports true at once.
        rootView.setVisibility(View.VISIBLE);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mShadowBg, "alpha", new float[]{0f, 1f});
        // Fades the shadow in while the content rises from slideDistance below its resting place
        // to zero, both over 200 ms at constant speed.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mLlDialogContent, "translationY", new float[]{slideDistance, 0f});

        com.nineoldandroids.animation.AnimatorSet set = new com.nineoldandroids.animation.AnimatorSet();
        set.playTogether(anim1, anim2);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(200L);
        set.start();
    }

    private void slideOut() {
        if (!canAnimate()) return;

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mShadowBg, "alpha", new float[]{1f, 0f});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mLlDialogContent, "translationY", new float[]{0f, slideDistance});

        com.nineoldandroids.animation.AnimatorSet set = new com.nineoldandroids.animation.AnimatorSet();
        set.playTogether(anim1, anim2);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(200L);
        // Hides the panel only after the slide-out finishes so the animation stays visible.
        set.addListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                rootView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
            }
        });
        set.start();
    }

    /**
     * True only while the shadow view is bound and the panel is attached to the parent it was
     * added to.
     */
    private boolean canAnimate() {
        return mShadowBg != null &&
                parentView != null &&
                rootView != null &&
                rootView.getParent() != null &&
                rootView.getParent() == parentView;
    }

    private com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity> typeDelegate = new com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity>() {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.pelvodor_item_dialog_activity_type;
        }

        @Override
        public boolean isForViewType(BaseListEntity item, int position) {
            // Picks this layout for header rows; installment rows fall to buyDelegate.
            return item instanceof SectionHeader;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BaseListEntity item, int position) {
            TextView tv = holder.getView(R.id.pelvodor_dialog_tv_type);
            tv.setText(((SectionHeader) item).title);
        }
    };

    private com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity> buyDelegate = new com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity>() {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.pelvodor_item_dialog_activity_buy;
        }

        @Override
        public boolean isForViewType(BaseListEntity item, int position) {
            return item instanceof ActivityInstallmentListEntity;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final BaseListEntity item, final int position) {
            CheckBox checkBox = holder.getView(R.id.pelvodor_dialog_cb_check);

            final ActivityInstallmentListEntity installment = (ActivityInstallmentListEntity) item;
            // Label joins course, duration, and start and end times, for example "Math  12 weeks
            // 09:00-10:00".
            checkBox.setText(installment.getProductCourse() + "  " + installment.getCourseDuration() + "  " + installment.getCourseStartTime() + "-" + installment.getCourseEndTime());
            checkBox.setChecked(installment.isSelected());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox flips its own checked state before the click listener runs, so
                    // isChecked() below already holds the new state.
                    if (entities == null) return;

                    boolean checked = checkBox.isChecked();
                    installment.setSelected(checked);

                    // Enforces a single selection: a different previously checked row is unchecked
                    // in its entity and rebound so its box clears.
                    if (selectedPosition != position && selectedPosition != -1) {
                        ((ActivityInstallmentListEntity) entities.get(selectedPosition)).setSelected(false);
                        if (adapter != null && selectedPosition >= 0) {
                            adapter.notifyItemChanged(selectedPosition);
                        }
                    }

                    // Checking shows this installment's sale price with a currency sign;
                    // unchecking restores the product's base price and clears the selection.
                    if (checked) {
                        selectedPosition = position;
                        mTvDialogActivityPrice.setText("￥ " + installment.getCourseSalePrice());
                    } else {
                        selectedPosition = -1;
                        mTvDialogActivityPrice.setText(detailEntity.getPrice());
                    }
                }
            });
        }
    };

    /**
     * Returns the trimmed text, or an empty string if reading it throws.
     */
    private String readText(EditText et) {
        try {
            return et.getText().toString().trim();
        } catch (Exception e) {

        }
        return "";
    }

    private void listenKeyboard() {
        // The context must be an Activity, since the stream watches its content view.
        final View contentView = ((Activity) context).findViewById(android.R.id.content);
        keyboardDisposable = RxView
                .globalLayouts(contentView)
                .flatMap(new Function<Object, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(@NonNull Object o) throws Exception {
                        // The visible frame's bottom edge rises when the soft keyboard takes up
                        // the lower screen.
                        Rect rectangle = new Rect();
                        contentView.getWindowVisibleDisplayFrame(rectangle);

                        int screenHeight = contentView.getRootView().getHeight();
                        int keypadHeight = screenHeight - rectangle.bottom;
                        // Only the screen height is cast to int before multiplying by 0.2f; with a
                        // 1920 px screen the threshold is 384, so a root view of 1920 with a
                        // visible bottom at 1100 gives 820 and reads as visible.
                        boolean keyboardVisible = keypadHeight > (int) com.jess.arms.utils.DeviceUtils.getScreenHeight(context) * 0.2f;

                        return Observable.just(keyboardVisible);
                    }
                })
                .debounce(context.getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean visible) throws Exception {
                        // Stores the debounced state for dismiss().
                        keyboardVisible = visible.booleanValue();
                        if (visible) {
                            ((Logger) null).log(TAG + "键盘显示");
                        } else {
                            ((Logger) null).log(TAG + "键盘隐藏");
                        }
                    }
                });
    }
}
