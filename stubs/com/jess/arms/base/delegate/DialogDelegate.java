// Stand-in for the MVPArms fork's screen dialog delegate (com.jess.arms.base.delegate): the
// loading, login, upload and notice dialogs a screen shows; the app supplies the implementation
// through GlobalConfigModule.Builder.dialogDelegateFactory.
package com.jess.arms.base.delegate;

import android.content.Context;

public interface DialogDelegate {

    void show();

    void hide();

    void showLogin();

    void showUpload();

    void release();

    void showNotice();

    interface Factory {
        DialogDelegate create(Context context);
    }
}
