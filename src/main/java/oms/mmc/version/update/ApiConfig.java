/*
 * Static, mutable settings for the version-update API; getBaseUrl reads useSandbox on each call to
 * choose between two hosts.
 */
package oms.mmc.version.update;

public class ApiConfig {
    public static boolean debugMode = false;
    public static String accessToken = "";
    public static String apiPath = "app/version";
    public static boolean useSandbox = false;

    public static String getBaseUrl() {
        return useSandbox ? "http://sandbox.service.example/" : "https://service.example/";
    }
}
