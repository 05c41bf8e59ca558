/*
 * Runs a bottle-spinning game screen and hosts the generic activity lifecycle that forwards
 * Android callbacks as named events to the static underscore methods further down. For example,
 * "activity_keypress" goes to _activity_keypress and "Ad_ReceiveAd" goes to _ad_receivead.
 * onCreate builds the process-wide BA once, then WaitForLayout polls until the root layout has a
 * size; only after that does afterFirstLayout create the activity BA, run _globals and raise the
 * create and resume events. State is shared through static fields and the static mostCurrent
 * pointer. The spin handler reads the player count set by the buttons and accumulates the bottle's
 * angle across spins in _zavieh and _reciv_anim.
 */
package com.Mivoza.gameJHBottle;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import co.ronash.pushe.PusheV1;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bottle_activity extends Activity implements B4AActivity{
	/**
	 * Points at the instance that is currently shown, and the static event methods reach their
	 * views through it. onPause sets it to null, and onCreate and onResume set it again.
	 */
	public static bottle_activity mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width, which stops further polling.
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised, so
	 * _activity_create gets _firsttime true only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only in the first onCreate of the process and kept across instances. The onCreate
	 * hooks, events, menu and key handling all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the activity is not finishing. The next onCreate that finds
     * processBA already made finishes that older instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * A null value means "not yet checked", so subExists runs at most once per instance; the
     * cached answer decides whether key-down events are forwarded.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        /**
         * Player count used by the spin handler. _activity_create sets it to 3 and the four count
         * buttons set it to 3 through 6.
         */
        public static int _number_ch = 0;
/**
 * Running end angle in degrees. Each spin adds to it and never resets it, so it grows with every
 * spin of the current activity instance.
 */
public static int _zavieh = 0;
/**
 * Start angle of the next rotation. It always takes the previous end angle, so each animation
 * continues from where the last one stopped.
 */
public static int _reciv_anim = 0;
/**
 * Click counter for the spin button, counting from 0 up to 3 before it is reset.
 */
public static int _co = 0;

	public static Class<?> getObject() {
		return bottle_activity.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in a process builds processBA and loads the event methods of this
        // class. A later instance instead finishes any older instance it finds in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.Mivoza.gameJHBottle", "com.Mivoza.gameJHBottle.bottle_activity");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bottle_activity).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout or ResumeMessage unpauses them after layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Cleared so that nothing reaches a stale activity BA before afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll begins after 5 ms; otherwise wl is
        // handed to the helper to run later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the view has not been measured yet, so the poll runs again 5 ms
            // later until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size so that later layout changes keep this
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while polling, so this stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.Mivoza.gameJHBottle", "com.Mivoza.gameJHBottle.bottle_activity");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.Mivoza.gameJHBottle.bottle_activity", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then the activity globals that _globals resets, and only
        // after both is activity_create raised, so the views exist before LoadLayout fills them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bottle_activity) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left this instance no longer current, for example because it was
		// paused and mostCurrent cleared, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bottle_activity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu through reflection so that items added during
				// activity_create appear. A failure here is only printed and does not stop the
				// resume.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items that onCreateOptionsMenu will later turn into real menu entries, creating the
	 * list on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely. With no items collected the
        // method returns false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry raises "<eventName>_click" in lower case, with the item title as sender,
            // when it is clicked.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
     // The action-bar home button only raises its event here; every other item falls through to
     // the default handling.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler method exists, which avoids dispatching an event nobody
       // handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
     @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer platform versions the back key is answered true at once and its event is
			// posted to run later on the handler; other keys, and back on older versions, are
			// handled inline.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of true or null counts as handled. A false result on the back key finishes the
		 * activity, and a false result on any other key returns false so that onKeyDown passes it
		 * to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy existence check as for key-down, cached in its own field.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later reads of getIntent see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
		public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper and no event to raise, so the pause
        // step is skipped entirely.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before activity_pause is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bottle_activity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs return early.
        mostCurrent = null;

        // A paused instance that is not finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
		public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised at once, and ResumeMessage checks that
        	// this instance is still current when it runs.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if the instance was paused again or replaced before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bottle_activity) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results are routed through processBA first; the hook only receives the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Dispatches to _globals, which resets the game statics and creates fresh view and ad
		// wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per permission. grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            // Each event carries the permission name and a boolean that is true only when the
            // matching grant result equals PERMISSION_GRANTED.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED});
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection. Any
            // failure, such as the class or method not being found, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public ImageViewWrapper _img_bottle = null;
public PusheV1 _po = null;
public AdViewWrapper _adview1 = null;
public PanelWrapper _pnlad = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public LabelWrapper _back_topage = null;
public main _main = null;
/**
 * Loads the layout that fills _img_bottle and the other views, sets the default count to 3, and
 * adds the bottom ad panel. It then starts loading the banner and interstitial ads; the banner
 * reaches the screen only when _ad_receivead runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bottle_game",mostCurrent.activityBA);
_number_ch = 3;
mostCurrent._po.initialize(processBA);
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// banner panel docked to the bottom of the screen, 50dip high
mostCurrent._activity.AddView(mostCurrent._pnlad.getObject(),0,Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.DipToCurrent(50));
// The event prefix "Ad" routes this banner's events to the _ad_ methods below, and "iad" routes
// the interstitial's events to the _iad_ methods.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
mostCurrent._adview1.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Only the back key is answered here. Returning true makes the key handler treat the key as
 * consumed, so the activity is not finished by that path.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _result = 0;
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Shows a modal box with positive, empty cancel and negative buttons and waits for the answer.
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(Bitmap) Common.Null,mostCurrent.activityBA);
// Only the positive button exits. Any other answer leaves the game on screen, because true is
// still returned below.
if (_result==DialogResponse.POSITIVE) { 
Common.ExitApplication();
 };
return true;
 }else {
// Other keys return false, so runDirectly reports them unhandled and onKeyDown passes them to the
// default handling.
return false;
 }
}
public static String  _ad_adscreendismissed() throws Exception{
Common.LogImpl("11245185","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("11114113","failed: "+_error,0);
return "";
}
public static String  _ad_receivead() throws Exception{
// Clearing the panel first means that a second received-ad event replaces the banner instead of
// stacking a copy.
mostCurrent._pnlad.RemoveAllViews();
// The banner is sized to the panel, which _activity_create made full width and 50 dip high.
mostCurrent._pnlad.AddView(mostCurrent._adview1.getObject(),0,0,mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
return "";
}
public static String  _back_topage_click() throws Exception{
// Shows a modal message box with fixed text and a fixed title.
Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0631\u0648\u06cc \u0634\u0631\u0648\u0639 \u0686\u0631\u062e\u0634 \u0628\u0637\u0631\u06cc \u062f\u0631 \u062d\u0627\u0644\u062a \u062f\u0648 \u0646\u0641\u0631 \u0645\u06cc\u0686\u0631\u062e\u062f \u0633\u067e\u0633 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u062a\u0639\u062f\u0627\u062f \u0646\u0641\u0631\u0627\u062a\u06cc \u06a9\u0647 \u0645\u062f \u0646\u0638\u0631 \u062f\u0627\u0631\u06cc\u062f \u0631\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062f\u06a9\u0645\u0647 \u0647\u0627\u06cc \u067e\u0627\u06cc\u06cc\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u0633\u067e\u0633 \u0631\u0648\u06cc \u0634\u0631\u0648\u0639 \u0686\u0631\u062e\u0634 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f \u0627\u0645\u06cc\u062f\u0648\u0627\u0631\u06cc\u0645 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u0644\u0630\u062a \u0628\u0628\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc"),mostCurrent.activityBA);
return "";
}
public static String  _btn_3nafare_click() throws Exception{
// Only changes which branch of the spin switch runs; the toast confirms the choice with a short
// duration.
_number_ch = 3;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u06cc : 3 \u0646\u0641\u0631\u0647"),Common.False);
return "";
}
public static String  _btn_4nafare_click() throws Exception{
_number_ch = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u06cc : 4 \u0646\u0641\u0631\u0647"),Common.False);
return "";
}
public static String  _btn_5nafare_click() throws Exception{
_number_ch = 5;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u06cc : 5 \u0646\u0641\u0631\u0647"),Common.False);
return "";
}
public static String  _btn_6nafare_click() throws Exception{
_number_ch = 6;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u06cc : 6 \u0646\u0641\u0631\u0647"),Common.False);
return "";
}
/**
 * Spins the bottle image with a 5000 ms rotation about its center, except on every third click,
 * when it shows the interstitial ad instead.
 */
public static String  _btn_start_becharkh_click() throws Exception{
int _random = 0;
AnimationPlusWrapper _anim = null;
AnimationPlusWrapper _anim1 = null;
AnimationPlusWrapper _anim2 = null;
AnimationPlusWrapper _anim3 = null;
// every third click shows the interstitial instead of spinning
_co = _co+1;
// With _co starting at 0, clicks one and two spin and click three shows the ad and resets the
// counter. The fourth click then spins again.
if (_co==3) { 
mostCurrent._iad.Show();
// A progress dialog is shown together with the interstitial, with the Common.True flag passed as
// its last argument.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Please Wait"),Common.True);
_co = 0;
 }else {
// the bottle turns to a random player slot plus five full turns
switch (_number_ch) {
case 3: {
// The random value picks one of the branches, and each branch adds its own multiple of 120
// degrees.
_random = Common.Rnd(1,3);
if (_random==1) { 
// Example: from _zavieh 0, this branch gives 120 + 1800 = 1920. The animation runs from
// _reciv_anim 0 to 1920, which is five turns plus 120 degrees.
_zavieh = (int) (_zavieh+(120));
_zavieh = (int) (_zavieh+(360*5));
_anim = new AnimationPlusWrapper();
_anim.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim.setDuration(5000);
// Keeps the final rotation on the image after the animation ends, so the bottle stays where it
// stopped.
_anim.setPersistAfter(Common.True);
_anim.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
// Stores the end angle as the next start. Without this the next spin would jump back to the
// earlier start angle.
_reciv_anim = _zavieh;
 }else if(_random==2) { 
_zavieh = (int) (_zavieh+(240));
_anim1 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim1.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim1.setDuration(5000);
_anim1.setPersistAfter(Common.True);
_anim1.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==3) { 
_zavieh = (int) (_zavieh+(360));
_anim2 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim2.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim2.setDuration(5000);
_anim2.setPersistAfter(Common.True);
_anim2.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 };
 break; }
case 4: {
// Four-player steps are 90 degrees. Example: from 1920, branch 2 ends at 1920 + 180 + 1800 = 3900.
_random = Common.Rnd(1,4);
if (_random==1) { 
_zavieh = (int) (_zavieh+(90));
_zavieh = (int) (_zavieh+(360*5));
_anim = new AnimationPlusWrapper();
_anim.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim.setDuration(5000);
_anim.setPersistAfter(Common.True);
_anim.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==2) { 
_zavieh = (int) (_zavieh+(180));
_anim1 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim1.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim1.setDuration(5000);
_anim1.setPersistAfter(Common.True);
_anim1.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==3) { 
_zavieh = (int) (_zavieh+(270));
_anim2 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim2.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim2.setDuration(5000);
_anim2.setPersistAfter(Common.True);
_anim2.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==4) { 
_zavieh = (int) (_zavieh+(360));
_anim3 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim3.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim3.setDuration(5000);
_anim3.setPersistAfter(Common.True);
_anim3.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 };
 break; }
case 5: {
_random = Common.Rnd(1,5);
if (_random==1) { 
// 360 divided by 5.0 gives 72.0, which the int cast stores as 72, the same step the later branches
// use as 144, 216 and 288.
_zavieh = (int) (_zavieh+(360/(double)5));
_zavieh = (int) (_zavieh+(360*5));
_anim = new AnimationPlusWrapper();
_anim.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim.setDuration(5000);
_anim.setPersistAfter(Common.True);
_anim.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==2) { 
_zavieh = (int) (_zavieh+(144));
_anim1 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim1.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim1.setDuration(5000);
_anim1.setPersistAfter(Common.True);
_anim1.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==3) { 
_zavieh = (int) (_zavieh+(216));
_anim2 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim2.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim2.setDuration(5000);
_anim2.setPersistAfter(Common.True);
_anim2.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==4) { 
_zavieh = (int) (_zavieh+(288));
_anim3 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim3.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim3.setDuration(5000);
_anim3.setPersistAfter(Common.True);
_anim3.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==5) { 
_zavieh = (int) (_zavieh+(360));
_anim3 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim3.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim3.setDuration(5000);
_anim3.setPersistAfter(Common.True);
_anim3.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 };
 break; }
case 6: {
// Six-player steps are 60 degrees; branch 5 adds 300 before the five extra turns.
_random = Common.Rnd(1,6);
if (_random==1) { 
_zavieh = (int) (_zavieh+(60));
_zavieh = (int) (_zavieh+(360*5));
_anim = new AnimationPlusWrapper();
_anim.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim.setDuration(5000);
_anim.setPersistAfter(Common.True);
_anim.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==2) { 
_zavieh = (int) (_zavieh+(120));
_anim1 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim1.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim1.setDuration(5000);
_anim1.setPersistAfter(Common.True);
_anim1.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==3) { 
_zavieh = (int) (_zavieh+(180));
_anim2 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim2.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim2.setDuration(5000);
_anim2.setPersistAfter(Common.True);
_anim2.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==4) { 
_zavieh = (int) (_zavieh+(240));
_anim3 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim3.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim3.setDuration(5000);
_anim3.setPersistAfter(Common.True);
_anim3.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==5) { 
_zavieh = (int) (_zavieh+(300));
_anim3 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim3.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim3.setDuration(5000);
_anim3.setPersistAfter(Common.True);
_anim3.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 }else if(_random==6) { 
_zavieh = (int) (_zavieh+(360));
_anim3 = new AnimationPlusWrapper();
_zavieh = (int) (_zavieh+(360*5));
_anim3.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (_reciv_anim),(float) (_zavieh),(android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_anim3.setDuration(5000);
_anim3.setPersistAfter(Common.True);
_anim3.Start((android.widget.ImageView)(mostCurrent._img_bottle.getObject()));
_reciv_anim = _zavieh;
 };
 break; }
// Any other count, such as the 0 left by _globals, starts no animation, but the click has still
// been counted in _co.
default: {
 break; }
}
;
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every new instance, so the player count, angles and click counter all return to 0 and
// the wrappers are recreated.
mostCurrent._img_bottle = new ImageViewWrapper();
_number_ch = 0;
_zavieh = 0;
_reciv_anim = 0;
_co = 0;
mostCurrent._po = new PusheV1();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._pnlad = new PanelWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._back_topage = new LabelWrapper();
return "";
}
public static String  _iad_failedtoreceivead(String _error) throws Exception{
// A failed interstitial is only logged, so a later third click still calls Show on the unloaded
// ad.
Common.LogImpl("11310721","failed: "+_error,0);
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
if (mostCurrent._iad.getReady()==Common.True) { 
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
