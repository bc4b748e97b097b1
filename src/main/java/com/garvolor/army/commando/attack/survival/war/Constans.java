/*
 * Holds the static identifiers handed to the SDKs: the application and media IDs for
 * initialization, the analytics key, and one position ID per ad format, used by the splash and
 * MyVivoSdk. All of them are mutable public statics.
 */
package com.garvolor.army.commando.attack.survival.war;

public class Constans {
    public static String APPID = "YOUR_APP_ID";
    public static String MediaID = "YOUR_MEDIA_ID";
    public static String umengId = "YOUR_UMENG_APP_KEY";

    public static String Switch_ID = "YOUR_SWITCH_ID";
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String SDK_NATIVE_ID = "YOUR_NATIVE_POSITION_ID";
    public static String SDK_BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static String SDK_ICON_ID = "YOUR_ICON_POSITION_ID";
    public static String SDK_INTERSTIAL_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String VIDEO_ID = "YOUR_VIDEO_POSITION_ID";
}
