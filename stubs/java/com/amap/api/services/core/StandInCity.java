// Part of the AMap stand-in (no counterpart in the SDK): the one city that the stand-in's place
// search, geocoding, weather, bus-line and bus-route search answer from, read from the class-path
// file amap/city.json (stubs/data/amap/city.json).
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInCity {

    private static final String RESOURCE = "amap/city.json";
    /**
     * Filled once by get() with double-checked locking and never reloaded; being volatile lets
     * other threads see the city that load() built.
     */
    private static volatile StandInCity instance;

    public final String name;
    public final String shortName;
    public final String citycode;
    public final String adcode;
    public final String province;
    public final String country;
    public final double lat;
    public final double lng;
    public final Map<String, String> districtAdcodes = new LinkedHashMap<>();
    public final Map<String, String> weather = new LinkedHashMap<>();
    public final Map<String, Station> stations = new LinkedHashMap<>();
    public final List<Line> lines = new ArrayList<>();
    public final List<Place> places = new ArrayList<>();

    /** A place of the city: a point of interest, or a station (isStation). */
    public static class Place {
        public final String id;
        public final String title;
        public final String type;
        public final String address;
        public final String district;
        public final String township;
        public final double lat;
        public final double lng;

        Place(String id, String title, String type, String address, String district, String township, double lat, double lng) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.address = address;
            this.district = district;
            this.township = township;
            this.lat = lat;
            this.lng = lng;
        }

        public boolean isStation() {
            return false;
        }
    }

    /** A bus or metro station with the lines that stop there. */
    public static final class Station extends Place {
        public final String name;
        public final List<Line> lines = new ArrayList<>();

        Station(String id, String name, String district, String township, double lat, double lng) {
            // A station's address is its name with "站" appended unless the name already ends in
            // it, and its type is the empty string.
            super(id, name, "", name.endsWith("站") ? name : name + "站", district, township, lat, lng);
            this.name = name;
        }

        @Override
        public boolean isStation() {
            return true;
        }

        public boolean isMetro() {
            for (Line line : lines) {
                if (line.isMetro()) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A line in one direction: its stations in riding order. */
    public static final class Line {
        public final String id;
        public final String shortName;
        public final String type;
        public final String firstTime;
        public final String lastTime;
        public final float basicPrice;
        public final float totalPrice;
        public final List<Station> stations;

        Line(String id, String shortName, String type, String firstTime, String lastTime, float basicPrice,
             float totalPrice, List<Station> stations) {
            this.id = id;
            this.shortName = shortName;
            this.type = type;
            this.firstTime = firstTime;
            this.lastTime = lastTime;
            this.basicPrice = basicPrice;
            this.totalPrice = totalPrice;
            this.stations = stations;
        }

        /** "1路(A--B)": the short name with the first and the last station. */
        public String fullName() {
            // A line with no stations throws IndexOutOfBoundsException here, and a line with one
            // station gives "name(A--A)".
            return shortName + "(" + stations.get(0).name + "--" + stations.get(stations.size() - 1).name + ")";
        }

        public boolean isMetro() {
            return type.contains("地铁");
        }

        /** Metres along the line from station index from to index to. */
        public double length(int from, int to) {
            double sum = 0;
            // Sums the straight legs between consecutive stations, so from >= to gives 0.
            for (int i = from; i < to; i++) {
                sum += distance(stations.get(i).lat, stations.get(i).lng, stations.get(i + 1).lat, stations.get(i + 1).lng);
            }
            return sum;
        }
    }

    public static StandInCity get() {
        StandInCity city = instance;
        if (city == null) {
            synchronized (StandInCity.class) {
                city = instance;
                if (city == null) {
                    city = load();
                    instance = city;
                }
            }
        }
        return city;
    }

    private static StandInCity load() {
        ClassLoader loader = StandInCity.class.getClassLoader();
        try (InputStream in = loader == null ? null : loader.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("AMap stand-in data " + RESOURCE + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new StandInCity(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("AMap stand-in data " + RESOURCE + " cannot be read", e);
        }
    }

    private StandInCity(JSONObject json) throws JSONException {
        JSONObject city = json.getJSONObject("city");
        name = city.getString("name");
        shortName = city.getString("shortName");
        citycode = city.getString("citycode");
        adcode = city.getString("adcode");
        province = city.getString("province");
        country = city.getString("country");
        lat = city.getDouble("lat");
        lng = city.getDouble("lng");
        JSONArray districts = json.getJSONArray("districts");
        for (int i = 0; i < districts.length(); i++) {
            JSONObject d = districts.getJSONObject(i);
            districtAdcodes.put(d.getString("name"), d.getString("adcode"));
        }
        JSONObject w = json.getJSONObject("weather");
        for (java.util.Iterator<String> it = w.keys(); it.hasNext(); ) {
            String key = it.next();
            weather.put(key, w.getString(key));
        }
        JSONArray stationArray = json.getJSONArray("stations");
        for (int i = 0; i < stationArray.length(); i++) {
            JSONObject s = stationArray.getJSONObject(i);
            stations.put(s.getString("id"), new Station(s.getString("id"), s.getString("name"), s.getString("district"),
                    s.getString("township"), s.getDouble("lat"), s.getDouble("lng")));
        }
        JSONArray lineArray = json.getJSONArray("lines");
        for (int i = 0; i < lineArray.length(); i++) {
            JSONObject l = lineArray.getJSONObject(i);
            JSONArray ids = l.getJSONArray("stations");
            List<Station> forward = new ArrayList<>();
            for (int j = 0; j < ids.length(); j++) {
                Station station = stations.get(ids.getString(j));
                if (station == null) {
                    throw new JSONException("unknown station " + ids.getString(j));
                }
                forward.add(station);
            }
            List<Station> backward = new ArrayList<>(forward);
            Collections.reverse(backward);
            for (List<Station> way : java.util.Arrays.asList(forward, backward)) {
                // Each line in the file becomes two Lines: the forward one with "01" added to its
                // id, and the reversed one with "02".
                Line line = new Line(l.getString("id") + (way == forward ? "01" : "02"), l.getString("name"),
                        l.getString("type"), l.getString("first"), l.getString("last"),
                        (float) l.getDouble("basicPrice"), (float) l.getDouble("totalPrice"), way);
                lines.add(line);
                // Only the forward direction is registered on the stations, so each station lists
                // each line once.
                if (way == forward) {
                    for (Station station : way) {
                        station.lines.add(line);
                    }
                }
            }
        }
        for (Station station : stations.values()) {
            places.add(station);
        }
        JSONArray poiArray = json.getJSONArray("pois");
        for (int i = 0; i < poiArray.length(); i++) {
            JSONObject p = poiArray.getJSONObject(i);
            places.add(new Place(p.getString("id"), p.getString("title"), p.getString("type"), p.getString("address"),
                    p.getString("district"), p.getString("township"), p.getDouble("lat"), p.getDouble("lng")));
        }
    }

    /**
     * Whether a query's city names this city: empty (no city), its name with or without "市", its
     * city code or its area code.
     */
    public boolean matches(String city) {
        // No city, null or blank, counts as this city, so a query without a city searches here.
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        return c.equals(name) || c.equals(shortName) || c.equals(citycode) || c.equals(adcode);
    }

    public String districtAdcode(String district) {
        String code = districtAdcodes.get(district);
        // A district not in the file falls back to the city's own adcode.
        return code == null ? adcode : code;
    }

    /** The full address of a place: province, city, district, township and street address. */
    public String formatAddress(Place place) {
        return province + name + place.district + place.township + place.address;
    }

    /** The place nearest to a point, or null when none is within radius metres. */
    public Place nearest(double lat, double lng, double radius) {
        Place best = null;
        double bestDistance = radius;
        for (Place place : places) {
            double d = distance(lat, lng, place.lat, place.lng);
            // The match is inclusive at the radius, and among equally near places the later one in
            // the list wins.
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        // Haversine formula on a sphere of mean Earth radius 6371008.8 m.
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
