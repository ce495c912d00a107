/*
 * Drives KkActivity under Robolectric and checks it only through log messages: the middleClass
 * stub logs each middleware call under the tag middle, and rewards are expected under native-lib.
 * start() launches the activity from the app's own launcher intent, and logs() turns a tag's
 * entries into plain strings for comparison.
 */
package com.kk.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;

import com.pritatec.matchmanRun.BuildConfig;
import com.pritatec.sdk.AppUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KkActivityTest {

    private static ActivityController<KkActivity> start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // setup() runs create, start, resume and makes the activity visible, so the middleware has
        // already logged init and onResume.
        return Robolectric.buildActivity(KkActivity.class, intent).setup();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void launch() {
        KkActivity activity = start().get();
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(KkActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // List equality pins both order and count, so any further middle log during launch fails
        // this.
        assertEquals(List.of("init", "onResume"), logs("middle"));
    }

    @Test
    public void lifecycle() {
        start().pause().stop().destroy();
        assertEquals(List.of("init", "onResume", "onPause", "onDestroy"), logs("middle"));
    }

    @Test
    public void backKeyExits() {
        KkActivity activity = start().get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // The check uses contains because the launch logs share this tag. The stub's otherExit
        // calls ExitGame(false) at once, so the activity can already be finishing when dispatch
        // returns.
        assertTrue(logs("middle").contains("otherExit"));
    }

    @Test
    public void rewardedVideoFromBackgroundThread() throws Exception {
        KkActivity activity = start().get();
        Thread thread = new Thread(() -> activity.onJniCall(1000, "ShowRewardedAd"));
        thread.start();
        thread.join();
        // join makes sure onJniCall has returned, and idling the main looper then runs any work it
        // posted there before the log is read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("reward"), logs("native-lib"));
    }

    @Test
    public void noRewardForOtherFlagOtherStringOrUnwatchedVideo() {
        KkActivity activity = start().get();
        activity.onJniCall(1001, "ShowRewardedAd");
        activity.onJniCall(1000, "ShowInterstitialAd");
        ShadowLooper.idleMainLooper();
        // With watched false, the AppUtils stub tells the callback that the video was not watched.
        AppUtils.watched = false;
        activity.onJniCall(1000, "ShowRewardedAd");
        ShadowLooper.idleMainLooper();
        // The flag is restored before the assertion because the static field outlives this test,
        // and a failing assertion would otherwise leave it false.
        AppUtils.watched = true;
        assertEquals(List.of(), logs("native-lib"));
    }
}
