/*
 * Fills the user's profile header and a set of shortcut views, and sends taps to order lists and
 * other pages. initData calls updateUserInfo once the views are bound, and each "user_change"
 * event calls it again, so the header follows login and logout. When logged in, the nickname is
 * shown, and the avatar is loaded as a bitmap that fills the round icon and, blurred, the header
 * background; when logged out, placeholders are shown. Every tap first checks the session, and
 * only a logged-in tap is routed by the view's id. Dependencies come from MineComponent, built
 * around a MineModule that wraps this fragment.
 */
package com.pelvodor.fumin.mvp.ui.fragment.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvodor.fumin.di.component.mine.MineComponent;
import com.pelvodor.fumin.di.module.mine.MineModule;
import com.pelvodor.fumin.mvp.contract.common.CommonBaseContract;
import com.pelvodor.fumin.mvp.presenter.resource.ResourcePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.network.UploadUrlResolver;
import framework.toast.ToastUtils;
import framework.widget.SelectButtonView;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the View side of CommonBaseContract.View2 for ResourcePresenter; setData and killMyself
 * are left empty, so calls to them change nothing here.
 */
public class PelvoDorMineFragment extends BaseFragment<ResourcePresenter> implements CommonBaseContract.View2 {
    @BindView(R.id.iv_header_bg)
    ImageView mIvHeaderBg;
    @BindView(R.id.iv_user_icon)
    CircleImageView mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.header_container)
    LinearLayout mHeaderContainer;
    @BindView(R.id.pelvodor_tv_all_order)
    TextView mPelvodorTvAllOrder;
    @BindView(R.id.pelvodor_tv_nopay_order)
    TextView mPelvodorTvNopayOrder;
    @BindView(R.id.pelvodor_tv_notravel_order)
    TextView mPelvodorTvNotravelOrder;
    @BindView(R.id.pelvodor_tv_done_order)
    TextView mPelvodorTvDoneOrder;
    @BindView(R.id.bt_pelvodor_album)
    SelectButtonView mBtPelvodorAlbum;
    @BindView(R.id.bt_pelvodor_honor)
    SelectButtonView mBtPelvodorHonor;
    @BindView(R.id.bt_pelvodor_articles)
    SelectButtonView mBtPelvodorArticles;
    @BindView(R.id.bt_pelvodor_collect)
    SelectButtonView mBtPelvodorCollect;
    @BindView(R.id.bt_pelvodor_read_history)
    SelectButtonView mBtPelvodorReadHistory;

    /**
     * No arguments Bundle is set, so the fragment reads all its state from UserSession.
     */
    public static PelvoDorMineFragment newInstance() {
        PelvoDorMineFragment fragment = new PelvoDorMineFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Building the component and injecting here is what fills the presenter field; MineModule
        // receives this fragment as its view.
        MineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_duo_yin_mine, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This runs once per setup; later refreshes come only from changeUser.
        updateUserInfo();
    }

    @Override
    public void setData(Object message) {

    }

    @Override
    public void showLoading() {
        // Does nothing while mLoadingView is null.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }


    @Override
    public void hideLoading() {
        // Does nothing while mLoadingView is null.
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void killMyself() {

    }

    /**
     * The message goes both to Preconditions.checkNotNull and to a toast on the current context.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(getContext(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through ArmsUtils rather than through this fragment's own context.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    private void updateUserInfo() {

        // The login state is read from UserSession on every call and not cached in the fragment.
        if (UserSession.isLogin()) {
            UserMessage userMessage = UserSession.getUserMessage();
            // Prefixing an empty string turns the nickname into text before setText.
            mTvUserName.setText("" + userMessage.getNickname());
            Glide.with(this).
                    asBitmap().
                    load(new UploadUrlResolver().resolve(userMessage.getAvatar()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The blur gets its own RGB_565 copy, separate from the bitmap
                                // shown in the icon.
                                Bitmap copy = resource.copy(Bitmap.Config.RGB_565, false);
                                mIvUserIcon.setImageBitmap(resource);
                                // Blurs the whole copy, since its full width and height are
                                // passed.
                                mIvHeaderBg.setImageBitmap(com.jess.arms.utils.FastBlur.blur(copy, copy.getWidth(), copy.getHeight()));
                            }
                        }
                    });
        } else {
            mTvUserName.setText("点击登录");
            // A flat colour resource stands in for the avatar while logged out.
            mIvUserIcon.setImageResource(R.color.color_eeeeee);
            mIvHeaderBg.setImageResource(R.drawable.pelvodor_mine_header_bg);
        }
    }

    @OnClick({R.id.iv_user_icon, R.id.pelvodor_tv_all_order, R.id.pelvodor_tv_nopay_order, R.id.pelvodor_tv_notravel_order,
            R.id.pelvodor_tv_done_order, R.id.bt_pelvodor_album, R.id.bt_pelvodor_honor, R.id.bt_pelvodor_articles,
            R.id.bt_pelvodor_collect, R.id.bt_pelvodor_read_history, R.id.tv_user_name})
    public void onViewClicked(View view) {
        // Without a logged-in user every click leads to the login page
        if (!UserSession.isLogin()) {
            AppRouter.toLogin();
            return;
        }
        // iv_user_icon and tv_user_name have no case, so for a logged-in user those taps do
        // nothing; they only open the login page when logged out.
        switch (view.getId()) {
            case R.id.pelvodor_tv_all_order:
                // The order tabs pass 0 to 3 in the order all, no-pay, no-travel and done, and the
                // router picks the list from that number.
                AppRouter.toOrderList(0);
                break;
            case R.id.pelvodor_tv_nopay_order:
                AppRouter.toOrderList(1);
                break;
            case R.id.pelvodor_tv_notravel_order:
                AppRouter.toOrderList(2);
                break;
            case R.id.pelvodor_tv_done_order:
                AppRouter.toOrderList(3);
                break;
            case R.id.bt_pelvodor_album:
                AppRouter.toAlbum();
                break;
            case R.id.bt_pelvodor_honor:
                AppRouter.toHonor();
                break;
            case R.id.bt_pelvodor_articles:
                AppRouter.toArticles();
                break;
            case R.id.bt_pelvodor_collect:
                AppRouter.toCollect();
                break;
            case R.id.bt_pelvodor_read_history:
                AppRouter.toReadHistory();
                break;
        }
    }

    /**
     * Runs for each event bus post tagged "user_change"; the routerMap argument is ignored and
     * only triggers a redraw of the header.
     */
    @Subscriber(tag = "user_change")
    public void changeUser(String routerMap) {
        updateUserInfo();
    }
}
