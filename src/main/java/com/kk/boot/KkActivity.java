/*
 * Hosts the game activity, loads the native library and registers itself so native code can call
 * back through onJniCall. That call may come from another thread, so it is posted to a main-looper
 * Handler, which routes it through methodForward to callJava. There a "ShowRewardedAd" string
 * shows a rewarded video and calls the native rewardEnd only when a reward is reported. Lifecycle
 * and back-key events go to the middleClass singleton with one shared callback whose ExitGame
 * finishes the activity.
 */
package com.kk.boot;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.IRewardCallback;
import com.unity3d.player.UnityPlayerActivity;

public class KkActivity extends UnityPlayerActivity {

    /**
     * This is the only what value methodForward acts on; messages with any other value are
     * dropped.
     */
    private static final int MSG_CALL_JAVA = 1000;//回调java方法的msg

    //子线程接收回来的数据，跳转到java方法。
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the main thread, so whatever callJava starts, such as the rewarded video,
            // begins on the UI thread.
            methodForward(msg.what, msg.obj);
        }
    };

    /**
     * FiveOnSet is empty, so ad events are ignored.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean openAd) {
            finish();
        }

        @Override
        public void FiveOnSet(String adID, boolean onSet) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which sets up the content view; a window feature
        // requested after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The library must load before registerCallBack, the first native call, or that call
        // throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
        //向c++层注册回调Java方法的实例。
        registerCallBack(this);
        //初始化广告
        middleClass.getInstance().init(this, this, true, false);
    }

    //子线程跳转主线程方法
    public void onJniCall(int _flag, String _str) {
        Message msg = new Message();
        msg.what = _flag;
        msg.obj = _str;
        handler.sendMessage(msg);
    }

    //此处开始接收c++层jni回调来的数据，并将数据进行数据转发到回调方法。即call各个MethodName方法。
    public void methodForward(int _flag, Object _obj) {
        switch (_flag) {
            case MSG_CALL_JAVA:
                // The cast holds because onJniCall, the only sender to this private handler,
                // always stores a String in obj.
                callJava((String) _obj);
                break;
        }

    }

    //c++层的方法回调的方法
    private void callJava(String _str) {
        Log.d("kk", _str);
        switch(_str){
            case "ShowRewardedAd":
                AppUtils.showRewardedVideo(new IRewardCallback() {
                    @Override
                    public void callback(Boolean rewarded) {

                        // rewardEnd is reached only when the callback reports true; a false result
                        // sends nothing back to native code.
                        if(rewarded){
                            rewardEnd();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }


    //注册c++中的回调java方法
    public native void registerCallBack(Object javaActivity);//参数为接收回调的实例

    public native void rewardEnd();
}
