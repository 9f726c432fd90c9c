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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.zhui.client3107867.main;

/** What StartApp runs: the walk through the app, screen by screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWalk extends ServerTest {

	/**
	 * Counts the screens shown. It numbers the printed headings and the screenshot files.
	 */
	private int screen;
	/** A dialog of the screen before, which the next screen covers. */
	private static Dialog covered;

	@Test
	public void walk() throws Exception {
		// The device plays whatever source the app hands its player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Activity current = Robolectric.buildActivity(main.class).setup().get();
		final main home = (main) current;
		// Home is ready once it has its page, or once loading has ended with a dialog shown
		// instead.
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
		// One tap per line. "Label=text" types into a field, and "{sms}" becomes the last code
		// sent. A line that starts with "=" is a plain tap, since equals must be above 0.
		for (String tap : System.getProperty("walk.taps", "").split("\n")) {
			if (tap.equals("")) {
				continue;
			}
			System.out.println(">> tap \"" + tap + "\"");
			android.widget.Toast toast = ShadowToast.getLatestToast();
			int equals = tap.indexOf('=');
			if (equals > 0 ? !type(current, tap.substring(0, equals), tap.substring(equals + 1).replace("{sms}", sms())) : !tap(current, tap)) {
				System.out.println("   (no \"" + tap + "\" on this screen)");
				continue;
			}
			settle();
			Intent next = shadowOf(current).getNextStartedActivity();
			// Only screens of the app's own package are built. Others are printed and the walk
			// stays put.
			if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(current.getPackageName())) {
				// Taken before the push, while the screen behind still owns the latest dialog.
				covered = ShadowDialog.getLatestDialog();
				behind.push(current);
				org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
				// -1 marks a screen started without asking for a result, so the loop below hands
				// it nothing.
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
			// Compared by identity: any new toast object is printed, even one with the same text.
			if (ShadowToast.getLatestToast() != toast) {
				System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
			}
			show(current);
		}
	}

	/** The last code that the server "sent" by SMS: the walk is the phone that receives it. */
	private String sms() {
		// Empty when no code was sent. Otherwise it is the last value in the map's iteration
		// order.
		String sms = "";
		synchronized (server.state.phoneCodes) {
			for (String code : server.state.phoneCodes.values()) {
				sms = code;
			}
		}
		return sms;
	}

	/** The dialog in front of the screen, if one shows. */
	private static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog != covered && dialog.isShowing() ? dialog : null;
	}

	/** The shown edit fields under a view. */
	private static List<EditText> fields(View view) {
		List<EditText> fields = new ArrayList<EditText>();
		if (view instanceof EditText && view.isShown()) {
			fields.add((EditText) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
		}
		return fields;
	}

	/** What a field is typed by: its hint, else the label just before it (or before the view that holds it). */
	private static String name(View field) {
		if (field instanceof EditText && ((EditText) field).getHint() != null) {
			return ((EditText) field).getHint().toString();
		}
		// When neither matches, the search climbs to the holding view. It gives null once the
		// parent has no ViewGroup above it.
		ViewGroup parent = (ViewGroup) field.getParent();
		View before = parent.indexOfChild(field) > 0 ? parent.getChildAt(parent.indexOfChild(field) - 1) : null;
		if (before instanceof TextView && !(before instanceof EditText)) {
			return ((TextView) before).getText().toString();
		}
		return parent.getParent() instanceof ViewGroup ? name(parent) : null;
	}

	/** Types a text into the edit field of a hint (or label), in the dialog in front first. */
	private static boolean type(Activity activity, String hint, String text) {
		Dialog dialog = shownDialog();
		// The dialog's fields come first, so one of them wins over a screen field of the same
		// name.
		List<EditText> fields = dialog == null ? new ArrayList<EditText>() : fields(dialog.getWindow().getDecorView());
		fields.addAll(fields(activity.getWindow().getDecorView()));
		for (EditText field : fields) {
			if (hint.equals(name(field))) {
				field.setText(text);
				return true;
			}
		}
		return false;
	}

	/** The view that a tap on a text hits: a shown clickable one before a title with the same text. */
	private static View find(View view, String text) {
		View found = clickable(view, text);
		// Falls back to any view with the text when no shown clickable one has it.
		return found != null ? found : StartTest.find(view, text);
	}

	private static View clickable(View view, String text) {
		if (view instanceof TextView && view.isClickable() && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = clickable(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Lets the app's tasks and the server answer, and then what the app puts off by two seconds happen. */
	private static void settle() throws Exception {
		// Waits 1.5 s of real time for background tasks and the server. Then it runs 2 s of main
		// looper time for delayed posts.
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
				// Rows with their own listener are skipped here, and find taps them instead.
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
		Dialog dialog = shownDialog();
		if (dialog != null) {
			if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
				ListView list = ((AlertDialog) dialog).getListView();
				for (int i = 0; i < list.getAdapter().getCount(); i++) {
					// A list dialog's items are matched by their string form.
					if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
						shadowOf(list).performItemClick(i);
						return true;
					}
				}
			}
			View found = find(dialog.getWindow().getDecorView(), text);
			if (found != null) {
				found.performClick();
				return true;
			}
		}
		if (tapItem(activity.getWindow().getDecorView(), text)) {
			return true;
		}
		View found = find(activity.getWindow().getDecorView(), text);
		if (found == null) {
			// Falls back to rows built from the adapter when no laid-out view shows the text.
			return tapRow(activity.getWindow().getDecorView(), text);
		}
		found.performClick(); // a check box clicks without a listener, and says false
		return true;
	}

	/** A row of a list that is not laid out on the screen, tapped as the list would be. */
	private static boolean tapRow(View view, String text) {
		if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				if (StartTest.texts(row).contains(text)) {
					list.setSelection(i);
					// The position also stands in for the row id.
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
		print(decor);
		// At least 1 pixel each way, since a bitmap cannot have a zero width or height before
		// layout.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		Dialog dialog = shownDialog();
		if (dialog != null) {
			View window = dialog.getWindow().getDecorView();
			System.out.println("   -- dialog:");
			print(window);
			// Centres the dialog's window over the screen in the same image.
			canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// Files are named by screen number, so a later walk writes over earlier ones.
		File file = new File("target/screens/screen-" + screen + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("   (screenshot " + file.getPath() + ")");
	}

	/** The texts of a window, then its edit fields as Hint=text, the form that a tap types them in. */
	private static void print(View window) {
		for (String text : StartTest.texts(window)) {
			System.out.println("   " + text);
		}
		for (EditText field : fields(window)) {
			System.out.println("   [" + name(field) + "=" + field.getText() + "]");
		}
	}
}
