/*
 * Copies the "targeId" and "targeName" string extras from the launching Intent into the same-named
 * fields of the CardInfoActivity passed to inject. Those fields stay null until inject has run.
 */
package com.sydatra.tzxs.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardInfoActivity substitute = (CardInfoActivity)target;
    substitute.targeId = substitute.getIntent().getStringExtra("targeId");
    substitute.targeName = substitute.getIntent().getStringExtra("targeName");
  }
}
