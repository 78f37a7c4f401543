/*
 * Starts the app the way a device launcher would, inside a Robolectric test. The package's launch
 * intent is resolved to an Activity class, which is driven through its lifecycle until visible.
 * Its decor view is then drawn into a PNG, and the view tree is walked to print each TextView. The
 * AutoCloseable from SmsStandIn.start is closed in finally, so the proxy port is freed even when
 * launching or drawing throws. Native graphics mode makes screen.draw paint real pixels into the
 * bitmap.
 */
package com.galdelix.code;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import sms.SmsStandIn;

/**
 * The start (README): Robolectric creates the manifest's Application; this asks the PackageManager
 * for the app's launch intent, as Android's launcher does, starts that activity with the SMS
 * stand-in running behind the proxy setting, writes target/start.png and prints the screen's texts.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Integer.getInteger gives null when https.proxyPort is not set. Unboxing it to int then
        // throws, so the property is a precondition.
        AutoCloseable sms = SmsStandIn.start(Integer.getInteger("https.proxyPort"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // This is null when no activity is declared for the launcher, and the next line would
            // then throw NullPointerException.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass throws ClassCastException if the launch component is not an Activity; it
            // gives buildActivity the typed class it needs.
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window so the decor view is laid out. Without it the width
            // and height stay 0, and Bitmap.createBitmap rejects a size of 0.
            Activity activity = Robolectric.buildActivity(main, launch).setup().visible().get();
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target folder must already
            // exist there.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("started " + main.getName() + ", screen in target/start.png:");
            printTexts(screen);
        } finally {
            sms.close();
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, e.g. an empty EditText hinted "Phone"
            // prints "  [Phone]". A null hint prints "[null]".
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, with no visibility check, so hidden
            // views are printed too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
