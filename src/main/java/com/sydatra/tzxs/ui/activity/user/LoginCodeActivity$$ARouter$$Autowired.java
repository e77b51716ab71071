/*
 * Fills LoginCodeActivity.phoneNum from the phone string extra of the launching intent. The value
 * is null when the intent has no extras bundle. inject has to run before any code reads phoneNum.
 */
package com.sydatra.tzxs.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginCodeActivity substitute = (LoginCodeActivity)target;
    substitute.phoneNum = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("phone");
  }
}
