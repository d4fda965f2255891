package modules;

/**
 * Where the app reaches the shopping-search API and the hot-deal board: one base URL, the system
 * property cosmetics.server.url, by default the local stand-in server (stubs/stubserver) on this
 * machine. The API's client id header comes from cosmetics.naver.client.id.
 */
public final class HostSettings {
    public static final String BASE_URL_PROPERTY = "cosmetics.server.url";
    public static final String CLIENT_ID_PROPERTY = "cosmetics.naver.client.id";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18089/";
    public static final String DEFAULT_CLIENT_ID = "local-stand-in-id";

    private HostSettings() {
    }

    /** The base URL, ending in '/'. */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String clientId() {
        return System.getProperty(CLIENT_ID_PROPERTY, DEFAULT_CLIENT_ID);
    }
}
