package com.talvatro.tft.mvp.model.pojo;

/**
 * 登录校验接口(feedCard/userLogin/verLogin)的返回; the caller reads none of its fields.
 */
public class GiveCdTftResponse {
}
