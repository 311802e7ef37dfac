package org.prirovik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, left out of the test run (its name matches no test pattern). Starts the
 * manifest's LAUNCHER activity, or the one -Dactivity names, with the int extra "id" from -Did, as
 * the launcher or am start would once the app's start has run on the main looper; prints the
 * screen's title and every text shown (a grid as its count of entries) and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // -Dactivity takes a fully qualified class name from the app.
        Intent intent = name == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (System.getProperty("id") != null) {
            // -Did must parse as an int, or parseInt throws NumberFormatException.
            intent.putExtra("id", Integer.parseInt(System.getProperty("id")));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The main looper is idled first, so work posted by the app's start finishes before the
        // activity is created, as it would on a device.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 40 rounds advance the looper by 40 × 100 ms = 4 s of virtual time. The 50 ms sleeps add
        // about 2 s of real time, so work on other threads can post its results back.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        TextView title = activity.findViewById(R.id.toolbar_title);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title: " + title.getText());
        print(decor);
        // Bitmap.createBitmap throws if the decor has zero width or height, so setup() must
        // already have laid it out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must exist under the working directory, or opening the file throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static void print(View view) {
        // A hidden view and everything under it are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A grid prints only its adapter's item count, and its children are not walked.
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager) {
            System.out.println("[grid of " + ((RecyclerView) view).getAdapter().getItemCount() + " entries]");
            return;
        }
        // TextViews with empty text print nothing, but a ViewGroup subclass still has its children
        // walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
