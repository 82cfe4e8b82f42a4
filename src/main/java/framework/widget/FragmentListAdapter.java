/*
 * Keeps its own copy of the fragment list and gives each fragment a stable id the first time it
 * appears. FragmentPagerAdapter names and reuses fragments by getItemId, so the same fragment is
 * found again at a new position. getItemPosition reports fragments no longer in the list as
 * POSITION_NONE, so the pager drops them after setFragments.
 */
package framework.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Pages of a ViewPager taken from a list of fragments, one page per fragment in list order.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Weak keys let a fragment that is no longer listed be collected together with its id. Ids are
     * not reused, because nextItemId only grows.
     */
    private final Map<Fragment, Long> itemIds = new WeakHashMap<>();
    private long nextItemId;

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        for (Fragment fragment : this.fragments) {
            if (!itemIds.containsKey(fragment)) {
                itemIds.put(fragment, nextItemId++);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every listed fragment got an id in setFragments, the only place the list changes, so
        // this lookup finds one.
        return itemIds.get(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
