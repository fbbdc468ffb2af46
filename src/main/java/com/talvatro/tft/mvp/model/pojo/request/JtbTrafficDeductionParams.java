/*
 * Carries one trip record: status, sequence and identifiers, then a mirrored pair of in_ and out_
 * groups for the entry and exit sides (time, line, station, voucher, QR data, confirm type, system
 * time and coordinates), then the fee breakdown. No constructor or accessors are declared, so
 * every field starts null and can only be filled or read reflectively.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class JtbTrafficDeductionParams {
    private String trip_sts;
    private String user_id;
    private String order_no;
    private String trip_no;
    private String service_id;
    private String op_id;
    private String trip_sts_seq;
    private String trans_time;
    private String in_time;
    private String in_line_no;
    private String in_line_name;
    private String in_station_no;
    private String in_station_name;
    private String in_voucher_no;
    private String in_qrcode_data;
    private String in_confirm_type;
    private String in_sys_time;
    private String in_sys_lng;
    private String in_sys_lat;
    private String out_time;
    private String out_line_no;
    private String out_line_name;
    private String out_station_no;
    private String out_station_name;
    private String out_voucher_no;
    private String out_qrcode_data;
    private String out_confirm_type;
    private String out_sys_time;
    private String out_sys_lng;
    private String out_sys_lat;
    /**
     * Integer rather than int, so an amount left unset stays null instead of turning into 0;
     * settlement_amount and mileage below are Strings, so the amount fields do not share one type.
     */
    private Integer discount_amount;
    private String discount_desc;
    private String in_status;
    private String out_status;
    private String trip_change_reason;
    private String settlement_mode;
    private String settlement_amount;
    private String mileage;
    private String fee_mode;
    private Integer base_amount;
    private Integer fine_amount;
    private String fine_desc;
    private Integer trans_amount;
}
