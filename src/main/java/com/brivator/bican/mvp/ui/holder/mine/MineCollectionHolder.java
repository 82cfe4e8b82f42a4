/*
 * Binds one collected-article row by writing the title in 《》 book-title marks, plus type, school
 * name and author nickname, into four text views.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.CollectionEntity;

public class MineCollectionHolder extends BaseHolder<CollectionEntity> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.author_tv)
    TextView authorTv;


    public MineCollectionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CollectionEntity data, int position) {
        // RxTextView.text returns a consumer whose accept declares Exception, hence the try. If
        // one call throws, the fields after it keep whatever they showed before.
        try {
            RxTextView.text(titleTv).accept("《" + data.getTitle() + "》");
            RxTextView.text(typeTv).accept(data.getTypeStr());
            RxTextView.text(schoolTv).accept(data.getSchoolName());
            RxTextView.text(authorTv).accept(data.getMemberNickname());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
