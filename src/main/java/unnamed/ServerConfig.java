/*
 * Keeps the SDK's base URL, production by default, which setBaseUrl can switch to the test host.
 */
package unnamed;

/**
 * The SDK server: production or test host.
 */
public class ServerConfig {

    private static final String RELEASE_BASE_URL = "https://tftsdk.transit.example/";
    private static final String TEST_BASE_URL = "https://tftsdk-test.transit.example/";

    /**
     * Volatile, so a switch made on one thread is seen by reads on others.
     */
    private static volatile String baseUrl = RELEASE_BASE_URL;

    public static void setBaseUrl(boolean isRelease) {
        baseUrl = isRelease ? RELEASE_BASE_URL : TEST_BASE_URL;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
