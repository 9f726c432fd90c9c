/*
 * Inflates the map card header and registers its photo, name, distance, address and phone views
 * and the dial container with the activity through static setters. refreshLayout is called only
 * after every view has been handed over.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.MapCardActivity;
import cn.zhui.client3107867.R;

public final class MapCardHeaderLayout extends LinearLayout {
	public MapCardHeaderLayout(MapCardActivity activity, Context context) {
		super(context);
		inflate(context, R.layout.mapcard_header, this);
		MapCardActivity.setPhotoView(activity, (ImageView) findViewById(R.id.mapcard_photo_view));
		MapCardActivity.setNameView(activity, (TextView) findViewById(R.id.mapcard_name_view));
		MapCardActivity.setDistanceView(activity, (TextView) findViewById(R.id.mapcard_distance_view));
		MapCardActivity.setAddressView(activity, (TextView) findViewById(R.id.mapcard_address_view));
		MapCardActivity.setPhoneView(activity, (TextView) findViewById(R.id.mapcard_phone_view));
		MapCardActivity.setDialContainer(activity,
				(RelativeLayout) findViewById(R.id.mapcard_dial_container));
		MapCardActivity.refreshLayout(activity);
	}
}
