/*
 * Turns an option dialog's selection into a call to UserAccountActivity.initTypeOptions; the which
 * index is passed through unchanged alongside the activity stored by create.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import framework.dialog.CommonDialogs.OptionSelectListener;

/**
 * <p>Title: UserAccountActivityTypeListener</p>
 */

final class UserAccountActivityTypeListener implements OptionSelectListener {
    private final UserAccountActivity activity;

    private UserAccountActivityTypeListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    public static OptionSelectListener create(UserAccountActivity activity) {
        return new UserAccountActivityTypeListener(activity);
    }

    @Override
    public void onOptionSelected(int which) {
        UserAccountActivity.initTypeOptions(this.activity, which);
    }
}
