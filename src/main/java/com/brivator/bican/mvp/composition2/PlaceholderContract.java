package com.brivator.bican.mvp.composition2;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

/**
 * Adds nothing to the extended interfaces. Both nested types are empty.
 */
public interface PlaceholderContract {
    interface PlaceholderView extends e {

    }

    interface PlaceholderModel extends c {

    }
}
