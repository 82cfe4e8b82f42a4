// Stand-in for MVPArms' BaseHolder (com.jess.arms.base): a RecyclerView holder bound with ButterKnife
// that shows one item.
package com.jess.arms.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected final Context mContext;

    public BaseHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Lets go of what setData loaded; called when the adapter releases its holders. */
    protected void onRelease() {
    }
}
