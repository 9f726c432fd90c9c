/*
 * Fills the logistics screen in two steps: the constructor inflates weshop_logistic and finds the
 * parcel container and the days-left text, then bindData sets the activity, progress dialog and
 * adapter. refreshList and most getters depend on those three fields, so bindData must run first.
 * bindData writes the carrier, number and trail, then selects the first parcel, if there is one,
 * through the same listener a tapped row uses. refreshList redraws the parcel rows and shows the
 * progress dialog. The handler, date format and year, month and day fields hold no logic here and
 * are shared through static accessors.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.ActionItem;
import unnamed.LogisticDismissClickListener;
import unnamed.LogisticAdapter;
import unnamed.LogisticItemClickListener;
import unnamed.LogisticResult;

/**
 * An order's logistics (type 233, LogisticTask): the carrier and waybill number, the order's
 * parcels, the chosen one marked, and the chosen parcel's trail, newest first, each day's steps
 * under its date, with the time since it was sent (LogisticAdapter). Choosing a parcel asks for its
 * trail (LogisticItemClickListener), as the first one's is asked on opening.
 */
public class WeShopLogisticView extends LinearLayout {

	private BaseActivity activity;
	private LogisticAdapter adapter;
	private ProgressDialog progressDialog;
	private final Handler handler = new Handler();
	/**
	 * Parses and formats 24-hour timestamps; one instance per view, shared through getDateFormat.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Year, month and day start at zero and change only through their setters, never in this
	 * class.
	 */
	private int year;
	private int month;
	private int day;
	private final LinearLayout listContainer;
	private final TextView daysLeftView;

	public WeShopLogisticView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_logistic, this);
		listContainer = (LinearLayout) findViewById(R.id.logistic_parcels);
		daysLeftView = (TextView) findViewById(R.id.logistic_days_left);
	}

	public void bindData(BaseActivity activity, LogisticResult logisticResult) {
		this.activity = activity;
		activity.setHeaderTitle(activity.getString(R.string.logistic_title), null);
		// A new dialog on each bindData call; refreshList shows it, so refreshList before bindData
		// fails on the null dialog and activity.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.loading));
		((TextView) findViewById(R.id.logistic_company)).setText(logisticResult.data.company);
		((TextView) findViewById(R.id.logistic_number)).setText(activity.getString(R.string.logistic_number, logisticResult.data.number));
		// The adapter is given the trail entries from the result as they are.
		adapter = new LogisticAdapter(this, activity, logisticResult.data.entries);
		((ListView) findViewById(R.id.logistic_steps)).setAdapter(adapter);
		List<ActionItem> parcels = logisticResult.data.parcels;
		// With no parcels nothing is selected, no trail is asked for and no progress dialog
		// appears.
		if (!parcels.isEmpty()) {
			// Calls onClick directly, passing this view as the clicked View, so the first parcel
			// is chosen exactly as a tap on its row would choose it.
			new LogisticItemClickListener(this, parcels, parcels.get(0)).onClick(this);
		}
	}

	/** Shows the parcels, the chosen one marked, while the chosen one's trail loads. */
	public void refreshList(List list, LinearLayout container) {
		// Old rows are cleared first; without this each selection would append a second copy of
		// every row.
		container.removeAllViews();
		for (Object each : list) {
			// The list is raw, so every element must be an ActionItem or this cast throws
			// ClassCastException.
			ActionItem parcel = (ActionItem) each;
			TextView row = new TextView(activity);
			row.setText(parcel.title);
			// Padding is in raw pixels, not density-independent units.
			row.setPadding(16, 12, 16, 12);
			// The selected flag on each item decides which row is bold; a null typeface family
			// keeps the default font.
			row.setTypeface(null, parcel.selected ? Typeface.BOLD : Typeface.NORMAL);
			// Each row's listener receives the whole list along with its own parcel, the same
			// arguments bindData uses for the first.
			row.setOnClickListener(new LogisticItemClickListener(this, list, parcel));
			container.addView(row);
		}
		// Shown after the rows are built, so the new selection is already drawn behind the dialog.
		progressDialog.show();
	}

	public static BaseActivity getActivity(WeShopLogisticView view) {
		return view.activity;
	}

	/**
	 * A static method taking the view, not an override of View.getContext(); it returns the
	 * activity, which is null before bindData.
	 */
	public static Context getContext(WeShopLogisticView view) {
		return view.activity;
	}

	public static LinearLayout getListContainer(WeShopLogisticView view) {
		return view.listContainer;
	}

	public static ProgressDialog getProgressDialog(WeShopLogisticView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(WeShopLogisticView view) {
		return view.handler;
	}

	public static LogisticAdapter getAdapter(WeShopLogisticView view) {
		return view.adapter;
	}

	public static SimpleDateFormat getDateFormat(WeShopLogisticView view) {
		return view.dateFormat;
	}

	public static int getYear(WeShopLogisticView view) {
		return view.year;
	}

	public static void setYear(WeShopLogisticView view, int year) {
		view.year = year;
	}

	public static int getMonth(WeShopLogisticView view) {
		return view.month;
	}

	public static void setMonth(WeShopLogisticView view, int month) {
		view.month = month;
	}

	public static int getDay(WeShopLogisticView view) {
		return view.day;
	}

	public static void setDay(WeShopLogisticView view, int day) {
		view.day = day;
	}

	public static TextView getDaysLeftView(WeShopLogisticView view) {
		return view.daysLeftView;
	}

	/**
	 * The dialog uses the context passed in, titled with alert_title, and its OK button is handled
	 * by LogisticDismissClickListener.
	 */
	public static void showMessage(WeShopLogisticView view, Context context, String message) {
		new AlertDialog.Builder(context).setTitle(R.string.alert_title).setMessage(message)
				.setPositiveButton(R.string.dialog_ok, new LogisticDismissClickListener(view)).show();
	}
}
