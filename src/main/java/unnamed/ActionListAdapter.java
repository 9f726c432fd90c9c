/*
 * Supplies menu-bar rows for a list of ActionItem objects, each row inflated from the menu item
 * layout and cached through a holder tag. Four fixed menu types get a built-in icon, a string
 * label and their own click listener, which reaches back to this adapter. Every other item picks
 * an icon by matching its ids and title against string resources. If none matches, it falls back
 * to the remote icon through the menu bar's image loader, and its click goes to
 * MenuActionClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.BaseMenuBar;

import java.util.ArrayList;

public final class ActionListAdapter extends BaseAdapter {

	/**
	 * Menu bar that owns this list; its resources give the labels and its image loader fetches
	 * remote icons, and MainNavListener reads it through this field to toggle the menu.
	 */
	final BaseMenuBar menuBar;
    /**
     * Used by the listeners to start activities, and as the context for string lookups and image
     * loading.
     */
    Activity activity;
    String title;
    /**
     * Raw list expected to hold ActionItem objects; getView casts each entry, so any other type
     * throws ClassCastException. The caller's list is kept by reference, so its later changes show
     * up on the next getView.
     */
    private ArrayList items;
    
    private LayoutInflater inflater;
    
    public ActionListAdapter(BaseMenuBar bar, final Activity context, final ArrayList items, final String title) {
    	super();
    	this.menuBar = bar;
        this.activity = context;
        this.items = items;
        this.title = title;
        // The inflater is taken once from the activity and reused for every new row.
        inflater = (LayoutInflater)activity.getSystemService( 
                Context.LAYOUT_INFLATER_SERVICE );
    }
    
	public final int getCount() {
		return items.size();
	}
	
	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow positions rather than items.
		return position;
	}

	public final View getView(final int position, View convertView, final ViewGroup parent) {
		// A null entry skips all binding and returns convertView unchanged.
		ActionItem item = (ActionItem) items.get(position);
		
		if (item != null) {
			ItemViewHolder holder = null;
			
			// A recycled view is reused only when its tag is an ItemViewHolder (instanceof also
			// rejects null). Otherwise a new row is inflated with no parent and the holder is
			// stored as its tag.
			if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ItemViewHolder)) {
				holder = new ItemViewHolder(this);
				convertView = inflater.inflate(R.layout.item_menubar, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.menubar_item_icon);
				holder.label = (TextView) convertView.findViewById(R.id.menubar_item_label);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();	
			}
			
			// Types 100, 101, 102 and 105 are fixed entries. A new listener is set on each bind,
			// so a recycled row never keeps the listener of the item it showed before.
			switch (item.menuType) {
			case 100:
				holder.icon.setBackgroundResource(R.drawable.menubar_nav);
				holder.label.setText(menuBar.getResources().getString(R.string.menubar__home));
				convertView.setOnClickListener(new MainNavListener(this));
				break;
			case 101:
				holder.icon.setBackgroundResource(R.drawable.menubar_nearby);
				holder.label.setText(menuBar.getResources().getString(R.string.menubar__mymsg));
				convertView.setOnClickListener(new MessageNavListener(this));
				break;
			case 102:
				holder.icon.setBackgroundResource(R.drawable.menubar_refresh);
				holder.label.setText(menuBar.getResources().getString(R.string.menubar__refresh));
				convertView.setOnClickListener(new RefreshNavListener(this));
				break;
			case 105:
				holder.icon.setBackgroundResource(R.drawable.menubar_moduleadmin);
				holder.label.setText(menuBar.getResources().getString(R.string.menubar__moduleadmin));
				convertView.setOnClickListener(new ModuleAdminListener(this));
				break;
			default:
				
				// pick a built-in icon from the action id and title, otherwise load the remote icon
				int nameid = 0;
				// Any exception, such as a null title reaching indexOf, leaves nameid at 0, so the
				// remote icon path is taken.
				try {
					Context context = activity;
					// The names cross over: ztype holds the item's zid and zid holds its actionId,
					// so the checks below test actionId against 1, 401, 500 and 800, and test zid
					// only against 5.
					int ztype = item.zid;
					int zid = item.actionId;
					String title = item.title;
					
					// The first match wins, so order matters. actionId 401 or 800 picks an icon by
					// id alone, and the setting icon needs zid 5 with actionId 1. actionId 500
					// tries several title strings before falling back to the section icon. The
					// musician, team, news, shop and photo titles match for any id. For example,
					// actionId 500 with a title containing the news string, and none of the
					// earlier strings, gets the news icon rather than the section icon.
					if ( zid == 401 )
						nameid = R.drawable.menubar_board;
					else if ( ztype == 5 && zid == 1 && title.indexOf(context.getString(R.string.Z_Title_Setting)) != -1 )
						nameid = R.drawable.menubar_setting;
					else if ( zid == 500 && title.indexOf(context.getString(R.string.Z_Title_123)) != -1 )
						nameid = R.drawable.menubar_focus;
					else if ( zid == 500 && title.indexOf(context.getString(R.string.Z_Title_Message)) != -1 )
						nameid = R.drawable.menubar_msg;
					else if ( zid == 800 )
						nameid = R.drawable.menubar_book;
					else if ( zid == 500 && title.indexOf(context.getString(R.string.Z_Title_Poi)) != -1 )
						nameid = R.drawable.menubar_poi;
					else if ( zid == 500 && title.indexOf(context.getString(R.string.Z_Title_App)) != -1 )
						nameid = R.drawable.menubar_app;
					else if ( zid == 500 && title.indexOf(context.getString(R.string.Z_Title_Music)) != -1 )
						nameid = R.drawable.menubar_music;
					else if ( title.indexOf(context.getString(R.string.Z_Title_Musician)) != -1 ||
							  title.indexOf(context.getString(R.string.Z_Title_Team)) != -1 )
						nameid = R.drawable.menubar_musician;
					
					else if ( title.indexOf(context.getString(R.string.Z_Title_News)) != -1 )
						nameid = R.drawable.menubar_news;			
				
					else if ( title.indexOf(context.getString(R.string.Z_Title_Shop)) != -1 )
						nameid = R.drawable.menubar_shop;			
				
					else if ( title.indexOf(context.getString(R.string.Z_Title_Photo)) != -1 )
						nameid = R.drawable.menubar_photo;			
					
					else if ( zid == 500 )
						nameid = R.drawable.menubar_section;
					
					} catch (Exception ex) {}
				
					// A built-in icon wins. Otherwise a non-empty icon URL has "32x32" swapped for
					// "64x64" and is loaded at 128x128. The item's URL is changed in place, so
					// later calls find nothing left to swap. A recycled row's icon is cleared first.
					holder.icon.setBackgroundResource(0);
					holder.icon.setImageDrawable(null);
					if (nameid != 0) {
						holder.icon.setBackgroundResource(nameid);
					} else if (!item.iconUrl.equals("")) {
						item.iconUrl = item.iconUrl.replace("32x32", "64x64");
						BaseMenuBar.getImageLoader(menuBar).loadImage(activity, item.iconUrl, holder.icon, null, 128, 128, null, 0);
					}
				// An empty title empties the label of a recycled row.
				holder.label.setText(item.title);
				// A new listener carries this row's item and replaces whatever listener the row
				// had before.
				convertView.setOnClickListener(new MenuActionClickListener(this, item));
				break;
			}
		}
		return convertView;
	}
}
