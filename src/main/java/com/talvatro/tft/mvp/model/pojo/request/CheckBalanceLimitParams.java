/*
 * An empty type with no fields or methods, so every instance carries no data.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CheckBalanceLimitParams {
}
