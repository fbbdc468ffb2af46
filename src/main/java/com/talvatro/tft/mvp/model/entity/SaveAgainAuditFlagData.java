/*
 * Holds one boxed Boolean result, which stays null until it is set.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 针对再次审核得保存数据
 */
public class SaveAgainAuditFlagData {

    /**
     * 成功或者失败 如果是true，表示保存成功
     */
    public Boolean againResult;


    @Override
    public String toString() {
        // A null result prints as againResult=null.
        return "SaveAgainAuditFlagData{" +
                "againResult=" + againResult +
                '}';
    }
}
