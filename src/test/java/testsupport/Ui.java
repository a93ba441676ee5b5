package testsupport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

/** Screen actions for tests: typing, tapping a touch-driven link, pulling a list to refresh, following the screen an activity starts, waiting for a background reply. */
public final class Ui {
	private Ui() {
	}

	public static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	/** The first TextView under v showing exactly this text, or null. */
	public static TextView find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return (TextView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = find(((ViewGroup) v).getChildAt(i), text);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** A finger down and up on the view (for views driven by onTouch, not onClick). */
	public static void tap(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	/** A long press on the list's row at this adapter position, scrolled into view. */
	public static void longPress(ListView list, int position) throws InterruptedException {
		list.setSelection(position);
		await(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
		list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick();
	}

	/**
	 * The list scrolled to its top and a finger dragging it down, or to its end and dragging it up, past its loading
	 * header or footer, and lifting: the list's own pull-down or pull-up refresh.
	 */
	public static void pull(PullToRefreshListView list, boolean down) throws InterruptedException {
		ListView l = list.getRefreshableView();
		l.setSelection(down ? 0 : l.getCount() - 2);
		await(() -> down ? l.getFirstVisiblePosition() <= 1 : l.getLastVisiblePosition() >= l.getCount() - 2);
		int x = list.getWidth() / 2, y = down ? list.getHeight() / 4 : list.getHeight() * 3 / 4, dir = down ? 1 : -1;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// past the touch slop (the drag starts), a little (pull to refresh), far (release to refresh)
		for (int dy : new int[] { 20, 22, 1000 }) {
			list.dispatchTouchEvent(MotionEvent.obtain(0, dy, MotionEvent.ACTION_MOVE, x, y + dir * dy, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y + dir * 1000, 0));
	}

	/** The Intent the activity started last; fails when it started none. */
	public static Intent nextStarted(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertNotNull("nothing started", next);
		return next;
	}

	/** The screen the Intent names, created and shown; fails when the Intent names another. */
	public static <T extends Activity> T open(Intent intent, Class<T> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen the activity started last, created and shown. */
	public static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return open(nextStarted(from), screen);
	}

	/** Runs the main looper in 50 ms steps until the condition holds; fails when it does not within ~5 s. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		awaitValue(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
	}

	/** Runs the main looper in 50 ms steps until the supplier gives a value other than null and returns it; fails when none comes within ~5 s. */
	public static <T> T awaitValue(Supplier<T> value) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
			T v = value.get();
			if (v != null) {
				return v;
			}
			Thread.sleep(20);
		}
		T v = value.get();
		assertNotNull("not in time", v);
		return v;
	}
}
