/*
 * Empty data type with no fields and only a public no-argument constructor.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 交通扣费数据
 */
public class JtbTrafficDeductionData {

    public JtbTrafficDeductionData() {
    }
}
