package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.CityInfo;
import unnamed.CityListAdapter;
import unnamed.CityListResult;
import unnamed.SelectCityResultListener;

/**
 * One level of the city picker ("cityListInfo"): level 0 lists the provinces, level 1 a province's
 * cities and level 2 a city's districts, each led by the places picked above ("preCity"). A tapped
 * place opens the level under it (CityFetchTask); a district hands the picked path back to the form
 * through the levels above (SelectCityResultListener).
 */
public class WeShopSelectCityView extends LinearLayout {

	private BaseActivity activity;
	private int level;
	private ArrayList<CityInfo> preCities;
	/**
	 * Exposed through getProgressDialog so the fetch of the next level can show and dismiss it.
	 */
	private final ProgressDialog progressDialog;
	private final ListView listView;

	public WeShopSelectCityView(Context context) {
		super(context);
		listView = new ListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
	}

	/** preCities is null at level 0, where nothing is picked yet. */
	public void bindData(BaseActivity activity, CityListResult result, int level, ArrayList<CityInfo> preCities) {
		this.activity = activity;
		this.level = level;
		// A null list becomes empty, so getPreCities never returns null.
		this.preCities = preCities == null ? new ArrayList<CityInfo>() : preCities;
		activity.setHeaderTitle(activity.getString(R.string.address_pick_area), null);
		listView.setAdapter(new CityListAdapter(this, activity, result.cities));
		// This replaces the activity's callback, so a pick made on the level below comes back
		// through this level's listener.
		activity.activityResultCallback = new SelectCityResultListener(this);
	}

	public static BaseActivity getActivity(WeShopSelectCityView view) {
		return view.activity;
	}

	public static int getLevel(WeShopSelectCityView view) {
		return view.level;
	}

	/** The places picked on the levels above, as CityInfo (the adapter's places come untyped). */
	public static ArrayList getPreCities(WeShopSelectCityView view) {
		return view.preCities;
	}

	public static ProgressDialog getProgressDialog(WeShopSelectCityView view) {
		return view.progressDialog;
	}
}
