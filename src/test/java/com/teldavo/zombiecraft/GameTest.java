/*
 * Launches the activity before each test and reads back what GLView handed the engine from
 * ShadowGLView.calls, where each call is a "name args" string. The tests cover the start-up order,
 * touches and keys, and the text box and pages that the engine asks for through
 * zombiecraft.handler. Handler messages run only when the main looper is idled, so the tests idle
 * it before checking.
 */
package com.teldavo.zombiecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start, touch, keys, the text box and the pages. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private zombiecraft activity;
    private GLView view;

    @Before
    public void launch() throws Exception {
        activity = StartGame.launch();
        view = activity.findViewById(R.id.surfaceviewclass);
    }

    /**
     * The trailing space in the prefix keeps one name from matching a longer one: "nativeInit "
     * does not match "nativeInit2 0 1 ...". The record is left uncleared.
     */
    static List<String> calls(String name) {
        ShadowLooper.idleMainLooper();
        List<String> found = new ArrayList<>();
        for (String call : ShadowGLView.calls) {
            if (call.startsWith(name + " ")) {
                found.add(call.substring(name.length() + 1));
            }
        }
        return found;
    }

    /** pointers: x, y and id of each. */
    private static MotionEvent touch(int action, int... pointers) {
        // Three ints per pointer, so 10, 20, 0, 30, 40, 1 gives (10,20) with id 0 and (30,40) with
        // id 1; integer division drops any remainder.
        int count = pointers.length / 3;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers[3 * i];
            coords[i].y = pointers[3 * i + 1];
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = pointers[3 * i + 2];
        }
        // Meta and button state 0, precision 1 by 1, and device, edge flags, source and flags all
        // 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void startHandsTheEngineItsSettingsThenFrames() throws Exception {
        StartGame.playGlThread(activity);
        StartGame.awaitSettings();
        String files = activity.getFilesDir().getAbsolutePath();
        String external = activity.getExternalFilesDir(null).getAbsolutePath();
        // Only the slice from LoadAssetManager to the first nativeRender is compared. The size 320
        // 470 comes from the view's getWidth and getHeight, passed in by playGlThread, and "US 1"
        // fills nativeInit's country and sound_supported.
        assertEquals(Arrays.asList("LoadAssetManager true",
                "nativeInit 320 470 " + files + " " + external + " US 1",
                "nativeInit2 0 1 " + files + " " + external,
                "nativeResize 320 470", "nativeRender"),
                ShadowGLView.calls.subList(ShadowGLView.calls.indexOf("LoadAssetManager true"), ShadowGLView.calls.indexOf("nativeRender") + 1));
        assertEquals(activity, zombiecraft.mActivity);
        assertEquals(activity, zombiecraft.moncontext);
        assertEquals(activity.findViewById(R.id.boite), zombiecraft.box);
        assertEquals(2, activity.magic_ads);
    }

    @Test
    public void touchReachesTheEngine() {
        assertTrue(view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20, 0)));
        // Fields follow nativeTouch's order: x1 y1 x2 y2 act_1 act_2 pid1 pid2 count. With one
        // pointer down, the second slot is expected as 0.0 0.0 with pid2 -1.
        assertEquals(Arrays.asList("10.0 20.0 0.0 0.0 1 0 0 -1 1"), calls("nativeTouch"));
    }

    @Test
    public void touchSlotsCodesAndPointerIds() {
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 20, 0, 30, 40, 1));
        view.onTouchEvent(touch(MotionEvent.ACTION_CANCEL, 10, 20, 0));
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 20, 0, 30, 40, 1));
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 10, 20, 0, 30, 40, 1));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 20, 3, 30, 40, 2, 50, 60, 0));
        // In the expected lines, a cancel gives code 3 in slot one. Lifting pointer index 1
        // empties slot one (code 0, pid -1) and puts that pointer in slot two with code 3. With
        // ids 3, 2 and 0, both pids are expected as -1 and count as 2.
        assertEquals(Arrays.asList("10.0 20.0 30.0 40.0 1 1 0 1 2",
                "10.0 20.0 0.0 0.0 3 0 0 -1 1",
                "0.0 0.0 30.0 40.0 0 3 -1 1 2",
                "10.0 20.0 0.0 0.0 1 0 0 -1 2",
                "10.0 20.0 30.0 40.0 1 1 -1 -1 2"), calls("nativeTouch"));
    }

    @Test
    public void digitsAndBackspaceReachTheEngine() {
        assertTrue(zombiecraft.box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_7)));
        assertTrue(zombiecraft.box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        // Digits go on key up and backspace on key down; backspace arrives as the one-character
        // string of char 127.
        assertEquals(Arrays.asList("7", "" + (char) 127), calls("nativeKey"));
    }

    @Test
    public void otherKeysSendNothing() {
        assertFalse(zombiecraft.box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7)));
        assertFalse(zombiecraft.box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertFalse(zombiecraft.box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)));
        // The opposite pairings are neither sent nor handled. Enter on key up is expected to be
        // handled, yet it sends nothing.
        assertTrue(zombiecraft.box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertEquals(Arrays.asList(), calls("nativeKey"));
    }

    @Test
    public void engineSetsTheTextBoxAndHidesTheKeyboard() {
        // The text comes through zombiecraft.handler, so the box changes only after the idle, and
        // the message's what becomes the cursor position.
        view.set_text("1234");
        ShadowLooper.idleMainLooper();
        assertEquals("1234", zombiecraft.box.getText().toString());
        view.set_text("98765", 2);
        ShadowLooper.idleMainLooper();
        assertEquals("98765", zombiecraft.box.getText().toString());
        assertEquals(2, zombiecraft.box.getSelectionStart());

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the check depends on Hide_keyboard. No idle comes before
        // the check, so the hide is expected at once.
        imm.showSoftInput(zombiecraft.box, 0);
        view.Hide_keyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void engineOpensPages() {
        view.open_market();
        view.open_facebook();
        view.open_twitter();
        view.open_td1();
        view.open_markets("market://details?id=com.teldavo.other");
        ShadowLooper.idleMainLooper();
        List<String> pages = new ArrayList<>();
        // Each intent is added at index 0 because getNextStartedActivity returns the most recent
        // intent first; this restores the order of the calls.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            pages.add(0, intent.getDataString());
        }
        assertEquals(Arrays.asList("market://details?id=com.teldavo.zombiecraft",
                "https://www.facebook.com/YOUR_FACEBOOK_PAGE_ID", "https://twitter.com/YOUR_TWITTER_ID",
                "market://details?id=YOUR_TD1_PACKAGE_ID", "market://details?id=com.teldavo.other"), pages);
    }
}
