/*
 * Sets up the map for the current result. It centres at zoom 14 on the first feed item's
 * coordinates, then enables clicks and built-in zoom controls. It adds a PoiOverlay of markers for
 * the feed items and attaches a hidden popup that PoiOverlay shows on a tap. The result must have
 * at least one feed item whose coordinates parse as numbers.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListMapView;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapSetupTask  implements Runnable {
	private CListMapView view;

	public MapSetupTask(CListMapView view){
		this.view=view;
	}
	public final void run() {
        // Degrees are scaled by 1E6 into GeoPoint's integer units; for example, 31.23 becomes
        // 31230000.
        GeoPoint point = new GeoPoint((int)(Double.parseDouble(CListMapView.getResult(view).feedItems.get(0).detail.mapItem.latitude) * 1E6), (int)(Double.parseDouble(CListMapView.getResult(view).feedItems.get(0).detail.mapItem.longitude) * 1E6));
        
        CListMapView.getMapController(view).setZoom(14);
        CListMapView.getMapController(view).setCenter(point);
        CListMapView.getMapController(view).enableClick(true);
        

        CListMapView.getMapView().setBuiltInZoomControls(true);
        
        Drawable marker = view.getResources().getDrawable(R.drawable.map_marker);
        
        // Setting the bounds to the intrinsic size gives the marker drawable an area to draw into.
        marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
      
        CListMapView.setOverlay(view, new PoiOverlay(view,marker, CListMapView.getResult(view).feedItems, CListMapView.getMapView()));
        

        // The overlay is registered on the map first, then handed the overlay items that
        // PoiOverlay's constructor collected into the view's list.
        CListMapView.getMapView().getOverlays().add(CListMapView.getOverlay(view));
        CListMapView.getOverlay(view).addItem(CListMapView.getOverlayItems(view));
        CListMapView.getMapView().refresh();
        
        // The popup is added with no point and hidden until a marker is tapped.
        CListMapView.setPopupView(CListMapView.getActivity(view).getLayoutInflater().inflate(R.layout.map_popup, null));
        
        MapView.LayoutParams layoutParam = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0);
        
        // The popup needs to be a child of the map view so PoiOverlay can later move it with
        // updateViewLayout.
        CListMapView.getMapView().addView(CListMapView.getPopupView(), layoutParam);
        
        CListMapView.getPopupView().setVisibility(View.GONE);
	}
}
