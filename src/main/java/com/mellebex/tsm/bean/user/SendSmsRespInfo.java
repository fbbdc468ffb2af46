/*
 * Reply to an SMS code request, adding the vcChecking request code that the register and
 * password-update requests carry back.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseRespInfo;

public class SendSmsRespInfo extends BaseRespInfo {
    private String vcChecking; // SMS验证码请求码

    public String getVcChecking() {
        return vcChecking;
    }

    public void setVcChecking(String vcChecking) {
        this.vcChecking = vcChecking;
    }
}
