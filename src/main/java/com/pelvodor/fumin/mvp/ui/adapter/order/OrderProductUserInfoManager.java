/*
 * Shows the traveller details of an order in one section of a screen. The constructor finds the
 * product_user_info container inside the activity, binds the annotated text view fields beneath it
 * and keeps the entity. fillUserInfo then copies nine entity values into those views. Construct it
 * once the activity's layout is set, and call fillUserInfo afterwards, whenever the entity should
 * be drawn again.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.jess.arms.utils.ThirdViewUtil;
import com.brivator.bican.R;

public class OrderProductUserInfoManager {

    private Context context;
    private PelvoDorActivityProductUserInfoEntity userInfo;

    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_order_sex)
    TextView mTvOrderSex;
    @BindView(R.id.tv_order_id_card)
    TextView mTvOrderIdCard;
    @BindView(R.id.tv_order_yearold)
    TextView mTvOrderYearold;
    @BindView(R.id.tv_order_school)
    TextView mTvOrderSchool;
    @BindView(R.id.tv_order_tclass)
    TextView mTvOrderTclass;
    @BindView(R.id.tv_order_phone)
    TextView mTvOrderPhone;
    @BindView(R.id.tv_order_address)
    TextView mTvOrderAddress;
    @BindView(R.id.tv_order_extra)
    TextView mTvOrderExtra;

    public OrderProductUserInfoManager( Activity container, PelvoDorActivityProductUserInfoEntity userInfo) {
        // If the activity has no view with this id, contentView is null and the next line throws a
        // NullPointerException.
        View contentView = container.findViewById(R.id.product_user_info);
        context = contentView.getContext();
        ThirdViewUtil.bindTarget(this,contentView);
        this.userInfo = userInfo;
    }

    /**
     * Reads the entity kept since construction, so a null entity makes the first line throw.
     */
    public void fillUserInfo (){
        mTvOrderName.setText(userInfo.getUserName());
        mTvOrderSex.setText(userInfo.getSex());
        mTvOrderIdCard.setText(userInfo.getIdentityCard());
        mTvOrderYearold.setText(userInfo.getAge());
        mTvOrderSchool.setText(userInfo.getSchoolName());
        mTvOrderTclass.setText(userInfo.getClassName());
        mTvOrderPhone.setText(userInfo.getMobile());
        mTvOrderAddress.setText(userInfo.getAddress());
        mTvOrderExtra.setText(userInfo.getRemark());
    }
}
