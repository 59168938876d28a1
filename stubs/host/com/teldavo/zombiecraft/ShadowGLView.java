// Stand-in for the native engine's side of GLView (the engine is not built here): a Robolectric
// shadow that keeps each call, with its arguments, in calls.
package com.teldavo.zombiecraft;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLView.class)
public class ShadowGLView extends ShadowGLSurfaceView {
    /** What the engine was handed, in order: the method's name, then its arguments. */
    public static final List<String> calls = new ArrayList<>();

    static void record(String name, Object... args) {
        StringBuilder call = new StringBuilder(name);
        for (Object arg : args) {
            call.append(' ').append(arg);
        }
        calls.add(call.toString());
    }

    @Implementation
    protected static void LoadAssetManager(AssetManager mgr) {
        record("LoadAssetManager", mgr != null);
    }

    @Implementation
    protected static void nativeInit(int w, int h, String dir, String mydir, String country, int sound_supported) {
        record("nativeInit", w, h, dir, mydir, country, sound_supported);
    }

    @Implementation
    protected static void nativeInit2(int find_low_devices, int can_keep, String dir, String mydir) {
        record("nativeInit2", find_low_devices, can_keep, dir, mydir);
    }

    @Implementation
    protected static void nativeRender() {
        record("nativeRender");
    }

    @Implementation
    protected static void nativeResize(int w, int h) {
        record("nativeResize", w, h);
    }

    @Implementation
    protected static void nativeTouch(float x1, float y1, float x2, float y2, int act_1, int act_2, int pid1, int pid2, int count) {
        record("nativeTouch", x1, y1, x2, y2, act_1, act_2, pid1, pid2, count);
    }

    @Implementation
    protected static void nativeKey(String str) {
        record("nativeKey", str);
    }
}
