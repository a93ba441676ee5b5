package tools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import java.io.File;
import java.time.Duration;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The "start" command: runs the app's launcher activity (from the manifest) under Robolectric,
 * prints the view tree and writes a PNG of the screen.
 *   mvn -q test -Dtest=StartApp [-Dstart.activity=com.taltatra.rhhealth.activity.login.RHUserLoginActivity] [-Dstart.png=target/screen.png]
 *   -Drhhealth.server=URL uses that backend instead of starting the stand-in (stubs/backend).
 *   -Drhhealth.im.server=host:port uses that IM server instead of starting prosody (testsupport.ImServer).
 *   -Dstart.idle=ms idles the main looper that long after the start (default 3000).
 * Not matched by surefire's default includes (*Test, Test*, *Tests, *TestCase), so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // the IM server and the app's backend: prosody and the stand-in on 127.0.0.1 unless -Drhhealth.im.server= / -Drhhealth.server= point elsewhere
        testsupport.ImServer.get();
        if (System.getProperty("rhhealth.server", "").isEmpty()) {
            System.setProperty("rhhealth.server", backend.BackendServer.start("127.0.0.1", 0).url());
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("start.activity");
        if (name == null || name.isEmpty()) {
            if (launch == null) {
                throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            }
            name = launch.getComponent().getClassName();
        } else {
            launch = new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // idle past the launcher's start-up delays (GuideActivity waits 2 s); -Dstart.idle=ms
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("start.idle", 3000L)));
        Intent next = shadowOf(a).peekNextStartedActivity();
        if (next != null) {
            System.out.println("== started " + next.getComponent());
        }

        System.out.println("== " + app.getClass().getName() + " / " + name
                + " sdk=" + android.os.Build.VERSION.SDK_INT);
        System.out.print(Screens.dumpTree(a.getWindow().getDecorView()));

        Bitmap bmp = Screens.render(a);
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        Screens.writePng(bmp, png);
        System.out.println("== wrote " + png.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight()
                + ", " + Screens.distinctColours(bmp) + " colours)");
    }
}
