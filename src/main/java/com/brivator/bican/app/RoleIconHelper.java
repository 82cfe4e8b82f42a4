package com.brivator.bican.app;

import com.brivator.bican.R;

/**
 * Picks the placeholder avatar for a user by role and by the size the screen shows it at:
 * level 0 and 1 are list rows, level 2 a profile header.
 */
public class RoleIconHelper {

    public static int getIconForLevel(int level, boolean isTeacher) {
        if (isTeacher) {
            return R.drawable.laoshi60;
        }
        return level >= 2 ? R.drawable.xuesheng60 : R.drawable.xuesheng25;
    }
}
