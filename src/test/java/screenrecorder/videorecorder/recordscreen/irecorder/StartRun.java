/*
 * Runs the app's start-up under Robolectric with native graphics, so drawing produces real pixels.
 * It resolves the launcher activity, builds it and gives it five seconds of looper time, then
 * follows the next activity each screen starts, resolving implicit intents through the package
 * manager, for at most five screens. The last screen's decor view is drawn into a bitmap saved as
 * target/start.png, and printTexts then lists its visible texts.
 */
package screenrecorder.videorecorder.recordscreen.irecorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -q test -Dtest=StartRun): starts the app as the launcher does,
 * follows the screens it opens (each on top of the one before), saves the last one as
 * target/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        Activity activity = null;
        // The walk stops when a screen starts nothing, when an implicit intent matches no
        // activity, or after five screens.
        for (int step = 0; intent != null && step < 5; step++) {
            System.out.println("Screen: " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // 50 steps of 100 ms give each screen five seconds of posted work before its started
            // activity is read.
            for (int i = 0; i < 50; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            intent = shadowOf(activity).getNextStartedActivity();
            // An intent with no component names only an action, so the package manager picks the
            // class to build.
            if (intent != null && intent.getComponent() == null) {
                ResolveInfo next = context.getPackageManager().resolveActivity(intent, 0);
                intent = next == null ? null : intent.setClassName(context, next.activityInfo.name);
            }
        }
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out can report zero width or height, which createBitmap rejects, so
        // each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Depth-first: a view that is not VISIBLE is skipped along with all its children, and
        // empty TextViews are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
