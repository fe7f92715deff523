/*
 * The loop alternates one second of wall-clock sleep with one second of main-looper time and polls
 * the recorded activity starts. On each new start it takes a screenshot of the current activity,
 * then builds the next one from the started intent. The open and shot helpers do the building and
 * the PNG writing.
 */
package com.example.charginganimationapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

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
 * The start command (README): opens the manifest's launcher activity with the app's Application, runs the
 * looper and opens each activity that the app starts, as Android would, until the app settles; then prints
 * the activity that shows and writes a PNG of its screen to target/start.png (and one of each screen on the way,
 * as target/start-Name.png).
 * -Dactivity=.ui.activities.dashboard.DashboardActivity opens that activity directly instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		String name = System.getProperty("activity", "");
		// A name starting with a dot gets the package prefixed, so
		// .ui.activities.dashboard.DashboardActivity becomes the package name followed by that
		// text.
		Intent intent = name.isEmpty()
				? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
		Activity shown = open(intent);
		// Settled when nothing new is started for five seconds of looper and wall-clock time.
		for (int quiet = 0; quiet < 5; )
		{
			// The wall-clock sleep gives work on other threads time before the looper advances by
			// a second.
			Thread.sleep(1000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next == null || next.getComponent() == null)
			{
				// A round with no start, or with an intent that has no component, counts as quiet;
				// five quiet rounds in a row end the loop, so settling takes at least five
				// seconds.
				quiet++;
				continue;
			}
			// Any new start resets the count.
			quiet = 0;
			System.out.println("started " + next.getComponent().getClassName());
			// The screen being left is saved under its simple class name before the next one
			// opens.
			shot(shown, "target/start-" + shown.getClass().getSimpleName() + ".png");
			shown = open(next);
		}
		shot(shown, "target/start.png");
		System.out.println("showing " + shown.getClass().getName() + " (target/start.png)");
	}

	private static void shot(Activity activity, String file) throws Exception
	{
		View root = activity.getWindow().getDecorView();
		// Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist, or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static Activity open(Intent intent) throws ClassNotFoundException
	{
		// asSubclass throws ClassCastException when the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
