// Stand-in for the AdMob library's banner and interstitial wrappers: no ad service here. Each ad
// "arrives" on the main thread after LoadAd; the banner is a plain bar with the word "Ad".
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView placeholder = new TextView(ba.activity);
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(0xFFFFC107);
		setObject(placeholder);
	}

	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ready = true;
			ba.raiseEventFromUI(this, eventName + "_receivead");
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			if (ready)
				ba.raiseEvent(this, eventName + "_presentscreen");
		}
	}
}
