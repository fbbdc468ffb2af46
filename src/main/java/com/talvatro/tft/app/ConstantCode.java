package com.talvatro.tft.app;

/**
 * Message.what 码
 */
public interface ConstantCode {
    /** 解绑银行卡验证码校验成功 **/
    int MESSAGE_UNBIND_CARD_VC_CODE_SUCCESS = 0x1001;
}
