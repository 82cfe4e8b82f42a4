package com.brivator.bican.mvp.ui.holder.write;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.h;
import com.jess.arms.http.a.c;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;

import framework.tools.TextDateUtils;
import framework.widget.RoundAngleImageView;

public class ArticalTypeHolder extends h<FreeWriteCategory> {
    /**
     * These initializers run right after the superclass constructor returns, so d_3 must already
     * be set by then. A context that is not a BCApplication throws ClassCastException here.
     */
    private BCApplication app = (BCApplication) d_3.getApplicationContext();
    private c imageLoader = app.a().e();
    @BindView(R.id.imgArticalType)
    RoundAngleImageView imgArticalType;
    @BindView(R.id.tcArticalType)
    TextView tcArticalType;

    public ArticalTypeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void a(FreeWriteCategory data, int position) {
        tcArticalType.setText(data.getName());
        // A blank background skips the loader and shows the shape drawable directly.
        if (!TextDateUtils.isBlank(data.getBgImage())) {
            imageLoader.a(d_3, com.jess.arms.http.a.a.h.k().a(data.getBgImage()).a(R.drawable.shape_free_colum_bg)
                    .b(R.drawable.shape_free_colum_bg).a(imgArticalType).a());
        } else {
            imgArticalType.setImageResource(R.drawable.shape_free_colum_bg);
        }
    }

    @Override
    protected void a() {
        // The loader is handed imgArticalType before super.a() runs; keep this order.
        imageLoader.b(d_3, com.jess.arms.http.a.a.h.k().a(imgArticalType).a());
        super.a();
    }
}
