package com.talvatro.tft.mvp.model.entity;

/**
 * Connect 授权登录结果; no caller reads a field of it
 */
public class ConnectOauth2LoginObj {
}
