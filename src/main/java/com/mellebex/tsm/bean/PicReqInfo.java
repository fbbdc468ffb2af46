/*
 * Mutable bean carrying a picture's name and content strings, plus a debug string.
 */
package com.mellebex.tsm.bean;

public class PicReqInfo {

	/**
	 * 图片名称
	 */
	private String picName;
	/**
	 * 图片内容信息
	 */
	private String picContent;
	
	public String getPicContent() {
		return picContent;
	}

	public String getPicName() {
		return picName;
	}

	public void setPicContent(String picContent) {
		this.picContent = picContent;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}

	/**
	 * The output is labelled PicInfoReq and embeds the whole picContent, so its length grows with
	 * the content.
	 */
	@Override
	public String toString() {
		return "PicInfoReq [picName=" + picName + ", picContent=" + picContent + "]";
	}

	
}
