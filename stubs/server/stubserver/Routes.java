package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The path table: each interface path (as the service interfaces name it, without the domain)
 * with the envelope its reply uses and the code that answers it. "{name}" matches one segment.
 */
final class Routes {

    /** The reply envelopes: BaseJson (int status, 0 = success) and BaseResult ("00000" = success). */
    enum Kind { JSON, RESULT, RAW }

    interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    static final class Route {
        final String path;
        final Kind kind;
        final Endpoint endpoint;
        private final Pattern pattern;

        Route(String path, Kind kind, Endpoint endpoint) {
            this.path = path;
            this.kind = kind;
            this.endpoint = endpoint;
            this.pattern = path.contains("{") ? Pattern.compile(path.replaceAll("\\{[^/]+\\}", "[^/]+")) : null;
        }

        boolean matches(String candidate) {
            return pattern == null ? path.equals(candidate) : pattern.matcher(candidate).matches();
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** An interface answered in the BaseJson envelope. */
    Routes json(String path, Endpoint endpoint) {
        return add(path, Kind.JSON, endpoint);
    }

    /** An interface answered in the BaseResult envelope. */
    Routes result(String path, Endpoint endpoint) {
        return add(path, Kind.RESULT, endpoint);
    }

    /** A file or page, answered as is (not sealed). */
    Routes raw(String path, Endpoint endpoint) {
        return add(path, Kind.RAW, endpoint);
    }

    private Routes add(String path, Kind kind, Endpoint endpoint) {
        routes.add(new Route(path.startsWith("/") ? path.substring(1) : path, kind, endpoint));
        return this;
    }

    Route find(String path) {
        for (Route route : routes) {
            if (route.matches(path)) {
                return route;
            }
        }
        return null;
    }
}
