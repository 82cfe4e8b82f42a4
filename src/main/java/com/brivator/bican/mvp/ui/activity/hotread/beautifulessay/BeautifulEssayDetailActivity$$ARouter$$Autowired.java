/*
 * Copies three extras from the intent that started a BeautifulEssayDetailActivity into its fields,
 * using the extra keys named in that activity's @Autowired annotations.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BeautifulEssayDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
        BeautifulEssayDetailActivity substitute = (BeautifulEssayDetailActivity)target;
        substitute.essayId = substitute.getIntent().getStringExtra("beautifulEssayId");
        // If the isFromTeacherTask extra is absent, fromTeacherTask defaults to false. If a string
        // extra is absent, essayId or studentId is set to null.
        substitute.fromTeacherTask = substitute.getIntent().getBooleanExtra("isFromTeacherTask", false);
        substitute.studentId = substitute.getIntent().getStringExtra("studentId");
    }
}
