/*
 * Shows a list of Gift items with the item_wallet_gift layout; it overrides only the layout and
 * holder choice, so drawing each row is left to OwnFlowerHolder and the DefaultAdapter base.
 */
package com.brivator.bican.mvp.ui.adapter.p;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.ui.holder.wallet.OwnFlowerHolder;

import java.util.List;

public class OwnFlowerAdapter extends DefaultAdapter<Gift> {

    public OwnFlowerAdapter(List<Gift> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wallet_gift;
    }

    @Override
    public BaseHolder<Gift> getHolder(View view, int viewType) {
        return new OwnFlowerHolder(view);
    }

}
