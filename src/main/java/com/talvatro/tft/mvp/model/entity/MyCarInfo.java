/*
 * Serializable car record with owner, type, plate, engine number, identification code, mileage, a
 * pay-channel flag and object, and a bind code. The fields are public and also have accessors.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class MyCarInfo implements Serializable {
    public int id;
    public String carOwner; //车主
    public String carType;  //车辆类型
    public String carNumber;    //车牌号码
    public String engineNumber; //发动机号
    public String carId;    //车辆识别码
    /**
     * Mileage is kept as a String, so no numeric check is applied.
     */
    public String mileage;  //行驶里程（公里）
    public boolean isPayChl;
    /**
     * Because the class is Serializable, PayChl must be serializable too when payChl is non-null;
     * otherwise serialization throws NotSerializableException.
     */
    public PayChl payChl;
    public int isBind;//绑定状态，1表示已绑定

    public MyCarInfo() {
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public String getCarType() {
        return carType;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public int getId() {
        return id;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getMileage() {
        return mileage;
    }

    public PayChl getPayChl() {
        return payChl;
    }

    /**
     * Only the code 1 counts as bound; 0, 2 or any other value returns false, while getIsBind
     * returns the raw code.
     */
    public boolean isBind() {
        return 1 == isBind;
    }

    public boolean isPayChl() {
        return isPayChl;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * There are two setPayChl overloads. This one stores the PayChl object, the boolean one only
     * the isPayChl flag, and neither updates the other.
     */
    public void setPayChl(PayChl payChl) {
        this.payChl = payChl;
    }

    public void setPayChl(boolean payChl) {
        isPayChl = payChl;
    }

    @Override
    public String toString() {
        // Leaves out isPayChl and payChl, and prints the int isBind inside quotes, for example
        // isBind='1'.
        return "MyCarInfo{" +
                "id=" + id +
                ", carOwner='" + carOwner + '\'' +
                ", carType='" + carType + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", engineNumber='" + engineNumber + '\'' +
                ", carId='" + carId + '\'' +
                ", mileage='" + mileage + '\'' +
                ", isBind='" + isBind + '\'' +
                '}';
    }
}
