/*
 * A single shared OptionSelectListener, returned by getInstance, that holds no state and forwards
 * every option picked in a CommonDialogs dialog to MainActivity.handleCanceledOption.
 */
package com.brivator.bican.mvp.ui.activity;

import framework.dialog.CommonDialogs;

final class MainDialogCancelListener implements CommonDialogs.OptionSelectListener{
    private static final MainDialogCancelListener INSTANCE = new MainDialogCancelListener();

    private MainDialogCancelListener()
    {
    }

    public static CommonDialogs.OptionSelectListener getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void onOptionSelected(int option) {
        MainActivity.handleCanceledOption(option);
    }
}
