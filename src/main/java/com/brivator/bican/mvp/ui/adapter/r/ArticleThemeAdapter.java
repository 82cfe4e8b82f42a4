/*
 * Lists FreeWriteCategory items with the item_artical_theme layout. Beyond choosing the layout and
 * the holder it adds nothing, so each row is drawn by ArticalTypeHolder through the DefaultAdapter
 * base.
 */
package com.brivator.bican.mvp.ui.adapter.r;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.ui.holder.write.ArticalTypeHolder;

import java.util.List;

public class ArticleThemeAdapter extends DefaultAdapter<FreeWriteCategory> {

    public ArticleThemeAdapter(List<FreeWriteCategory> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_artical_theme;
    }

    @Override
    public BaseHolder<FreeWriteCategory> getHolder(View view, int viewType) {
        return new ArticalTypeHolder(view);
    }

}
