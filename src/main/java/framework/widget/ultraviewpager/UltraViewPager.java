package framework.widget.ultraviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Holds a ViewPager filling this layout. AutoScrollHandler asks it for the page to show next.
 */
public class UltraViewPager extends RelativeLayout {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final ViewPager viewPager;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * The page after the current one, wrapping to 0 after the last; 0 when there are no pages.
     */
    public int getNextItem() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) return 0;
        return (viewPager.getCurrentItem() + 1) % adapter.getCount();
    }
}
