package com.zhy.a.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.a.a.a.b;
import com.zhy.a.a.a.c;

import java.util.List;

public class b_2<T> extends RecyclerView.Adapter {
    protected Context f;
    protected List<T> g_3;
    protected b h_3;

    protected a_2 i;

    public b_2(Context context, List<T> datas) {
        this.f = context;
        // The list is kept by reference, not copied, so outside changes show after a notify call.
        this.g_3 = datas;
        h_3 = new b();
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates registered, every position uses the default view type.
        if (!b()) {
            return super.getItemViewType(position);
        }

        return h_3.a(g_3.get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only while onCreateViewHolder returns holders of type c.
        a((c) holder, position);
    }

    public void a(c holder, int position) {
        a(holder, g_3.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }


    public c a(ViewGroup parent, int viewType) {
        com.zhy.a.a.a.a_2 temp = h_3.b(viewType);
        int layoutId = temp.a();
        c holder = c.a(f, parent, layoutId);
        // Hook for subclasses to set up the new item view before listeners are attached.
        a(holder, holder.a());
        a(parent, holder, viewType);
        return holder;

    }


    public void a(c holder, View itemView) {
    }

    public void a(c holder, T t) {
        // Uses the adapter position, which can differ from the bound position while updates are
        // pending.
        h_3.a(holder, t, holder.getAdapterPosition());
    }

    protected boolean a(int viewType) {
        return true;
    }

    protected void a(ViewGroup parent, final c holder, final int viewType) {
        // Subclasses return false to leave a view type without click listeners.
        if (a(viewType)) {
            holder.a().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (i != null) {
                        // Position is read at click time, so it follows inserts and removals; it
                        // can be NO_POSITION (-1) during layout changes.
                        int position = holder.getAdapterPosition();
                        i.a(v, holder, position);
                    }
                }
            });

            holder.a().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (i != null) {
                        int position = holder.getAdapterPosition();
                        return i.b(v, holder, position);
                    }
                    // Returning false leaves the long press unconsumed when no listener is set.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return g_3.size();
    }

    /**
     * Returns the live list; changes need a notify call to appear.
     */
    public List<T> a() {
        return g_3;
    }

    /**
     * Returns this, so delegates can be added in a chain.
     */
    public b_2 a(com.zhy.a.a.a.a_2<T> itemDelegate) {
        h_3.a(itemDelegate);
        return this;
    }

    public b_2 a(int viewType, com.zhy.a.a.a.a_2<T> itemDelegate) {
        h_3.a(viewType, itemDelegate);
        return this;
    }

    protected boolean b() {
        return h_3.a() > 0 ? true : false;
    }


    public void a(a_2 onItemClickListener) {
        this.i = onItemClickListener;
    }

    public interface a_2 {
        void a(View view, RecyclerView.ViewHolder holder, int position);

        boolean b(View view, RecyclerView.ViewHolder holder, int position);
    }
}
