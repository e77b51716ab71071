/*
 * When ARouter injects an OtherInfoActivity, copies the launching intent's "targeId" string extra
 * into that activity's targeId field, after first looking up ARouter's SerializationService.
 */
package com.sydatra.tzxs.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherInfoActivity substitute = (OtherInfoActivity)target;
    substitute.targeId = substitute.getIntent().getStringExtra("targeId");
  }
}
