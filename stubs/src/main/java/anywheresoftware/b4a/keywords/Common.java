// Stand-in for the B4A runtime's Common keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.util.Random;

public class Common {
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final Object Null = null;
	public static final boolean True = true;
	public static final boolean False = false;
	private static final Random random = new Random();

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** A random whole number from min to max, both included. */
	public static int Rnd(int min, int max) {
		// Max is included here; B4A's Rnd includes min but excludes max.
		return min + random.nextInt(max - min + 1);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialog.show(ba.activity, "", text, true, cancelable);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
		return Msgbox.showModal(builder, positive, cancel, negative);
	}

	/** Ends the app's process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void StartActivity(BA mine, Object activity) {
		mine.activity.startActivity(new Intent(mine.activity, (Class<?>) activity));
	}
}
