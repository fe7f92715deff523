package h3btmp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;
import com.example.charginganimationapplication.ui.activities.setting.SettingAnimationActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotTest
{
	private void shot(Activity a, String name) throws Exception
	{
		shadowOf(Looper.getMainLooper()).idle();
		View root = a.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("/work/main/target-h3b/" + name + ".png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private void shotView(View root, String name) throws Exception
	{
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff808080);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("/work/main/target-h3b/" + name + ".png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void shots() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 73).putExtra("scale", 100));
		ApplyAnimationActivity a = Robolectric.buildActivity(ApplyAnimationActivity.class,
				new Intent(app, ApplyAnimationActivity.class).putExtra("Gif_image", "/nope.gif").putExtra("Gif", "")).setup().get();
		shot(a, "aaa");
		a.findViewById(2131296806).performClick();
		shot(a, "aaa-clock");
		a.findViewById(2131296347).performClick();
		shotView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dlg-overlay");
		org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
		a.findViewById(2131296347).performClick();
		shotView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dlg-battery");
		shadowOf((android.os.PowerManager) app.getSystemService("power")).setIgnoringBatteryOptimizations(app.getPackageName(), true);
		a.findViewById(2131296347).performClick();
		shotView(a.animationDialog.getWindow().getDecorView(), "dlg-apply");
		shot(Robolectric.buildActivity(SettingAnimationActivity.class).setup().get(), "saa");
	}
}
