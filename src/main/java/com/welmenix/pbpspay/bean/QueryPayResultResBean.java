/*
 * Payment-query response: the inherited response fields plus an OtherInfo object holding order
 * number, numeric status, a status text, amount and pay time. OtherInfo is a non-static inner
 * class, so each instance needs an enclosing QueryPayResultResBean.
 */
package com.welmenix.pbpspay.bean;

public class QueryPayResultResBean extends BaseResponseBean {
	public class OtherInfo extends BaseBean {
		private String orderNo;
		/**
		 * Primitive int, so an absent status reads as 0, which cannot be told apart from an
		 * explicit status of 0.
		 */
		private int orderStatus;
		private String orderStatusCn;
		private String payAmount;
		private String payTime;

		public String getOrderNo() {
			return orderNo;
		}

		public int getOrderStatus() {
			return orderStatus;
		}

		public String getOrderStatusCn() {
			return orderStatusCn;
		}

		public String getPayAmount() {
			return payAmount;
		}

		public String getPayTime() {
			return payTime;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public void setOrderStatus(int orderStatus) {
			this.orderStatus = orderStatus;
		}

		public void setOrderStatusCn(String orderStatusCn) {
			this.orderStatusCn = orderStatusCn;
		}

		public void setPayAmount(String payAmount) {
			this.payAmount = payAmount;
		}

		public void setPayTime(String payTime) {
			this.payTime = payTime;
		}
	}

	private OtherInfo otherInfo;

	public OtherInfo getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(OtherInfo otherInfo) {
		this.otherInfo = otherInfo;
	}

}
