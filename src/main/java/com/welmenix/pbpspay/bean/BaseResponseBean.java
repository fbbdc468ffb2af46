/*
 * Shared response fields (flag, messages, result code, type and an exception marker) that the
 * response beans in this package inherit; only getFlag adds logic.
 */
package com.welmenix.pbpspay.bean;

import com.welmenix.pbpspay.util.StringUtils2;

public class BaseResponseBean extends BaseBean {

	private String flag;
	private String msg;
	private String h_resCode;
	private String type;
	private String h_resMsg;
	/**
	 * Underscore-wrapped name; its accessors are get_isException_ and set_isException_.
	 */
	private String _isException_;

	/**
	 * Falls back to an empty string whenever StringUtils2.isNotEmpty rejects the stored flag, so
	 * this getter can return a value different from the raw field.
	 */
	public String getFlag() {
		if (StringUtils2.isNotEmpty(flag)) {
			return flag;
		} else {
			return "";
		}
	}

	public String getH_resCode() {
		return h_resCode;
	}

	public String getH_resMsg() {
		return h_resMsg;
	}

	public String getMsg() {
		return msg;
	}

	public String getType() {
		return type;
	}

	public String get_isException_() {
		return _isException_;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setH_resCode(String h_resCode) {
		this.h_resCode = h_resCode;
	}

	public void setH_resMsg(String h_resMsg) {
		this.h_resMsg = h_resMsg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void set_isException_(String _isException_) {
		this._isException_ = _isException_;
	}

}
