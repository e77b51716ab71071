/*
 * ARouter injector that casts the target to CardInfoByIdNewActivity and copies the "targeId" and
 * "targeName" string extras of its launching Intent into the matching fields; an absent extra
 * leaves the field null.
 */
package com.sydatra.tzxs.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardInfoByIdNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardInfoByIdNewActivity substitute = (CardInfoByIdNewActivity)target;
    substitute.targeId = substitute.getIntent().getStringExtra("targeId");
    substitute.targeName = substitute.getIntent().getStringExtra("targeName");
  }
}
