package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.zhui.client3107867.main;

/** What StartApp runs: the walk through the app, screen by screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWalk extends ServerTest {

	private int screen;
	/** A dialog of the screen before, which the next screen covers. */
	private static Dialog covered;

	@Test
	public void walk() throws Exception {
		Activity current = Robolectric.buildActivity(main.class).setup().get();
		final main home = (main) current;
		waitFor(new Condition() {
			public boolean holds() {
				return main.getActionPage(home) != null || ShadowDialog.getLatestDialog() != null && !main.isLoadingContent(home);
			}
		});
		settle();
		Intent started = shadowOf(current).getNextStartedActivity();
		if (started != null && current.isFinishing()) {
			// The start hands over to another screen of its own (html mode).
			current = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
			settle();
		}
		show(current);
		java.util.ArrayDeque<Activity> behind = new java.util.ArrayDeque<Activity>();
		/** The request code of each screen behind, for the result of the one it started (-1 for none). */
		java.util.ArrayDeque<Integer> requests = new java.util.ArrayDeque<Integer>();
		for (String tap : System.getProperty("walk.taps", "").split("\n")) {
			if (tap.equals("")) {
				continue;
			}
			System.out.println(">> tap \"" + tap + "\"");
			if (!tap(current, tap)) {
				System.out.println("   (no \"" + tap + "\" on this screen)");
				continue;
			}
			settle();
			Intent next = shadowOf(current).getNextStartedActivity();
			if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(current.getPackageName())) {
				covered = ShadowDialog.getLatestDialog();
				behind.push(current);
				org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
				requests.push(forResult == null ? -1 : forResult.requestCode);
				current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				settle();
			} else if (next != null) {
				System.out.println("   opens outside the app: " + next.getAction() + " " + next.getDataString());
			}
			// A closed screen hands its result to the one behind, which may close on it in turn.
			while (current.isFinishing() && !behind.isEmpty()) {
				Activity done = current;
				current = behind.pop();
				int request = requests.pop();
				if (request >= 0) {
					shadowOf(current).callOnActivityResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
					settle();
				}
			}
			show(current);
		}
	}

	/** Lets the app's tasks and the server answer, and then what the app puts off by two seconds happen. */
	private static void settle() throws Exception {
		final long end = System.currentTimeMillis() + 1500;
		waitFor(new Condition() {
			public boolean holds() {
				return System.currentTimeMillis() > end;
			}
		});
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
	}

	/** A row of a list that takes the list's item click (it has no click listener of its own). */
	private static boolean tapItem(View view, String text) {
		if (view instanceof android.widget.AdapterView) {
			android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
			for (int i = 0; i < list.getChildCount(); i++) {
				View row = list.getChildAt(i);
				if (!row.hasOnClickListeners() && StartTest.texts(row).contains(text)) {
					return list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
				}
			}
		}
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
			if (tapItem(((android.view.ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	private static boolean tap(Activity activity, String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog != covered && dialog.isShowing()) {
			if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
				ListView list = ((AlertDialog) dialog).getListView();
				for (int i = 0; i < list.getAdapter().getCount(); i++) {
					if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
						shadowOf(list).performItemClick(i);
						return true;
					}
				}
			}
			View found = StartTest.find(dialog.getWindow().getDecorView(), text);
			if (found != null) {
				return found.performClick();
			}
		}
		if (tapItem(activity.getWindow().getDecorView(), text)) {
			return true;
		}
		View found = StartTest.find(activity.getWindow().getDecorView(), text);
		return found != null ? found.performClick() : tapRow(activity.getWindow().getDecorView(), text);
	}

	/** A row of a list that is not laid out on the screen, tapped as the list would be. */
	private static boolean tapRow(View view, String text) {
		if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				if (StartTest.texts(row).contains(text)) {
					list.setSelection(i);
					return row.hasOnClickListeners() ? row.performClick() : list.performItemClick(row, i, i);
				}
			}
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (tapRow(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	private void show(Activity activity) throws Exception {
		screen++;
		View decor = activity.getWindow().getDecorView();
		System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName());
		for (String text : StartTest.texts(decor)) {
			System.out.println("   " + text);
		}
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog != covered && dialog.isShowing()) {
			View window = dialog.getWindow().getDecorView();
			System.out.println("   -- dialog:");
			for (String text : StartTest.texts(window)) {
				System.out.println("   " + text);
			}
			canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		File file = new File("target/screens/screen-" + screen + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("   (screenshot " + file.getPath() + ")");
	}
}
