package com.pritatec.sdk;

/**
 * Stand-in for the ad SDK: plays no video and answers at once whether it was watched.
 */
public class AppUtils {
    /** The answer showRewardedVideo gives; a test may set it to false. */
    public static boolean watched = true;

    public static void showRewardedVideo(IRewardCallback callback) {
        callback.callback(watched);
    }
}
