package stubserver;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The one table of endpoint groups: one class per service interface of
 * com.talvatro.tft.mvp.model.api.service (UserEndpoints for UserService...). An area adds its
 * class here.
 */
final class Endpoints {

    /** A group of endpoints, registered with their paths. */
    interface Group {
        void register(Routes routes);
    }

    /** The Domain-Name values of the services (Api.*_DOMAIN_NAME): the first path segment on this server. */
    static final Set<String> DOMAINS = new HashSet<>(Arrays.asList(
            "new_interface", "docker_customer", "docker_customer_compatible", "docker_customer_apkp",
            "tft", "tft_static", "tft_gateway", "payment"));

    /** Last path segments whose replies the app reads unsealed (MyGlobalHttpHandler). */
    static final Set<String> PLAIN_REPLIES = new HashSet<>(Arrays.asList(
            "OTALoading", "notifyAPDUResult", "cardRechargeApply", "cardRechargeInvoke", "queryWeather"));

    private static List<Group> groups() {
        return Arrays.asList(
                new UserEndpoints(),
                new DockerCustomerApkpEndpoints(),
                new TrafficQRJourneyEndpoints(),
                new DeleteAccountEndpoints(),
                new ConnectEndpoints(),
                new PersonalEndpoints(),
                new AdEndpoints(),
                new DynamicLayoutEndpoints(),
                new HomeEndpoints(),
                new WealthEndpoints(),
                new AppConfigCustomerEndpoints(),
                new AffiliationEndpoints(),
                new DiscountCardEndpoints(),
                new CouponEndpoints(),
                new CardServiceEndpoints(),
                new CardRechargeEndpoints(),
                new DigitCardEndpoints(),
                new EInvoiceEndpoints(),
                new MerchantEndpoints(),
                new ParkingEndpoints(),
                new LibraryEndpoints(),
                new FunctionEndpoints(),
                new LocalNewsEndpoints(),
                new NfcCardEndpoints(),
                new CardEndpoints(),
                new TftEntityCardEndpoints(),
                new TftCardEndpoints(),
                new ConfigurationEndpoints(),
                new TrafficQREndpoints(),
                new RideCodeEndpoints(),
                new OrderCenterEndpoints(),
                new ApbaseCustomerEndpoints(),
                new QuickPaymentEndpoints(),
                new WalletEndpoints(),
                new DcepQrcodeEndpoints(),
                new PaymentEndpoints(),
                new PersonalMallEndpoints(),
                new ExportEndpoints(),
                new CgbEndpoints(),
                new CheckoutEndpoints(),
                new PbpsPayEndpoints(),
                new H5Pages(),
                new StaticFiles());
    }

    static Routes routes(ServerState state) {
        Routes routes = new Routes();
        for (Group group : groups()) {
            group.register(routes);
        }
        return routes;
    }

    private Endpoints() {
    }
}
