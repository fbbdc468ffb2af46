package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 实体卡绑定-输入验证码：卡片信息校验通过后（"entity_card"，没有绑定 id），以发送到本人手机的
 * 短信验证码确认绑定，与解绑用同一验证码页。
 */
@Route(path = "/Tft/entity_card_bind_pwd")
public class EntityCardBindPwdActivity extends EntityCardBindSmsCodeActivity {
}
