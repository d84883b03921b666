package unnamed;

/**
 * App-wide settings: the app's code in the catalog, the catalog server's base URL and the
 * once-per-process folder hint flag.
 */
public class AppConfig {

    public static String appCode = "recoveydeletedfiles";
    public static String serverUrl = "http://catalog.example/";
    public static boolean folderHintShown = false;
}
