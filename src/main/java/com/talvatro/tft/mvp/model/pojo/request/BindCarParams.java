/*
 * Request body for binding a car, identified by id, with owner, type, plate number, engine number,
 * car id and mileage; the fields other than id are declared after the accessors.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class BindCarParams {
    private String id;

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

    public String getId() {
        return id;
    }

    public String getMileage() {
        return mileage;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    private String carOwner;
    private String carType;
    private String carNumber;
    private String engineNumber;
    private String carId;
    private String mileage;

    /**
     * Sets only id, leaving the other six fields null.
     */
    public BindCarParams(String id) {
        this.id = id;
    }

    /**
     * Takes id first, then the six car details in field order. All are String, so the compiler
     * cannot catch two swapped arguments.
     */
    public BindCarParams(String id,String carOwner, String carType, String carNumber, String engineNumber, String carId, String mileage ) {
        this.id = id;
        this.carOwner = carOwner;
        this.carType = carType;
        this.carNumber = carNumber;
        this.engineNumber = engineNumber;
        this.carId = carId;
        this.mileage = mileage;
    }

    /**
     * Prints only id, so the text shows none of the owner, plate, engine or mileage values.
     */
    @Override
    public String toString() {
        return "BindCarParams{id='" + id + "'}";
    }
}
