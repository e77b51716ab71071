/*
 * Copies the "targeId" string extra from the launching intent into OtherInfoActivity2's
 * package-visible targeId field when ARouter injects the activity, after first looking up the
 * SerializationService through ARouter navigation.
 */
package com.sydatra.tzxs.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherInfoActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherInfoActivity2 substitute = (OtherInfoActivity2)target;
    substitute.targeId = substitute.getIntent().getStringExtra("targeId");
  }
}
