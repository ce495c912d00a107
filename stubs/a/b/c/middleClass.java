package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad middleware: it shows no ads and logs each call, so a run shows what reached it.
 */
public class middleClass {
    private static final String TAG = "middle";
    private static final middleClass instance = new middleClass();

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean a, boolean b) {
        Log.d(TAG, "init");
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy");
    }

    //没有退出广告可展示，立即确认退出
    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit");
        callBack.ExitGame(false);
    }
}
