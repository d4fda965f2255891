package com.mivivia.cosmetics.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * "Start the program" under Robolectric: not a test class (surefire does not pick it up), a main()
 * that hands one Robolectric-run class to JUnitCore, because Robolectric has no public API to boot a
 * sandbox outside a JUnit runner. It resolves the LAUNCHER activity from the manifest, runs it to
 * RESUMED, prints what is on screen and, where Robolectric's native graphics load (Linux x86_64), writes
 * target/start.png.
 * Run: mvn -q test-compile exec:exec@start
 */
public final class StartApp {
    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        boolean nativeGraphics = arch.equals("amd64") || arch.equals("x86_64");
        Result r = new JUnitCore().run(nativeGraphics ? Launch.class : LaunchTextOnly.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() throws Exception {
            run(true);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class LaunchTextOnly {
        @Test
        public void start() throws Exception {
            run(false);
        }
    }

    @SuppressWarnings("unchecked")
    static void run(boolean screenshot) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) throw new IllegalStateException("no LAUNCHER activity in the manifest of " + pkg);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("started " + cls.getName() + " (" + pkg + ") under Robolectric, SDK " + android.os.Build.VERSION.SDK_INT);
        dump(activity.getWindow().getDecorView());
        if (!screenshot) return;
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        String out = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screen " + decor.getWidth() + "x" + decor.getHeight() + " -> " + out);
    }

    static void dump(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown()) {
            System.out.println("  [" + v.getClass().getSimpleName() + "] " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }
}
