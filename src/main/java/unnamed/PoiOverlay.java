/*
 * Marker overlay for the map view's feed items. The constructor turns each item with both
 * coordinates into a marker in the view's shared overlay list and keeps those items in step. A
 * first tap on a marker places the popup there with the item's title and records the selection. A
 * second tap on the same marker runs the item's default action, or its first one, or opens
 * MapCardActivity with its map item for one action type. A tap elsewhere on the map hides the
 * popup.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zhui.client3107867.MapCardActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListMapView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class PoiOverlay extends ItemizedOverlay {
	private ArrayList items;
	private GeoPoint[] points;
	private TextView title;
	private CListMapView view;

	public PoiOverlay(CListMapView view, Drawable marker, ArrayList items2,
			MapView mapView) {
		super(marker, mapView);
		this.view = view;
		// Items with empty coordinates leave a null point and add no overlay item; items keeps
		// those with a marker, so its indexes are the overlay's.
		this.items = new ArrayList();
		// points is sized for every input item, so it keeps input indexes, with null where an item
		// was skipped.
		points = new GeoPoint[items2.size()];
		for (int i = 0; i < this.points.length; i++) {
			if (!((FeedItem) items2.get(i)).detail.mapItem.latitude
					.equals("")
					&& !((FeedItem) items2.get(i)).detail.mapItem.longitude
							.equals("")) {
				this.points[i] = new GeoPoint((int) (Double.parseDouble(((FeedItem) items2
						.get(i)).detail.mapItem.latitude) * 1E6),
						(int) (Double.parseDouble(((FeedItem) items2.get(i)).detail.mapItem.longitude) * 1E6));

				CListMapView.getOverlayItems(view).add(new OverlayItem(this.points[i], "", ""));
				this.items.add(items2.get(i));
			}
		}
	}

	protected final boolean onTap(int i) {

		// Only a tap on the already selected marker acts. Resetting the selection to -1 after an
		// action makes the next tap show the popup again.
		if (CListMapView.getSelectedIndex(view) == i) {
			FeedItem item = (FeedItem) items.get(CListMapView.getSelectedIndex(view));
			if ((item.actions == null) || (item.actions.size() <= 0))
				return true;
			ActionItem action = item.actions.get(0);
			// The first action flagged as default wins; if none is flagged, the first action stays
			// chosen.
			for (int index = 0; index < item.actions.size(); index++) {
				if (item.actions.get(index).isDefault) {
					action = item.actions.get(index);

					break;
				}
			}
			if (action != null) {
				CListMapView.setSelectedIndex(view, -1);
				// Type 16 opens MapCardActivity with this item's map data and returns before the
				// generic dispatch below.
				if (action.type == 16) {
					Intent intent = new Intent(CListMapView.getActivity(view),
							MapCardActivity.class);
					intent.putExtra("isExtends", true);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bundle = new Bundle();

					bundle.putSerializable("mapitem", item.detail.mapItem);
					intent.putExtras(bundle);

					CListMapView.getActivity(view).startActivity(intent);
					return true;
				}
				ActionDispatcher.launchAction(CListMapView.getActivity(view), action, null);
			}
		} else {
			GeoPoint point = CListMapView.getOverlayItems(view)
					.get(i).getPoint();
			CListMapView.getMapView().updateViewLayout(
					CListMapView.getPopupView(),
					new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, point, 1));
			// The popup is anchored at the marker point.
			CListMapView.getPopupView().setVisibility(View.VISIBLE);
			title = (TextView) CListMapView.getPopupView().findViewById(
					R.id.title_text);
			// items and the overlay list share indexes, so i picks both the marker point and its
			// item's title.
			title.setText(((FeedItem) items.get(i)).detail.mapItem.title);
			CListMapView.setSelectedIndex(view, i);
		}
		return true;
	}

	/**
	 * A map tap hides the popup first. The base class then handles the tap, which can call
	 * onTap(int) for a marker hit and show the popup again.
	 */
	public final boolean onTap(GeoPoint point, MapView mapView) {
		CListMapView.getPopupView().setVisibility(View.GONE);
		return super.onTap(point, mapView);
	}
}
