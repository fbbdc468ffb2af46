package stubserver;

/** Files the app fetches by URL from the server: the home layout file and the ad pictures. */
final class StaticFiles implements Endpoints.Group {

    static String layoutPath(int version) {
        return "static/layout/home-v" + version + ".json";
    }

    @Override
    public void register(Routes routes) {
        routes.raw("static/layout/{file}", this::layout)
                .raw("static/ad/{file}", call -> Reply.raw("image/png", Pictures.plain(call.path, 750, 1334)));
    }

    private Reply layout(Call call) {
        StartContent content = call.state.content;
        if (content.layouts == null || !call.path.equals(layoutPath(content.layoutVersion))) {
            return Reply.notFound(call.path);
        }
        return Reply.raw("application/json; charset=utf-8", content.layouts.toString());
    }
}
