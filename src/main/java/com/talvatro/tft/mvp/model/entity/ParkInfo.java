/*
 * Describes one park as eleven public strings. Coordinates, start and end times and openStatus are
 * kept as text, so numeric or clock use needs parsing first, and any unset field prints as null.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ParkInfo implements Serializable {

    public String id;
    public String imagePath;
    public String name;
    public String phone;
    public String address;
    public String freeParking;
    public String longitude;
    public String latitude;
    public String startTime;
    public String endTime;
    public String openStatus;

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order, each in quotes.
        return "ParkInfo{" +
            "id='" + id + '\'' +
            ", imagePath='" + imagePath + '\'' +
            ", name='" + name + '\'' +
            ", phone='" + phone + '\'' +
            ", address='" + address + '\'' +
            ", freeParking='" + freeParking + '\'' +
            ", longitude='" + longitude + '\'' +
            ", latitude='" + latitude + '\'' +
            ", startTime='" + startTime + '\'' +
            ", endTime='" + endTime + '\'' +
            ", openStatus='" + openStatus + '\'' +
            '}';
    }
}
