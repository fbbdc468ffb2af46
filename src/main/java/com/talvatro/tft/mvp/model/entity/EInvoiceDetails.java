/*
 * Describes one electronic invoice in detail and passes it between Android components as a
 * Parcelable: amounts, header and tax number, mail, order times, the orders it covers, the PDF
 * link, a nested invoice object and which follow-up operations are allowed. Strings and the long
 * use plain parcel calls, orderList goes through AmountDate.CREATOR, and invoice and button go
 * through Java serialization. The Parcel constructor and readFromParcel must read every field in
 * exactly the order writeToParcel writes it, because a parcel carries no field names.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 电子发票详情
 */

public class EInvoiceDetails implements Parcelable {

    /**
     * Declared first but written last in the parcel. Readers must match its place in
     * writeToParcel, not its place here.
     */
    private String failMsg;//错误消息
    private String createTime; // 申请时间
    private String eInvoiceAmount;//开票金额
    private String eInvoiceContent;//开票内容
    private String eInvoiceHeader;//开票抬头  根据 eInvoiceHeaderType判断是发票抬头还是姓名
    private String eInvoiceHeaderType;//抬头类型  1：个人   2：企业
    private String eInvoiceStatus;//发票状态
    private String eInvoiceTaxNumber;//发票税号
    private String eInvoiceType;//发票类型 1：发票  2：红字发票
    private String eMailNumber;//邮箱
    private String orderTime;//订单时间  开票时间
    private String otherInfo;//其他说明
    /**
     * Written as a typed list, so each AmountDate element is rebuilt through AmountDate.CREATOR. A
     * null list comes back as null.
     */
    private List<AmountDate> orderList;//开票的订单列表
    private String pdfUrl;//开票成功的Url 用来显示详情
    /**
     * Sent with writeSerializable, so Invoice must be Serializable and is copied by Java
     * serialization when parcelled.
     */
    private Invoice invoice;//发票信息
    private Button button;//可执行的操作
    /**
     * Kept as a long, unlike the string time fields, and parcelled with writeLong.
     */
    private long issueTime;//开票时间
    private String oldOrderNo;//原发票订单号, "0" 为无

    /**
     * Leaves every reference field null and issueTime at 0.
     */
    public EInvoiceDetails() {
    }

