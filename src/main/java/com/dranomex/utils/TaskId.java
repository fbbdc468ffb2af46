/*
 * Integer task codes, each distinct; they are not numbered in declaration order, and
 * APPLET_PERSONAL is hex 0x10, decimal 16, the one value above 9.
 */
package com.dranomex.utils;

public class TaskId {
    public final static int PLUG_INIT = 0x0;
    /**
     * 同步applet
     */
    public final static int SYNC_APPLET = 0x08;
    /**
     * 获取SE信息
     */
    public static final int GET_SE_INFO = 0x09;
    /**
     * 安装SDD
     */
    public static final int INSTALL_SDD_APPLET = 0x01;
    /**
     * 安装SSD
     */
    public static final int INSTALL_SSD = 0x03;
    /**
     * 删除SSD-Applet
     */
    public static final int DELETE_SSD_APPLET = 0x02;
    /**
     * 删除SSD
     */
    public static final int DELETE_SSD = 0x04;
    /**
     * 圈存与充值
     */
    public static final int APPLET_RECHARGE = 0x05;
    /**
     * 更新AC-ADD
     */
    public static final int UPDATE_AC_ADD = 0x06;
    /**
     * 更新AC-DELETE
     */
    public static final int UPDATE_AC_DELETE = 0x07;
    /**
     * 个人化数据
     */
    public static final int APPLET_PERSONAL = 0x10;
}
