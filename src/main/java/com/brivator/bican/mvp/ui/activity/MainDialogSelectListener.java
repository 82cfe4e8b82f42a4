/*
 * A single stateless OptionSelectListener, obtained through getInstance, that forwards each option
 * chosen in a CommonDialogs dialog to MainActivity.handleSelectedOption.
 */
package com.brivator.bican.mvp.ui.activity;

import framework.dialog.CommonDialogs;

final class MainDialogSelectListener implements CommonDialogs.OptionSelectListener {
    private static final MainDialogSelectListener INSTANCE = new MainDialogSelectListener();

    private MainDialogSelectListener() {
    }

    public static CommonDialogs.OptionSelectListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onOptionSelected(int option) {
        MainActivity.handleSelectedOption(option);
    }
}
