package com.talvatro.tft.mvp.model.entity;

/**
 * 交通联合注册数据
 */
public class JtbRegisterData {
}