    /**
     * Mirrors writeToParcel. A field added to one of the three parcel methods must be added at the
     * same position in the other two, or every later field is read from the wrong slot.
     */
    public EInvoiceDetails(Parcel in) {
        this.createTime = in.readString();
        this.eInvoiceAmount = in.readString();
        this.eInvoiceContent = in.readString();
        this.eInvoiceHeader = in.readString();
        this.eInvoiceHeaderType = in.readString();
        this.eInvoiceStatus = in.readString();
        this.eInvoiceTaxNumber = in.readString();
        this.eInvoiceType = in.readString();
        this.eMailNumber = in.readString();
        this.orderTime = in.readString();
        this.otherInfo = in.readString();
        // createTypedArrayList reads the size that writeTypedList wrote and rebuilds each element
        // with AmountDate.CREATOR. This line must stay between otherInfo and pdfUrl.
        this.orderList = in.createTypedArrayList(AmountDate.CREATOR);
        this.pdfUrl = in.readString();
        // The casts rely on an Invoice and a Button sitting at these positions; if the order gets
        // out of step, ClassCastException is thrown.
        this.invoice = (Invoice) in.readSerializable();
        this.button = (Button) in.readSerializable();
        this.issueTime = in.readLong();
        this.oldOrderNo = in.readString();
        this.failMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.createTime);
        parcel.writeString(this.eInvoiceAmount);
        parcel.writeString(this.eInvoiceContent);
        parcel.writeString(this.eInvoiceHeader);
        parcel.writeString(this.eInvoiceHeaderType);
        parcel.writeString(this.eInvoiceStatus);
        parcel.writeString(this.eInvoiceTaxNumber);
        parcel.writeString(this.eInvoiceType);
        parcel.writeString(this.eMailNumber);
        parcel.writeString(this.orderTime);
        parcel.writeString(this.otherInfo);
        // writeTypedList writes the size, or -1 for null, and then each element's own
        // writeToParcel output.
        parcel.writeTypedList(this.orderList);
        parcel.writeString(this.pdfUrl);
        parcel.writeSerializable(this.invoice);
        parcel.writeSerializable(this.button);
        parcel.writeLong(this.issueTime);
        parcel.writeString(this.oldOrderNo);
        parcel.writeString(this.failMsg);
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.createTime = parcel.readString();
        this.eInvoiceAmount = parcel.readString();
        this.eInvoiceContent = parcel.readString();
        this.eInvoiceHeader = parcel.readString();
        this.eInvoiceHeaderType = parcel.readString();
        this.eInvoiceStatus = parcel.readString();
        this.eInvoiceTaxNumber = parcel.readString();
        this.eInvoiceType = parcel.readString();
        this.eMailNumber = parcel.readString();
        this.orderTime = parcel.readString();
        this.otherInfo = parcel.readString();
        this.orderList = parcel.createTypedArrayList(AmountDate.CREATOR);
        this.pdfUrl = parcel.readString();
        this.invoice = (Invoice) parcel.readSerializable();
        this.button = (Button) parcel.readSerializable();
        this.issueTime = parcel.readLong();
        this.oldOrderNo = parcel.readString();
        this.failMsg = parcel.readString();
    }

    public static final Creator<EInvoiceDetails> CREATOR = new Creator<EInvoiceDetails>() {
        @Override
        public EInvoiceDetails createFromParcel(Parcel in) {
            return new EInvoiceDetails(in);
        }

        @Override
        public EInvoiceDetails[] newArray(int size) {
            return new EInvoiceDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the result is 0.
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEInvoiceAmount() {
        return eInvoiceAmount;
    }

    public String getEInvoiceContent() {
        return eInvoiceContent;
    }

    public String getEInvoiceHeader() {
        return eInvoiceHeader;
    }

    public String getEInvoiceHeaderType() {
        return eInvoiceHeaderType;
    }

    public String getEInvoiceStatus() {
        return eInvoiceStatus;
    }

    public String getEInvoiceTaxNumber() {
        return eInvoiceTaxNumber;
    }

    public String getEInvoiceType() {
        return eInvoiceType;
    }

    public String getEMailNumber() {
        return eMailNumber;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public List<AmountDate> getOrderList() {
        return orderList;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEInvoiceAmount(String eInvoiceAmount) {
        this.eInvoiceAmount = eInvoiceAmount;
    }

    public void setEInvoiceContent(String eInvoiceContent) {
        this.eInvoiceContent = eInvoiceContent;
    }

    public void setEInvoiceHeader(String eInvoiceHeader) {
        this.eInvoiceHeader = eInvoiceHeader;
    }

    public void setEInvoiceHeaderType(String eInvoiceHeaderType) {
        this.eInvoiceHeaderType = eInvoiceHeaderType;
    }

    public void setEInvoiceStatus(String eInvoiceStatus) {
        this.eInvoiceStatus = eInvoiceStatus;
    }

    public void setEInvoiceTaxNumber(String eInvoiceTaxNumber) {
        this.eInvoiceTaxNumber = eInvoiceTaxNumber;
    }

    public void setEInvoiceType(String eInvoiceType) {
        this.eInvoiceType = eInvoiceType;
    }

    public void setEMailNumber(String eMailNumber) {
        this.eMailNumber = eMailNumber;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setOrderList(List<AmountDate> orderList) {
        this.orderList = orderList;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    /**
     * Compares eInvoiceType against "2". Null and any other value give false.
     */
    public boolean isRedEInvoice() {
        return "2".equals(eInvoiceType);
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public Button getButton() {
        return button;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public String getOldOrderNo() {
        return oldOrderNo;
    }

    /**
     * The operations the invoice allows: 补开 (repairInvoice) and 重发 (resend).
     */
    public static class Button implements Serializable {
        /**
         * Serializable so the whole Button, with both Operation values, can travel inside the
         * parcel through writeSerializable. Either Operation stays null when not assigned.
         */
        private Operation repairInvoice;
        private Operation resend;

        public Operation getRepairInvoice() {
            return repairInvoice;
        }

        public Operation getResend() {
            return resend;
        }
    }

    /**
     * allow is TFTConstants.BUTTON_OPERATION_PERMIT when the operation may be done.
     */
    public static class Operation implements Serializable {
        /**
         * A plain int that defaults to 0 when not assigned.
         */
        private int allow;

        public int getAllow() {
            return allow;
        }
    }
}
