// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): gets the
// picker's view once its custom layout is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
