/*
 * Builds the launcher activity, then each activity the previous one started, up to five, printing
 * every visible view tree and drawing the last window into a PNG. Before reading the next started
 * intent, each step runs the main looper for two simulated seconds, so timed work such as a
 * delayed screen change fires first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import jobs.startup.StandInApp;

/**
 * The start command (README): runs the real WpsApplication and the manifest's launcher activity
 * under Robolectric, against the stand-in server on 127.0.0.1, follows the screens the app opens
 * and prints what each shows; the last one is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

  @Test
  public void start() throws Exception {
    Intent next = getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity shown = null;
    // Stops at the first activity that started nothing, or after five; shown must be set at least
    // once, so the launcher intent has to resolve.
    for (int hop = 0; next != null && hop < 5; hop++) {
      Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      // setup() drives create, start, post-create, resume and visible, so the view tree exists
      // before it is printed.
      shown = Robolectric.buildActivity(cls, next).setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      System.out.println("== " + cls.getName());
      print(shown.getWindow().getDecorView(), "  ");
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    View root = shown.getWindow().getDecorView();
    // A window that was never laid out reports 0 by 0, and createBitmap rejects zero sizes, hence
    // the floor of 1.
    Bitmap png = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(png));
    // The target directory must already exist under the working directory, or this throws.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      png.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== picture: target/screen.png");
  }

  private static android.content.pm.PackageManager getPackageManager() {
    return RuntimeEnvironment.getApplication().getPackageManager();
  }

  private static void print(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    // getId() is -1 (NO_ID) when unset, so only assigned ids are looked up by name.
    String id = v.getId() > 0 ? idName(v) : null;
    String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    if (id != null || (text != null && !text.isEmpty())) {
      System.out.println(indent + (id != null ? "#" + id + " " : "") + (text != null && !text.isEmpty() ? "\"" + text + "\"" : ""));
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        print(((ViewGroup) v).getChildAt(i), indent + " ");
      }
    }
  }

  private static String idName(View v) {
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException unnamed) {
      return null;
    }
  }
}
