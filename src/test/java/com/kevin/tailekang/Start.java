/*
 * Plays a launcher under Robolectric and follows each activity the current one starts, until one
 * starts nothing. Then the last activity's window is printed as text and drawn to a PNG. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.kevin.tailekang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kevin.lib.BaseConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import qaserver.QaServer;

/**
 * The start: plays the phone's part. It starts the server replacement on 127.0.0.1, points the app
 * at it, launches the manifest's launcher activity as Android would, then prints which activity is
 * showing with its visible texts and saves a screenshot to target/start.png.
 * Run it with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        QaServer server = QaServer.start();
        // Set before any activity is built, so every request goes to the local server.
        BaseConfig.baseUrl = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // The package manager picks the manifest's launcher activity, as a phone's home screen
        // would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass builds the activity the intent names; the loop ends when that activity has
        // started nothing further.
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idles the main looper 100 times, 10 ms apart, so work posted back to the main
            // thread, and any start it triggers, happens before the next intent is read.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap has the decor view's laid-out size, so drawing into it captures the whole
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        server.stop();
    }

    /**
     * Walks the view tree depth first and skips hidden subtrees whole, since isShown is false
     * under any hidden ancestor. An empty TextView falls back to its hint, so blank inputs still
     * print their prompt.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
