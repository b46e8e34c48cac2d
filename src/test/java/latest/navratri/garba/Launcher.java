/*
 * Runs the Screen test through JUnit's runner from a plain main method, so the app can be started
 * and pictured outside a test build. Screen launches MainActivity, lets the main looper and image
 * loading settle for about a second, then draws the decor view into a bitmap and writes it as a
 * PNG. Failures print their stack traces, and the exit code is 0 only when the run succeeded.
 */
package latest.navratri.garba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, in Robolectric, its host here: MainActivity is launched, and a
 * picture of its screen is saved as target/screen.png.
 */
public class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Runs the Screen class; its outcome decides the exit code below.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric's and Glide's threads outlive this method.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void start() throws Exception {
            Activity activity = Robolectric.setupActivity(MainActivity.class);
            // Glide loads the pictures on its own threads.
            for (int k = 0; k < 50; k++) {
                // Runs the main-looper tasks that are due. Fifty rounds of 20 ms give the
                // background loads about a second to post their results.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View screen = activity.getWindow().getDecorView();
            // Sized to the decor view as laid out; a zero width or height would make createBitmap
            // throw IllegalArgumentException.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // Resolved against the working directory; when the target folder does not exist,
            // FileOutputStream throws FileNotFoundException.
            File file = new File("target/screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The screen is in " + file);
        }
    }
}
