/*
 * Shows a paged list of orders for one order type, backed by OrderListPresenter and drawn by
 * PelvoDorOrderListAdapter. The type comes from the fragment arguments and is passed to every
 * presenter call and to the adapter, and the presenter reports back through showOrderList,
 * showActionResult and showRefundResult. Row actions call back into onDeleteOrder, onCancelOrder
 * and onRefundPending, and a delete or cancel reaches the presenter only after a confirmation
 * dialog. Event-bus subscribers refresh the list when a cancel, delete, refund or payment event
 * concerns this type.
 */
package com.pelvodor.fumin.mvp.ui.fragment.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.order.OrderListComponent;
import com.pelvodor.fumin.di.module.order.OrderListModule;
import com.pelvodor.fumin.mvp.contract.order.OrderListContract;
import com.pelvodor.fumin.mvp.entity.order.OrderListEntity;
import com.pelvodor.fumin.mvp.presenter.order2.OrderListPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.order.PelvoDorOrderListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.base.BaseListFragment;
import framework.dialog.CommonDialogs;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 订单列表
 */
@Route(path = "/pelvodor/order_list_fragment")
public class OrderListFragment extends BaseListFragment<OrderListPresenter, OrderListEntity>
        implements OrderListContract.View2, PelvoDorOrderListAdapter.OrderActionListener {

    /**
     * Filled only in initData. getArguments returns null unless the fragment was built through
     * newInstance, so any other construction fails there.
     */
    int orderType;

    public static OrderListFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        OrderListComponent.builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before super.initData so that orderType is already set when the base setup runs,
        // since createAdapter and every load call depend on it.
        orderType = getArguments().getInt("orderType");
        super.initData(savedInstanceState);
    }

    @Override
    protected void lazyLoadData() {
        // The first load differs from onRefresh only in its second argument, and onLoadMore passes
        // false as the first argument where both refreshes pass true.
        mPresenter.loadOrderList(true, true, orderType);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadOrderList(true, false, orderType);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadOrderList(false, false, orderType);
    }

    @Override
    public void showOrderList(List<OrderListEntity> orderList, boolean isFresh) {
        // A fresh result replaces the current rows, and any other result appends to them. A null
        // list still triggers a redraw, so a fresh null result leaves the list empty.
        if (isFresh) {
            adapter.getDatas().clear();
        }
        if (orderList != null) {
            adapter.getDatas().addAll(orderList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showActionResult(boolean success, String desc, int actionType) {
        if (success) {
            showMessage("订单删除成功");
            // When the loaded row count equals the presenter's total, the list reloads from the
            // start. Otherwise the adapter only redraws the rows it already holds.
            if (adapter.getDatas().size() == mPresenter.getTotalCount()) {
                onRefresh();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty desc falls back to the built-in failure text.
            showMessage(TextUtils.isEmpty(desc) ? "订单删除失败" : desc);
        }
    }

    @Override
    public void showRefundResult(boolean success, String desc, int actionType) {
        if (success) {
            showMessage("取消订单成功");
            // Uses the same rule as showActionResult: reload when the counts match, otherwise
            // redraw.
            if (adapter.getDatas().size() == mPresenter.getTotalCount()) {
                onRefresh();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            showMessage(TextUtils.isEmpty(desc) ? "取消订单失败" : desc);
        }
    }

    @Override
    protected void addItemDivider() {
        // Adds a 7dp divider in color_f8f8f8 between orders.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.color_f8f8f8)
                .sizeResId(R.dimen.dimen_7dp).build());
    }

    @Override
    protected MultiItemTypeAdapter<OrderListEntity> createAdapter(List<OrderListEntity> mDatas) {
        // Passing this makes the fragment the adapter's OrderActionListener, which receives the
        // delete, cancel and refund-pending callbacks.
        return new PelvoDorOrderListAdapter(getContext(), mDatas, orderType, this);
    }

    @Override
    public void onDeleteOrder(final OrderListEntity entity, final int position) {
        // Only the confirm callback reaches the presenter, and it uses the captured entity,
        // position and current orderType.
        CommonDialogs.showTipDialog(getContext(), "是否删除该订单", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                mPresenter.deleteOrder(entity, position, orderType);
            }
        });
    }

    @Override
    public void onCancelOrder(final OrderListEntity entity, final int position) {
        CommonDialogs.showTipDialog(getContext(), "是否取消该订单", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                mPresenter.cancelOrder(entity, position, orderType);
            }
        });
    }

    @Override
    public void onRefundPending() {
        showMessage("退款处理中，请您耐心等待");
    }

    @Subscriber(tag = "pelvodor_order_cancle_success")
    public void updateListAfterDeleteOrder(int index) {
        // Refreshes when the posted index matches this fragment's type, and also for -2 whatever
        // the type is.
        if (orderType == index) {
            onRefresh();
        }
        if (index == -2){
            onRefresh();
        }
    }

    @Subscriber(tag = "pelvodor_order_delete_success")
    public void updateListAfterCancleOrder(int index) {
        // Only an exact type match triggers a refresh here.
        if (orderType == index) {
            onRefresh();
        }
    }

    @Subscriber(tag = "pelvodor_order_apply_refund_success")
    public void updateListAfterApplyRefund(String refundSuccess) {
        // A refund refreshes only types 0 and 2, while a payment below refreshes only types 0 and
        // 1.
        if (orderType == 0 || orderType == 2) {
            onRefresh();
        }
    }

    @Subscriber(tag = "pelvodor_order_pay_success")
    public void updateListAfterPayOrder(String paySuccess) {
        if (orderType == 0 || orderType == 1) {
            onRefresh();
        }
    }

}
