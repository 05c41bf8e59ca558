/*
 * Runs the splash screen and hands over to the game. onCreate builds the process-wide BA once and
 * pauses events, and WaitForLayout waits until the root has a size. afterFirstLayout then builds
 * the activity BA, runs the process globals and raises globals and activity_create by reflection
 * before it unpauses. activity_create loads the splash layout and arms _timer1 for 2000 ms. The
 * tick starts bottle_activity and finishes this activity.
 */
package com.Mivoza.gameJHBottle;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

/**
 * The launcher: shows the splash layout, then starts bottle_activity and finishes itself.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; every later instance passes false
	 * to it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
public static Timer _timer1 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so it is built, and fills its sub table from main's static _
        // methods, once per process; later instances reuse it.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.Mivoza.gameJHBottle", "com.Mivoza.gameJHBottle.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have no size yet in onCreate, so WaitForLayout checks every 5 ms until the root
		// has been laid out.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.Mivoza.gameJHBottle", "com.Mivoza.gameJHBottle.main");
        _activity = new ActivityWrapper(activityBA, "activity");
        // Must come before activity_create, which calls Initialize on _timer1; _timer1 stays null
        // until _process_globals has run.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        // allowDuringPause is true because the BA is still paused from onCreate; without it both
        // events would be dropped.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null until the first layout; until then onResume must not unpause, because
        // afterFirstLayout unpauses only after activity_create has run.
        if (_activity != null)
            processBA.setActivityPaused(true);
	}
    @Override
	public void onResume() {
		super.onResume();
        if (_activity != null)
            processBA.setActivityPaused(false);
	}
    public static void initializeProcessGlobals() {
        // The flag makes a second call do nothing; a checked exception from either sub comes back
        // as a RuntimeException.
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                main._process_globals();
                bottle_activity._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
_timer1.Initialize(processBA,"timer1",2000);
_timer1.setEnabled(Common.True);
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_timer1 = new Timer();
return "";
}
/**
 * Starts the game once and finishes the splash, so that Back in the game does not return here.
 */
public static String  _timer1_tick() throws Exception{
// The timer keeps re-posting itself while enabled, so disabling it here is what stops the game
// from being started again 2000 ms later.
_timer1.setEnabled(Common.False);
Common.StartActivity(mostCurrent.activityBA,bottle_activity.getObject());
mostCurrent._activity.Finish();
return "";
}
}
