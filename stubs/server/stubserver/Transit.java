package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The city's bus and metro lines that accept the ride code: the invented city of the AMap
 * stand-in (amap/city.json), so maps and trips name the same stations. Metro fares grow with the
 * stations ridden; a bus ride costs the line's price.
 */
final class Transit {

    /** OpenLines.lineType of the app: "01" metro, "02" bus. */
    static final String METRO = "01";
    static final String BUS = "02";

    static final class Line {
        final String no;
        final String name;
        final String type;
        final long priceFen;
        final List<String> stations = new ArrayList<>();

        Line(String no, String name, String type, long priceFen) {
            this.no = no;
            this.name = name;
            this.type = type;
            this.priceFen = priceFen;
        }
    }

    final Map<String, Line> lines = new LinkedHashMap<>();
    final Map<String, String> stationNames = new LinkedHashMap<>();

    Transit() {
        try (InputStream in = Transit.class.getClassLoader().getResourceAsStream("amap/city.json")) {
            JsonObject city = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : city.getAsJsonArray("stations")) {
                JsonObject station = e.getAsJsonObject();
                stationNames.put(station.get("id").getAsString(), station.get("name").getAsString());
            }
            for (JsonElement e : city.getAsJsonArray("lines")) {
                JsonObject json = e.getAsJsonObject();
                String type = json.get("type").getAsString().contains("地铁") ? METRO : BUS;
                Line line = new Line(json.get("id").getAsString(), json.get("name").getAsString(), type,
                        Math.round(json.get("basicPrice").getAsDouble() * 100));
                for (JsonElement s : json.getAsJsonArray("stations")) {
                    line.stations.add(s.getAsString());
                }
                lines.put(line.no, line);
            }
        } catch (Exception e) {
            throw new IllegalStateException("amap/city.json is not on the class path", e);
        }
    }

    /** The first line that stops at the station, or null. */
    Line lineOf(String stationNo) {
        for (Line line : lines.values()) {
            if (line.stations.contains(stationNo)) {
                return line;
            }
        }
        return null;
    }

    /** Metro fare between two stations of a line: the base price for 2 stops, then 1 yuan per 2 more. */
    long metroFare(Line line, String in, String out) {
        int stops = Math.abs(line.stations.indexOf(in) - line.stations.indexOf(out));
        return line.priceFen + 100L * ((Math.max(0, stops - 2) + 1) / 2);
    }

    /** The lines of a type as the app's OpenLines (lineNo, lineName, lineType). */
    JsonArray openLines(String type) {
        JsonArray result = new JsonArray();
        for (Line line : lines.values()) {
            if (type == null || type.equals(line.type)) {
                JsonObject json = new JsonObject();
                json.addProperty("lineNo", line.no);
                json.addProperty("publicLineNo", line.no);
                json.addProperty("lineName", line.name);
                json.addProperty("lineType", line.type);
                result.add(json);
            }
        }
        return result;
    }
}
