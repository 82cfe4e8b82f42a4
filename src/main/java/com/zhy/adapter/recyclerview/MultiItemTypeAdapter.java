/*
 * RecyclerView adapter over a list, where each item's view type, layout and binding come from
 * delegates registered in an ItemViewDelegateManager. getItemViewType asks the manager for a type
 * by item and position. onCreateViewHolder looks up the delegate for that type, inflates its
 * layout into a ViewHolder, runs the onViewHolderCreated hook and attaches the click listeners.
 * Binding takes the item at the position and hands it to the manager through convert. Subclasses
 * can change these steps through the protected hooks.
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ItemViewDelegateManager;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter {
    protected Context mContext;
    /**
     * The constructor stores the caller's list as given, and getDatas and getData return that same
     * list, so edits to it are what the adapter counts and binds.
     */
    protected List<T> mDatas;
    protected ItemViewDelegateManager mItemViewDelegateManager;

    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mItemViewDelegateManager = new ItemViewDelegateManager();
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegate registered, the type is whatever RecyclerView's default gives.
        if (!useItemViewDelegateManager()) {
            return super.getItemViewType(position);
        }

        return mItemViewDelegateManager.getItemViewType(mDatas.get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns createItemViewHolder's holder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        com.zhy.adapter.recyclerview.base.ItemViewDelegate temp = mItemViewDelegateManager.getItemViewDelegate(viewType);
        int layoutId = temp.getItemViewLayoutId();
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId);
        // The hook runs before setListener, so listeners set here on the item view itself are
        // replaced when isEnabled is true.
        onViewHolderCreated(holder, holder.getConvertView());
        setListener(parent, holder, viewType);
        return holder;

    }


    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    public void convert(ViewHolder holder, T t) {
        // The position passed on is the holder's adapter position, not the position given to
        // onBindViewHolder.
        mItemViewDelegateManager.convert(holder, t, holder.getAdapterPosition());
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(ViewGroup parent, final ViewHolder holder, final int viewType) {
        if (isEnabled(viewType)) {
            // The listener field is read on each click, so setOnItemClickListener works even after
            // holders exist.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time, so it follows items that moved after
                        // the holder was created.
                        int position = holder.getAdapterPosition();
                        mOnItemClickListener.onItemClick(v, holder, position);
                    }
                }
            });

            holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        int position = holder.getAdapterPosition();
                        return mOnItemClickListener.onItemLongClick(v, holder, position);
                    }
                    // Without a listener, the long press is not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * The manager picks the view type for this delegate; returns this for chaining.
     */
    public MultiItemTypeAdapter addItemViewDelegate(com.zhy.adapter.recyclerview.base.ItemViewDelegate<T> itemDelegate) {
        mItemViewDelegateManager.addDelegate(itemDelegate);
        return this;
    }

    public MultiItemTypeAdapter addItemViewDelegate(int viewType, com.zhy.adapter.recyclerview.base.ItemViewDelegate<T> itemDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemDelegate);
        return this;
    }

    protected boolean useItemViewDelegateManager() {
        // True once any delegate has been added.
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0 ? true : false;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
