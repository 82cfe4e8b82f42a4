/*
 * ARouter injector for FeedBackActivity that copies the int extras type and feedMemberId from the
 * activity's launch intent into its fields. Each field defaults to 0 when its extra is absent. The
 * serialization service is looked up again on every inject call.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>Title: FeedBackActivity$$ARouter$$Autowired</p>
 */

public class FeedBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FeedBackActivity substitute = (FeedBackActivity) target;
        substitute.type = substitute.getIntent().getIntExtra("type", 0);
        substitute.feedMemberId = substitute.getIntent().getIntExtra("feedMemberId", 0);
    }
}
