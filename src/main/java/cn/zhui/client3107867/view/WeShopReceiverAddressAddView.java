/*
 * Builds the address form from its layout and fills it from a ReceiverInfo when an address is
 * being changed. bindData must run before any tap, since it stores the activity, the info and the
 * modify flag and attaches the area and Save listeners. Those listeners and the city-picker
 * callback read and write the view's state through the static accessors. The accessors hand out
 * the widgets themselves, so typed or picked text is read straight from them. The area list picked
 * so far is kept in preCityList, which is set and read only through those accessors.
 */
package cn.zhui.client3107867.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.AddReceiverAddressClickListener;
import unnamed.CityInfo;
import unnamed.CityPickResultListener;
import unnamed.EmptyDialogClickListener;
import unnamed.ReceiverAddSaveClickListener;
import unnamed.ReceiverInfo;

/**
 * The form of a receiver address: a new one (type 241, AddressEditTask; page type 211 from the
 * checkout) or, with "IsModify", a change to one (type 213 from the address's page). The area is
 * picked in the city picker (AddReceiverAddressClickListener, CityPickResultListener); Save checks
 * the fields and sends them (ReceiverAddSaveClickListener). The first address ("IsFirst") is the
 * default.
 */
public class WeShopReceiverAddressAddView extends LinearLayout {

	/**
	 * Public and created here with the loading text, but neither shown nor dismissed in this
	 * class.
	 */
	public ProgressDialog progressDialog;
	private BaseActivity activity;
	/**
	 * Created with the view, so it posts to the looper of the thread that builds the view.
	 */
	private final Handler mainHandler = new Handler();
	private ReceiverInfo receiverInfo;
	private boolean modify;
	/**
	 * Null until setPreCityList is called; bindData does not reset it.
	 */
	private ArrayList<CityInfo> preCityList;
	private final TextView provinceText;
	private final TextView cityText;
	private final TextView districtText;
	private final EditText addressEdit;
	private final EditText nameEdit;
	private final EditText mobileEdit;
	private final EditText postCodeEdit;
	private final CheckBox defaultCheck;

	public WeShopReceiverAddressAddView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.receiver_address_add, this);
		provinceText = (TextView) findViewById(R.id.address_province);
		cityText = (TextView) findViewById(R.id.address_city);
		districtText = (TextView) findViewById(R.id.address_district);
		addressEdit = (EditText) findViewById(R.id.address_street);
		nameEdit = (EditText) findViewById(R.id.address_receiver);
		mobileEdit = (EditText) findViewById(R.id.address_mobile);
		postCodeEdit = (EditText) findViewById(R.id.address_zip);
		defaultCheck = (CheckBox) findViewById(R.id.address_is_default);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
	}

	public void bindData(BaseActivity activity, ReceiverInfo info, boolean modify, boolean first) {
		this.activity = activity;
		this.receiverInfo = info;
		this.modify = modify;
		activity.setHeaderTitle(activity.getString(modify ? R.string.address_change_title : R.string.address_new_title), null);
		if (modify) {
			// The full address is the area's names and the street, joined by single spaces.
			String[] area = info.fullAddress.split(" ", 4);
			// With fewer than four parts, the area fields keep the layout's text, though the
			// street and contact fields below are still filled.
			if (area.length == 4) {
				provinceText.setText(area[0]);
				cityText.setText(area[1]);
				districtText.setText(area[2]);
			}
			addressEdit.setText(info.address);
			nameEdit.setText(info.name);
			mobileEdit.setText(info.mobile);
			postCodeEdit.setText(info.postCode);
		}
		// A first address is always checked; otherwise the box follows the info's own flag, even
		// on a new form.
		defaultCheck.setChecked(first || info.isDefault);
		// Disabled on a first address so it can't be unchecked; with first false and isDefault
		// false, the box starts unchecked and can be changed.
		defaultCheck.setEnabled(!first);
		findViewById(R.id.address_area).setOnClickListener(new AddReceiverAddressClickListener(this));
		findViewById(R.id.address_save).setOnClickListener(new ReceiverAddSaveClickListener(this));
		// Replaces any callback the activity had, so results from the city picker reach this
		// form's listener.
		activity.activityResultCallback = new CityPickResultListener(this);
	}

	public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
		return view.activity;
	}

	public static Handler getMainHandler(WeShopReceiverAddressAddView view) {
		return view.mainHandler;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView view) {
		return view.receiverInfo;
	}

	public static boolean isModify(WeShopReceiverAddressAddView view) {
		return view.modify;
	}

	public static boolean isDefaultChecked(WeShopReceiverAddressAddView view) {
		return view.defaultCheck.isChecked();
	}

	public static EditText getAddressEdit(WeShopReceiverAddressAddView view) {
		return view.addressEdit;
	}

	public static EditText getNameEdit(WeShopReceiverAddressAddView view) {
		return view.nameEdit;
	}

	public static EditText getMobileEdit(WeShopReceiverAddressAddView view) {
		return view.mobileEdit;
	}

	public static EditText getPostCodeEdit(WeShopReceiverAddressAddView view) {
		return view.postCodeEdit;
	}

	public static TextView getProvinceText(WeShopReceiverAddressAddView view) {
		return view.provinceText;
	}

	public static TextView getCityText(WeShopReceiverAddressAddView view) {
		return view.cityText;
	}

	public static TextView getDistrictText(WeShopReceiverAddressAddView view) {
		return view.districtText;
	}

	public static ArrayList<CityInfo> getPreCityList(WeShopReceiverAddressAddView view) {
		return view.preCityList;
	}

	public static void setPreCityList(WeShopReceiverAddressAddView view, ArrayList<CityInfo> cities) {
		view.preCityList = cities;
	}

	/** The server's refusal or a failed load, in an alert that only closes. */
	public static void showMessage(WeShopReceiverAddressAddView view, Activity activity, String message) {
		// Built on the activity passed in, not the view's stored one, so it does not depend on
		// bindData having run.
		new AlertDialog.Builder(activity).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(message)
				.setNeutralButton(R.string.close, new EmptyDialogClickListener(view)).show();
	}
}
