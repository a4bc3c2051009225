// Stand-in for the video player's settings (oms.mmc.fastvideoplayer, not served by the registry),
// written from the app's callers: read by AGVideo when it is built.
package oms.mmc.fastvideoplayer.core;

public final class VideoConfig {
    /** Whether the back button shows while the player is not full screen. */
    public static boolean showBackWhenNormalScreen = true;
    /** Black player background and white texts. */
    public static boolean darkTheme = false;
    /** Colour behind the player's top bar. */
    public static int statusBarColor = 0xFF000000;

    private VideoConfig() {
    }
}
