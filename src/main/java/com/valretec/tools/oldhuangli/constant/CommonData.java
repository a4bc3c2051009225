package com.valretec.tools.oldhuangli.constant;

/**
 * Constants of the almanac module.
 */
public class CommonData {

    public static class Settings {
        /** The country/region the app is set up for (config.AppConfig.country holds the name). */
        public enum Country {
            CN, HK, TW, MY, SG, ID, OTHER
        }
    }
}
