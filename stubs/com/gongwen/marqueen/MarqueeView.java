// Stand-in for the marquee library's MarqueeView (com.gongwen.marqueen): a ViewFlipper over the
// views of a MarqueeFactory (startFlipping/stopFlipping come from ViewFlipper); a click on an
// item reports its view, data and position.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    private MarqueeFactory<T, E> mFactory;
    private OnItemClickListener<T, E> mListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No in or out animation is set and XML attributes are ignored, so items switch abruptly
        // here, whereas the library animates each change and reads its interval and animations
        // from attributes.
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        mFactory = factory;
        factory.attach(this);
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        mListener = listener;
    }

    void refresh() {
        removeAllViews();
        if (mFactory == null) return;
        List<T> views = mFactory.getMarqueeViews();
        List<E> datas = mFactory.getData();
        for (int i = 0; i < views.size(); i++) {
            final T view = views.get(i);
            final E data = datas.get(i);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onItemClickListener(view, data, position);
                }
            });
            addView(view);
        }
    }
}
