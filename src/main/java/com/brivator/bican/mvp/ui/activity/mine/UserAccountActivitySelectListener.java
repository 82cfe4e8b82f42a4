/*
 * Forwards the index chosen in a common option dialog to UserAccountActivity.initSelectOptions,
 * together with the activity captured by create, so the static handler knows which screen the
 * choice belongs to.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import framework.dialog.CommonDialogs.OptionSelectListener;

/**
 * <p>Title: UserAccountActivitySelectListener</p>
 */

final class UserAccountActivitySelectListener implements OptionSelectListener {
    private final UserAccountActivity activity;

    private UserAccountActivitySelectListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    public static OptionSelectListener create(UserAccountActivity activity) {
        return new UserAccountActivitySelectListener(activity);
    }

    @Override
    public void onOptionSelected(int which) {
        UserAccountActivity.initSelectOptions(this.activity, which);
    }
}
