/*
 * Trip modes, each pairing a type code with a Chinese display name. The isBus, isMetro and
 * isRailway checks compare a string against the code exactly.
 */
package com.talvatro.tft.app.constants;

public enum TripType {
    BUS("BUS","公交"),
    METRO("METRO","地铁"),
    RAILWAY("RAILWAY","市域铁路");

    private final String type;
    private final String name;

    TripType(String type, String name) {
        this.type = type;
        this.name = name;
    }
    /**
     * The call runs on the constant's code, so a null argument returns false and never throws.
     * Comparison is case-sensitive, so "bus" is false.
     */
    public static boolean isBus(String trip){
        return BUS.type.equals(trip);
    }

    public static boolean isMetro(String trip){
        return METRO.type.equals(trip);
    }

    public static boolean isRailway(String trip){
        return RAILWAY.type.equals(trip);
    }

    /**
     * Returns the Chinese display label. This is not the enum's own name(), which returns "BUS",
     * "METRO" or "RAILWAY".
     */
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
