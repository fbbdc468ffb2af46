/*
 * Declares no fields, so an instance carries no request data.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class OpenLinesParams {
}
