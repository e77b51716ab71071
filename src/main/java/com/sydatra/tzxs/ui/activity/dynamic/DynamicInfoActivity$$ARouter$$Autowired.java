/*
 * Copies the launching intent's "dynamic_id" string extra into DynamicInfoActivity's dynamic_id
 * field when ARouter runs injection on that activity.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicInfoActivity substitute = (DynamicInfoActivity)target;
    // getStringExtra returns null when the extra is absent, and that null replaces the field's
    // empty-string default.
    substitute.dynamic_id = substitute.getIntent().getStringExtra("dynamic_id");
  }
}
