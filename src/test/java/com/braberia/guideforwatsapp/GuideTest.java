/*
 * Robolectric tests driving the screens in order: launcher to splash to home, the home buttons,
 * the guide pages, the question list with its overlay, the question pages, and ads. Helpers open
 * an activity with a "position" string extra, run the work posted to the main looper, read the
 * next started intent, send a real tap through the window's touch dispatch, and read the text on
 * the page the pager shows. The ad classes report each interstitial load as failed on the main
 * looper, and the tests rely on that.
 */
package com.braberia.guideforwatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	/**
	 * setup runs the activity through create, start and resume and makes it visible, with the
	 * extra already in place.
	 */
	static <T extends Activity> ActivityController<T> open(Class<T> activity, String position) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), activity);
		i.putExtra("position", position);
		return Robolectric.buildActivity(activity, i).setup();
	}

	/**
	 * Runs the tasks already posted to the main looper, such as the failed-load callback
	 * InterstitialAd posts on each loadAd.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each call takes one intent off the queue, so a second call returns null when only one
	 * activity was started.
	 */
	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	// a finger's tap on the middle of a view, on the window as the next frame lays it out
	static void tap(Activity activity, View view) {
		View root = activity.getWindow().getDecorView();
		// Measuring and laying out the window at its current size first makes the view's position
		// and size current before the touch point is taken.
		root.measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getWidth(), root.getHeight());
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Centre of the view; e.g. a view at 0,300 sized 1080 by 120 is tapped at 540,360.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Both events go through the activity's dispatchTouchEvent, so a view drawn on top gets
		// the touch first.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	// the text of the page the pager shows now
	static String shown(ViewPager pager, int id) {
		for (int c = 0; c < pager.getChildCount(); c++) {
			View page = pager.getChildAt(c);
			// The page whose left edge equals the pager's scroll offset is the one fully in view;
			// e.g. with 1080-wide pages and item 2 current, scrollX is 2160 and the page at left
			// 2160 matches.
			if (page.getLeft() == pager.getScrollX()) {
				return ((TextView) page.findViewById(id)).getText().toString();
			}
		}
		// Null when no page lines up, e.g. before layout or mid-scroll.
		return null;
	}

	@Test
	public void startFromTheLauncherOpensHomeAfterTheAdFails() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

		long start = System.currentTimeMillis();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		// Back during the splash must be ignored: the activity may not finish early.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		// Polls in real time, up to 100 times 100 ms, because the delay is checked against the
		// wall clock.
		for (int wait = 0; wait < 100 && !splash.isFinishing(); wait++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		// At least three seconds must pass before home opens.
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(Description_Activity.class.getName(), started(splash).getComponent().getClassName());
	}

	@Test
	public void homeLeadsToTheGuideAndTheQuestions() {
		Description_Activity home = Robolectric.buildActivity(Description_Activity.class).setup().get();

		home.findViewById(R.id.button_guide).performClick();
		Intent guide = started(home);
		assertEquals(Info_Activity.class.getName(), guide.getComponent().getClassName());
		assertEquals("0", guide.getStringExtra("position"));

		home.findViewById(R.id.button_questions).performClick();
		assertEquals(Questions_Activity.class.getName(), started(home).getComponent().getClassName());
	}

	@Test
	public void guidePagesMoveAndBackGoesHome() {
		Info_Activity info = open(Info_Activity.class, "0").get();
		ViewPager pager = info.findViewById(R.id.pager);
		View pre = info.findViewById(R.id.button_pre);
		View next = info.findViewById(R.id.button_next);
		// Seven guide pages; the first is shown, and its previous button is hidden.
		assertEquals(7, pager.getAdapter().getCount());
		assertTrue(shown(pager, R.id.txt_detail).startsWith("WhatsApp is one the most crazily popular"));
		assertEquals(View.GONE, pre.getVisibility());

		next.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, pre.getVisibility());
		pre.performClick();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(View.GONE, pre.getVisibility());

		// Both the back view and system back are used; exactly one home intent may start, so they
		// must not each open home.
		info.findViewById(R.id.back).performClick();
		info.onBackPressed();
		idle();
		assertEquals(Description_Activity.class.getName(), started(info).getComponent().getClassName());
		assertNull(started(info));
		assertTrue(info.isFinishing());

		// Opening at "6", the last of seven pages, lands on that page with next hidden and
		// previous shown.
		Info_Activity last = open(Info_Activity.class, "6").get();
		assertEquals(6, ((ViewPager) last.findViewById(R.id.pager)).getCurrentItem());
		assertEquals(View.GONE, last.findViewById(R.id.button_next).getVisibility());
		assertEquals(View.VISIBLE, last.findViewById(R.id.button_pre).getVisibility());
	}

	@Test
	public void aTappedQuestionOpensItsPageAfterTheOverlay() {
		Questions_Activity questions = Robolectric.buildActivity(Questions_Activity.class).setup().get();
		ListView list = questions.findViewById(R.id.listsms);
		assertEquals(10, list.getAdapter().getCount());
		// Row 3 is the fourth of the ten questions.
		View row = list.getChildAt(3);
		assertEquals("How do i know if someone has blocked me?", ((TextView) row.findViewById(R.id.txt_desc)).getText().toString());

		// A click on a row first shows the rl overlay and its progress bar; the page opens only
		// after the posted work runs.
		row.performClick();
		assertEquals(View.VISIBLE, questions.findViewById(R.id.rl).getVisibility());
		assertEquals(View.VISIBLE, questions.findViewById(R.id.rl_progressbar).getVisibility());
		// A real tap on another row while the overlay is up must not reach the list: the row stays
		// unpressed.
		tap(questions, list.getChildAt(4));
		assertFalse(list.getChildAt(4).isPressed());
		idle();
		assertEquals(View.GONE, questions.findViewById(R.id.rl).getVisibility());
		assertEquals(View.GONE, questions.findViewById(R.id.rl_progressbar).getVisibility());
		Intent page = started(questions);
		assertEquals(Activity_squestion.class.getName(), page.getComponent().getClassName());
		// The page carries the clicked row's index, "3", not the index of the row tapped through
		// the overlay.
		assertEquals("3", page.getStringExtra("position"));

		// With the overlay gone, a real tap on back reaches it and finishes the list.
		tap(questions, questions.findViewById(R.id.back));
		idle();
		assertTrue(questions.isFinishing());
	}

	@Test
	public void questionPagesShowTheQuestionAndItsAnswer() {
		Activity_squestion question = open(Activity_squestion.class, "4").get();
		ViewPager pager = question.findViewById(R.id.pager);
		// Opening at "4" shows the fifth question and its answer.
		assertEquals("How to i manually restore to a particular day?", shown(pager, R.id.txt_question));
		assertTrue(shown(pager, R.id.txt_ans).startsWith("WhatsApp automatically takes backup everyday"));

		question.findViewById(R.id.button_next).performClick();
		assertEquals(5, pager.getCurrentItem());
		// Two presses of previous from item 5 land on 3.
		question.findViewById(R.id.button_pre).performClick();
		question.findViewById(R.id.button_pre).performClick();
		assertEquals(3, pager.getCurrentItem());

		// At "9", the last of ten, next is hidden and back finishes the screen.
		Activity_squestion last = open(Activity_squestion.class, "9").get();
		assertEquals(View.GONE, last.findViewById(R.id.button_next).getVisibility());
		last.findViewById(R.id.back).performClick();
		assertTrue(last.isFinishing());
	}

	@Test
	public void adsFailAndFollowTheActivityWithoutMovingTheUser() {
		// The controller is kept so the activity can be paused and resumed after the failed-ad
		// callback runs.
		ActivityController<Activity_squestion> controller = open(Activity_squestion.class, "0");
		Activity_squestion question = controller.get();
		question.findViewById(R.id.button_next).performClick();
		idle();
		controller.pause().resume();
		// The failed ad must not move the pager, start another screen or finish this one.
		assertEquals(1, ((ViewPager) question.findViewById(R.id.pager)).getCurrentItem());
		assertNull(started(question));
		assertFalse(question.isFinishing());
	}
}
