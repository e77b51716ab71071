/*
 * Injector that ARouter autowiring uses for ForgetPwdActivity: it copies the "phone" string extra
 * from the launching intent into the activity's phone field.
 */
package com.sydatra.tzxs.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwdActivity substitute = (ForgetPwdActivity)target;
    // The field is null when the intent carries no such extra.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
