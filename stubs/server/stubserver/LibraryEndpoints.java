package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** LibraryService: the library of functions open to the user (LibraryItem). */
final class LibraryEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/queryMyWhiteList", call -> call.ok(call.state.libraryItems));
    }

    /** The functions of the library: white-listed function URLs, routes and pages. */
    static void seed(ServerState state) {
        state.libraryItems.add(item("便民服务", "home/convenienceServiceCode", ""));
        state.libraryItems.add(item("停车场", "home/stopCar", ""));
        state.libraryItems.add(item("我的车辆", "my/myCar", ""));
        state.libraryItems.add(item("电子发票", "my/invoice", ""));
        state.libraryItems.add(item("党费缴纳", "home/duesPay", ""));
        state.libraryItems.add(item("商户收款", "my/merchantApp", ""));
        state.libraryItems.add(item("生活缴费", "cdtft://app.example/Tft/paycost", ""));
        state.libraryItems.add(item("合作伙伴招募", "cdtft://app.example/Tft/cooperation", ""));
    }

    private static JsonObject item(String name, String url, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("url", url);
        item.addProperty("type", type);
        return item;
    }
}
