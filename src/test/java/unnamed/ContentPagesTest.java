package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.ModulePageView;

/** Jobs 5 to 8: the module page, the news list, the lists and the grids, each from the home page. */
public class ContentPagesTest extends ServerTest {

	private main home() throws Exception {
		final main activity = Robolectric.buildActivity(main.class).setup().get();
		waitFor(new Condition() {
			public boolean holds() {
				return main.getActionPage(activity) != null;
			}
		});
		return activity;
	}

	static void tap(Activity activity, String text) {
		shadowOf(Looper.getMainLooper()).idle();
		View view = StartTest.find(activity.getWindow().getDecorView(), text);
		assertNotNull(text, view);
		view.performClick();
	}

	/** Taps text and opens the screen that the tap starts, once its task has loaded it. */
	static BaseActivity open(final Activity from, String text) throws Exception {
		tap(from, text);
		final Intent[] started = new Intent[1];
		waitFor(new Condition() {
			public boolean holds() {
				started[0] = shadowOf(from).getNextStartedActivity();
				return started[0] != null;
			}
		});
		return Robolectric.buildActivity(BaseActivity.class, started[0]).setup().get();
	}

	static AlertDialog dialogWith(final int button) throws Exception {
		waitFor(new Condition() {
			public boolean holds() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && dialog.getButton(button) != null;
			}
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void anItemWithChildrenOpensItsModulePageWhoseHtmlChildShowsInTheWebView() throws Exception {
		BaseActivity services = open(home(), "Our services");

		assertTrue(StartTest.texts(services.getWindow().getDecorView()).contains("Call the service desk"));
		final View content = (View) StartTest.find(services.getWindow().getDecorView(), "About the shop").getParent();
		waitFor(new Condition() {
			public boolean holds() {
				return content.getBackground() instanceof BitmapDrawable;
			}
		});
		assertEquals(1, asked("/images/services-background.png"));

		BaseActivity about = open(services, "About the shop");
		WebView web = ModulePageView.getWebView((ModulePageView) ((ViewGroup) about.findViewById(R.id.base_content)).getChildAt(0));
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("A family shop since 1990."));
		assertEquals(View.VISIBLE, web.getVisibility());
	}

	@Test
	public void aFailedReloadOffersRetryWhichLoadsThePageAgain() throws Exception {
		BaseActivity services = open(home(), "Our services");
		server.stop();
		tap(services, services.getString(R.string.menu));
		tap(services, services.getString(R.string.menubar__refresh));
		AlertDialog error = dialogWith(DialogInterface.BUTTON_POSITIVE);
		assertEquals(services.getString(R.string.retry), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		startServer();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(new Condition() {
			public boolean holds() {
				return asked("/module/ModulePage") == 1;
			}
		});
		assertFalse(services.isFinishing());
	}

	@Test
	public void theMenusManageEntryOpensTheOptions() throws Exception {
		main activity = home();
		tap(activity, activity.getString(R.string.menu));
		tap(activity, activity.getString(R.string.menubar__moduleadmin));
		assertEquals(OptionListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
