/*
 * Declares nothing of its own; all state and behavior come from UnfinishOrder.
 */
package com.talvatro.tft.mvp.model.entity;

public class JtbUserOrderStatusData extends UnfinishOrder {
}
