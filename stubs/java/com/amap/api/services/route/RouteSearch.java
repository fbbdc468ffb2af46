// Stands in for the AMap search SDK's route search. The remote service cannot be had: bus routes
// are planned over the stand-in city's lines (StandInCity). A route walks (straight line, at most
// 1.5 km) to a station, rides one line, may change once to a line stopping within 300 m, and walks
// to the end. Buses run 20 km/h plus 40 s a stop, the metro 35 km/h plus 30 s a stop, walking
// 1.2 m/s. Modes sort the routes: 0 fastest, 1 cheapest, 2 fewest changes, 3 least walking,
// 4 fewest changes then fewest stops, 5 no metro. At most 5 routes are given.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteSearch {

    public static final int BUS_DEFAULT = 0;
    public static final int BUS_SAVE_MONEY = 1;
    public static final int BUS_LEASE_CHANGE = 2;
    public static final int BUS_LEASE_WALK = 3;
    public static final int BUS_COMFORTABLE = 4;
    public static final int BUS_NO_SUBWAY = 5;

    private static final double WALK_RADIUS = 1500;
    private static final double TRANSFER_RADIUS = 300;
    private static final double WALK_SPEED = 1.2;
    private static final double BUS_SPEED = 20 / 3.6;
    private static final double METRO_SPEED = 35 / 3.6;
    private static final int MAX_PATHS = 5;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Plans now and answers the listener on the main thread. */
    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        // Unlike the SDK, which plans on a worker thread, the planning here runs on the caller's
        // thread and blocks it until done; only the listener call is posted to the main thread.
        final OnRouteSearchListener target = listener;
        BusRouteResult result = null;
        int code;
        try {
            result = calculateBusRoute(query);
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        if (target != null) {
            final BusRouteResult answer = result;
            final int answerCode = code;
            new Handler(Looper.getMainLooper()).post(() -> target.onBusRouteSearched(answer, answerCode));
        }
    }

    /**
     * The query's city and night flag play no part in planning here, while the SDK's service uses
     * the city to look up lines and the flag to include night buses.
     */
    public BusRouteResult calculateBusRoute(BusRouteQuery query) throws AMapException {
        if (query == null || query.getFromAndTo() == null || query.getFromAndTo().getFrom() == null
                || query.getFromAndTo().getTo() == null) {
            throw new AMapException("no start or end", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        StandInCity city = StandInCity.get();
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        Map<String, Plan> best = new HashMap<>();
        for (StandInCity.Line first : city.lines) {
            if (query.getMode() == BUS_NO_SUBWAY && first.isMetro()) {
                continue;
            }
            for (int i = 0; i < first.stations.size(); i++) {
                double walkIn = walk(from, first.stations.get(i));
                if (walkIn > WALK_RADIUS) {
                    continue;
                }
                for (int j = i + 1; j < first.stations.size(); j++) {
                    double walkOut = walk(to, first.stations.get(j));
                    if (walkOut <= WALK_RADIUS) {
                        keep(best, new Plan(city, from, to, first, i, j, null, 0, 0));
                    }
                    for (StandInCity.Line second : city.lines) {
                        if (second.shortName.equals(first.shortName)
                                || query.getMode() == BUS_NO_SUBWAY && second.isMetro()) {
                            continue;
                        }
                        for (int k = 0; k < second.stations.size() - 1; k++) {
                            StandInCity.Station change = second.stations.get(k);
                            StandInCity.Station alight = first.stations.get(j);
                            if (StandInCity.distance(alight.lat, alight.lng, change.lat, change.lng) > TRANSFER_RADIUS) {
                                continue;
                            }
                            for (int m = k + 1; m < second.stations.size(); m++) {
                                if (walk(to, second.stations.get(m)) <= WALK_RADIUS) {
                                    keep(best, new Plan(city, from, to, first, i, j, second, k, m));
                                }
                            }
                        }
                    }
                }
            }
        }
        List<Plan> plans = new ArrayList<>(best.values());
        Collections.sort(plans, order(query.getMode()));
        List<BusPath> paths = new ArrayList<>();
        for (int n = 0; n < Math.min(MAX_PATHS, plans.size()); n++) {
            paths.add(plans.get(n).toPath());
        }
        return new BusRouteResult(query, paths);
    }

    /** Keeps the fastest plan of each combination of lines. */
    private static void keep(Map<String, Plan> best, Plan plan) {
        String key = plan.first.id + "/" + (plan.second == null ? "" : plan.second.id);
        Plan old = best.get(key);
        if (old == null || plan.seconds < old.seconds) {
            best.put(key, plan);
        }
    }

    private static Comparator<Plan> order(int mode) {
        Comparator<Plan> fastest = (a, b) -> Double.compare(a.seconds, b.seconds);
        switch (mode) {
            case BUS_SAVE_MONEY:
                return (a, b) -> a.cost != b.cost ? Float.compare(a.cost, b.cost) : fastest.compare(a, b);
            case BUS_LEASE_CHANGE:
                return (a, b) -> a.changes() != b.changes() ? a.changes() - b.changes() : fastest.compare(a, b);
            case BUS_LEASE_WALK:
                return (a, b) -> a.walked != b.walked ? Double.compare(a.walked, b.walked) : fastest.compare(a, b);
            case BUS_COMFORTABLE:
                return (a, b) -> a.changes() != b.changes() ? a.changes() - b.changes()
                        : a.stops() != b.stops() ? a.stops() - b.stops() : fastest.compare(a, b);
            default:
                return fastest;
        }
    }

    private static double walk(LatLonPoint point, StandInCity.Station station) {
        return StandInCity.distance(point.getLatitude(), point.getLongitude(), station.lat, station.lng);
    }

    private static LatLonPoint point(StandInCity.Station station) {
        return new LatLonPoint(station.lat, station.lng);
    }

    /** Seconds on board from station index from to index to. */
    private static double ride(StandInCity.Line line, int from, int to) {
        double speed = line.isMetro() ? METRO_SPEED : BUS_SPEED;
        double dwell = line.isMetro() ? 30 : 40;
        return line.length(from, to) / speed + (to - from) * dwell;
    }

    /** Fare of one ride: buses their flat fare; the metro its basic fare plus 1 per 5 km after 5 km, at most its top fare. */
    private static float fare(StandInCity.Line line, int from, int to) {
        if (!line.isMetro()) {
            return line.totalPrice;
        }
        double km = line.length(from, to) / 1000;
        float fare = line.basicPrice + (float) Math.max(0, Math.ceil((km - 5) / 5));
        return Math.min(fare, line.totalPrice);
    }

    /** A route: one or two rides with the walks around them. */
    private static final class Plan {
        final StandInCity city;
        final LatLonPoint from;
        final LatLonPoint to;
        final StandInCity.Line first;
        final int boardFirst;
        final int alightFirst;
        final StandInCity.Line second;
        final int boardSecond;
        final int alightSecond;
        final double walked;
        final double seconds;
        final float cost;

        Plan(StandInCity city, LatLonPoint from, LatLonPoint to, StandInCity.Line first, int i, int j,
             StandInCity.Line second, int k, int m) {
            this.city = city;
            this.from = from;
            this.to = to;
            this.first = first;
            this.boardFirst = i;
            this.alightFirst = j;
            this.second = second;
            this.boardSecond = k;
            this.alightSecond = m;
            double walkIn = walk(from, first.stations.get(i));
            double ridden = ride(first, i, j);
            float fare = fare(first, i, j);
            double change = 0;
            StandInCity.Station last = first.stations.get(j);
            if (second != null) {
                StandInCity.Station board = second.stations.get(k);
                change = StandInCity.distance(last.lat, last.lng, board.lat, board.lng);
                ridden += ride(second, k, m);
                fare += fare(second, k, m);
                last = second.stations.get(m);
            }
            double walkOut = walk(to, last);
            this.walked = walkIn + change + walkOut;
            this.seconds = walked / WALK_SPEED + ridden;
            this.cost = fare;
        }

        int changes() {
            return second == null ? 0 : 1;
        }

        int stops() {
            return alightFirst - boardFirst + (second == null ? 0 : alightSecond - boardSecond);
        }

        BusPath toPath() {
            List<BusStep> steps = new ArrayList<>();
            float busDistance = 0;
            LatLonPoint here = from;
            StandInCity.Line[] lines = second == null ? new StandInCity.Line[]{first} : new StandInCity.Line[]{first, second};
            int[][] legs = second == null ? new int[][]{{boardFirst, alightFirst}} : new int[][]{{boardFirst, alightFirst}, {boardSecond, alightSecond}};
            for (int n = 0; n < lines.length; n++) {
                StandInCity.Station board = lines[n].stations.get(legs[n][0]);
                BusStep step = new BusStep();
                step.setWalk(walkItem(here, point(board)));
                RouteBusLineItem ride = RouteBusLineItem.ride(city, lines[n], legs[n][0], legs[n][1],
                        (float) ride(lines[n], legs[n][0], legs[n][1]));
                List<RouteBusLineItem> rides = new ArrayList<>();
                rides.add(ride);
                step.setBusLines(rides);
                steps.add(step);
                busDistance += ride.getDistance();
                here = point(lines[n].stations.get(legs[n][1]));
            }
            BusStep end = new BusStep();
            end.setWalk(walkItem(here, to));
            steps.add(end);
            return new BusPath(steps, Math.round(seconds), (float) walked, busDistance, cost);
        }

        private static RouteBusWalkItem walkItem(LatLonPoint a, LatLonPoint b) {
            double metres = StandInCity.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            return new RouteBusWalkItem(a, b, (float) metres, Math.round(metres / WALK_SPEED));
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public String getCity() {
            return city;
        }

        public int getNightFlag() {
            return nightFlag;
        }
    }
}
