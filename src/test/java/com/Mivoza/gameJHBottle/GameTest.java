/*
 * Robolectric tests that drive the splash and game activities through their views and check view
 * placement, spin angles, ad timing and message boxes. Time passes only when idle advances the
 * main looper, so posted polls, timer ticks and ad events run only then. A message box blocks
 * inside the click that opens it. For that reason answer must be called before that click: it
 * posts a runnable that the box's own message loop then runs.
 */
package com.Mivoza.gameJHBottle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Runs the main looper's tasks that fall due within ms of simulated time, delayed posts
	 * included.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static bottle_activity open(Intent intent) {
		// setup runs the lifecycle up to resume, and the idle then gives posted runnables 50 ms
		// before the caller looks at the views.
		bottle_activity game = Robolectric.buildActivity(bottle_activity.class, intent).setup().get();
		idle(50);
		return game;
	}

	/** Posts a runnable that presses the button of the next message box once it shows; [title, message, button text] end up in the array. */
	private static CharSequence[] answer(final int button) {
		// An entry stays null if no showing box is ever found, and the test then fails when it
		// calls toString on it.
		final CharSequence[] seen = new CharSequence[3];
		BA.handler.post(new Runnable() {
			int tries;
			public void run() {
				AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
				if (box == null || !box.isShowing()) {
					// Re-posts itself at most 1000 times, so a box that never shows does not keep
					// the queue busy forever.
					if (++tries < 1000)
						BA.handler.post(this);
					return;
				}
				seen[0] = shadowOf(box).getTitle();
				seen[1] = shadowOf(box).getMessage();
				seen[2] = box.getButton(button).getText();
				// The click stores the answer and closes the box, which ends Msgbox.showModal's
				// loop and lets the click that opened it return.
				box.getButton(button).performClick();
			}
		});
		return seen;
	}

	private static float degrees(Animation rotation, String field) throws Exception {
		// RotateAnimation keeps its start and end angles in private fields with no getters, so
		// they are read by reflection.
		Field f = RotateAnimation.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.getFloat(rotation);
	}

	@Test
	public void startShowsTheSplashThenOpensTheGame() {
		main splash = Robolectric.buildActivity(main.class).setup().get();
		idle(50);
		View image = splash.findViewById(R.id.imageview1);
		View screen = (View) image.getParent();
		// The image fills the root only if the layout was loaded after the root got its size.
		assertEquals(screen.getWidth(), image.getWidth());
		assertEquals(screen.getHeight(), image.getHeight());
		// Nothing may start before the 2000 ms timer fires.
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(2000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(bottle_activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertNotNull(open(next).findViewById(R.id.btn_start_becharkh));
	}

	@Test
	public void gameScreenPlacesTheViewsAndTheAdPanel() {
		bottle_activity game = open(null);
		View bottle = game.findViewById(R.id.img_bottle);
		View screen = (View) bottle.getParent();
		int w = screen.getWidth();
		assertEquals((int) (0.7 * w), bottle.getWidth());
		assertEquals(bottle.getWidth(), bottle.getHeight());
		// Centred: on a 480-wide screen a 300-wide bottle has left 240 - 150 = 90.
		assertEquals(w / 2 - bottle.getWidth() / 2, bottle.getLeft());
		assertEquals((int) (0.22 * w), bottle.getTop());
		View help = game.findViewById(R.id.label_bargasht), title = game.findViewById(R.id.title_abzarha);
		assertEquals((int) (0.08 * w - help.getHeight() / 2), help.getTop());
		assertEquals((int) (0.075 * w - title.getHeight() / 2), title.getTop());
		View spin = game.findViewById(R.id.btn_start_becharkh);
		// The spin button sits 2% of the screen height below the six-player button.
		assertEquals(game.findViewById(R.id.btn_6nafare).getBottom() + (int) (0.02 * screen.getHeight()), spin.getTop());
		View panel = game._pnlad.getObject();
		// The ad panel is 50 dip high, ends at the bottom of the screen and is as wide as the
		// screen.
		assertEquals((int) (50 * game.getResources().getDisplayMetrics().density), panel.getHeight());
		assertEquals(screen.getHeight(), panel.getBottom());
		assertEquals(w, panel.getWidth());
		assertEquals(3, bottle_activity._number_ch);
	}

	@Test
	public void playerButtonsSetTheCountAndSayIt() {
		bottle_activity game = open(null);
		game.findViewById(R.id.btn_5nafare).performClick();
		assertEquals(5, bottle_activity._number_ch);
		assertEquals("\u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u06cc : 5 \u0646\u0641\u0631\u0647", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void spinTurnsFromRestAndEveryThirdClickShowsTheAd() throws Exception {
		bottle_activity game = open(null);
		View bottle = game.findViewById(R.id.img_bottle);
		float rest = 0;
		for (int click = 1; click <= 6; click++) {
			Animation before = bottle.getAnimation();
			game.findViewById(R.id.btn_start_becharkh).performClick();
			Animation rotation = bottle.getAnimation();
			// Clicks 3 and 6 keep the running animation and show a cancelable wait dialog instead,
			// which is dismissed before the next click.
			if (click % 3 == 0) {
				assertSame(before, rotation);
				ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
				assertTrue(wait.isShowing());
				assertEquals("Please Wait", shadowOf(wait).getMessage().toString());
				assertTrue(shadowOf(wait).isCancelable());
				wait.dismiss();
			} else {
				assertEquals(rest, degrees(rotation, "mFromDegrees"), 0);
				// Each spin adds five full turns (1800 degrees) plus one three-player slot. From
				// rest 0 with slot 240 the end is 2040, and the next spin starts from 2040.
				float slot = degrees(rotation, "mToDegrees") - rest - 1800;
				assertTrue("slot " + slot, slot == 120 || slot == 240 || slot == 360);
				assertEquals(5000, rotation.getDuration());
				assertTrue(rotation.getFillAfter());
				rest = degrees(rotation, "mToDegrees");
			}
		}
	}

	@Test
	public void eachCountHasItsSlotsAndOtherCountsLeaveTheBottleStill() throws Exception {
		bottle_activity game = open(null);
		View bottle = game.findViewById(R.id.img_bottle);
		View spin = game.findViewById(R.id.btn_start_becharkh);
		int[] buttons = {R.id.btn_3nafare, R.id.btn_4nafare, R.id.btn_5nafare, R.id.btn_6nafare};
		for (int n = 3; n <= 6; n++) {
			game.findViewById(buttons[n - 3]).performClick();
			Set<Integer> expected = new TreeSet<Integer>(), seen = new TreeSet<Integer>();
			// Slots are k * 360 / n in whole degrees: for n = 5 they are 72, 144, 216, 288 and
			// 360.
			for (int k = 1; k <= n; k++)
				expected.add(k * 360 / n);
			// Clicks up to 300 times or until every slot has shown up, since the slot is chosen at
			// random.
			for (int i = 0; i < 300 && seen.size() < n; i++) {
				Animation before = bottle.getAnimation();
				// Only a click that replaced the animation counts. Its slot is end minus start,
				// rounded back to whole degrees, minus the 1800 of full turns.
				spin.performClick();
				if (bottle.getAnimation() != before)
					seen.add(Math.round(degrees(bottle.getAnimation(), "mToDegrees") - degrees(bottle.getAnimation(), "mFromDegrees")) - 1800);
			}
			assertEquals(expected, seen);
		}
		Animation last = bottle.getAnimation();
		int angle = bottle_activity._zavieh;
		// Seven lies outside the 3 to 6 that the buttons set, so spins must leave both the
		// animation and _zavieh as they were.
		bottle_activity._number_ch = 7;
		for (int i = 0; i < 3; i++)
			spin.performClick();
		assertSame(last, bottle.getAnimation());
		assertEquals(angle, bottle_activity._zavieh);
	}

	@Test
	public void helpShowsItsBox() {
		bottle_activity game = open(null);
		CharSequence[] box = answer(DialogInterface.BUTTON_POSITIVE);
		game.findViewById(R.id.back_topage).performClick();
		assertEquals("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc", box[0].toString());
		assertTrue(box[1].toString().contains("\u0634\u0631\u0648\u0639 \u0686\u0631\u062e\u0634"));
	}

	@Test
	public void backAsksBeforeEndingTheApp() {
		bottle_activity game = open(null);
		CharSequence[] no = answer(DialogInterface.BUTTON_NEUTRAL);
		// true means the activity consumed Back instead of finishing.
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle(10);
		assertEquals("\u062e\u0631\u0648\u062c", no[0].toString());
		assertEquals("\u062e\u06cc\u0631", no[2].toString());
		// The neutral button declines: the process lives on and the activity is not finishing.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(game.isFinishing());
		CharSequence[] yes = answer(DialogInterface.BUTTON_POSITIVE);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertEquals("\u0628\u0644\u0647", yes[2].toString());
		// The positive button ends the app by killing its process, which ShadowProcess records.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void bannerFillsTheAdPanelWhenItArrives() {
		bottle_activity game = open(null);
		android.view.ViewGroup panel = game._pnlad.getObject();
		assertEquals(1, panel.getChildCount());
		View banner = panel.getChildAt(0);
		assertSame(game._adview1.getObject(), banner);
		assertEquals(panel.getWidth(), banner.getWidth());
		assertEquals(panel.getHeight(), banner.getHeight());
	}
}
