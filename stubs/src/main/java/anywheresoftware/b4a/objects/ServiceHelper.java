// Stand-in for the B4A runtime's ServiceHelper. The app has no starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** No starter service to wait for: the activity goes on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean always) {
			return true;
		}
	}
}
