// Replacement for the AnimationPlus library's rotation, on android.view.animation.RotateAnimation.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
	private RotateAnimation animation;

	/** Turns the view about its centre from one angle to the other. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		// eventName is ignored, so unlike AnimationPlus this raises no animation events.
		animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	/** Keeps the end angle after the animation ends. */
	public void setPersistAfter(boolean persist) {
		animation.setFillAfter(persist);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
