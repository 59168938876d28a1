// The start: plays Android's and the GL thread's part for zombiecraft under Robolectric, with the
// ad-settings stand-in, and prints what the engine stand-in was handed. The README's start command.
package com.teldavo.zombiecraft;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartGame {
    private static long tasksBefore;

    private static ThreadPoolExecutor pool() {
        return (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /** Starts the ad-settings stand-in, then launches the activity as Android does. */
    public static zombiecraft launch() throws IOException {
        AdsConfigServer.start();
        ShadowGLView.calls.clear();
        tasksBefore = pool().getCompletedTaskCount();
        return Robolectric.buildActivity(zombiecraft.class).setup().get();
    }

    /** Plays the GL thread's part once: the surface is created, sized and drawn. */
    public static void playGlThread(zombiecraft activity) {
        GLView view = activity.findViewById(R.id.surfaceviewclass);
        view.onSurfaceCreated(null, null);
        view.onSurfaceChanged(null, view.getWidth(), view.getHeight());
        view.onDrawFrame(null);
    }

    /** Idles the main looper once the ad settings' fetch has ended, so that its result is handed on. */
    public static void awaitSettings() throws InterruptedException {
        for (int i = 0; i < 1000 && pool().getCompletedTaskCount() == tasksBefore; i++) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void start() throws Exception {
        zombiecraft activity = launch();
        playGlThread(activity);
        awaitSettings();
        for (String call : ShadowGLView.calls) {
            System.out.println(call);
        }
        System.out.println("magic_ads " + activity.magic_ads);
    }
}
