package tools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The "start" command: runs the app's launcher activity (from the manifest) under Robolectric,
 * prints the view tree and writes a PNG of the screen.
 *   mvn -q test -Dtest=StartApp [-Dstart.activity=com.taltatra.rhhealth.activity.login.RHUserLoginActivity] [-Dstart.png=target/screen.png]
 * Not matched by surefire's default includes (*Test, Test*, *Tests, *TestCase), so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("start.activity");
        if (name == null || name.isEmpty()) {
            if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            name = launch.getComponent().getClassName();
        } else {
            launch = new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        ShadowLooper.idleMainLooper();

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
