package stubserver;

import com.google.gson.JsonArray;

/** FunctionService: the convenience services page's functions (WhiteListInfo). */
final class FunctionEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/getConvenientServiceFunctionList", call -> call.ok(call.state.convenienceFunctions));
    }

    static void seed(ServerState state) {
        JsonArray functions = state.convenienceFunctions;
        functions.add(StartContent.function("006", "停车场", "stopCar", "", "home/stopCar", 1));
        functions.add(StartContent.function("006", "话费充值", "phoneRecharge", "route_path", "/Tft/phoneRecharge", 1));
        functions.add(StartContent.function("006", "生活缴费", "payCost", "route_path", "/Tft/paycost", 1));
        functions.add(StartContent.function("006", "党费缴纳", "duesPay", "", "home/duesPay", 1));
    }
}
