package stubserver;

/** WealthService: the wealth tab's functions. */
final class WealthEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/getWealthPageFunctionList", call -> call.ok(call.state.content.wealthFunctions));
    }
}
