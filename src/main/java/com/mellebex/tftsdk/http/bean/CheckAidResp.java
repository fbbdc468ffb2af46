/*
 * Response bean for the aid check, with code and info as strings and result as an int. Because an
 * int defaults to 0, an unset result reads the same as the sample value 0 below. TftSDK.CheckAid
 * turns the whole object back into JSON for its caller.
 */
package com.mellebex.tftsdk.http.bean;

public class CheckAidResp {


    /**
     * code : 200
     * info :
     * result : 0
     */

    private String code;
    private String info;
    private int result;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public int getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CheckAidResp{" +
                "code='" + code + '\'' +
                ", info='" + info + '\'' +
                ", result=" + result +
                '}';
    }
}
