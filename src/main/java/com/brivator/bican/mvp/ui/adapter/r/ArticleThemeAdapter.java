package com.brivator.bican.mvp.ui.adapter.r;

import android.view.View;

import com.jess.arms.base.h;
import com.jess.arms.base.i;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.ui.holder.write.ArticalTypeHolder;

import java.util.List;

/**
 * Binds FreeWriteCategory items to item_artical_theme rows through ArticalTypeHolder. No binding
 * logic lives in this class.
 */
public class ArticleThemeAdapter extends i<FreeWriteCategory> {

    public ArticleThemeAdapter(List<FreeWriteCategory> infos) {
        super(infos);
    }


    @Override
    public int b(int viewType) {
        return R.layout.item_artical_theme;
    }

    @Override
    public h<FreeWriteCategory> a(View view, int viewType) {
        return new ArticalTypeHolder(view);
    }

}
