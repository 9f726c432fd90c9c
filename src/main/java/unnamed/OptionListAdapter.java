/*
 * Shows the option menu rows and wires each row to its action. getView reuses a tagged row view
 * and sets the title. It picks an icon resource named icon_menu plus a number derived from the
 * position, and attaches the click listener selected by the item's actionType. It also adds a
 * touch listener that knows the row's position, and sets the background of the activity's
 * optionListView, the ListView that OptionListLayout stores in the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
  private LayoutInflater inflater;
  /**
   * Replaced by the constructor's list, which holds OptionItem entries.
   */
  ArrayList items = new ArrayList();
  
  /**
   * Package-visible so the row listeners created with this adapter can reach the activity.
   */
  final OptionListActivity activity;

  public OptionListAdapter(OptionListActivity paramOptionListActivity, Context paramContext, ArrayList paramArrayList)
  {   
    this.activity = paramOptionListActivity;
    this.items = paramArrayList;
    this.inflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    // The id is the action type, not the position, so two items with the same type share an id.
    return ((OptionItem) this.items.get(paramInt)).actionType;
  }

  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    OptionViewHolder holder = null;
    OptionItem item = (OptionItem)this.items.get(position);
    // A null entry gets no binding, and the given convertView, possibly null, is returned as is.
    if (item != null)
    {
      // Only one holder class is used here, so any tagged view is taken as an OptionViewHolder.
      if ((convertView == null) || (convertView.getTag() == null))
      {
        holder = new OptionViewHolder(this);
        convertView = this.inflater.inflate(R.layout.option_item_layout, null);
        holder.title = ((TextView)convertView.findViewById(R.id.row_title));
        holder.icon = ((ImageView)convertView.findViewById(R.id.icon));
        convertView.setTag(holder);
      }
      else
      {
        holder = (OptionViewHolder)convertView.getTag();
      }
      
      holder.title.setText(item.text);
      
      // icon_menu1 is skipped when the shifted icon set is used
      if (activity.shiftMenuIcons) {
          // e.g. position 0 gives icon_menu0 and position 3 gives icon_menu4; positions above 5
          // get no icon call, so a recycled row keeps its last icon.
          switch (position)
          {
            case 0:
              holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + position));
              break;
            case 1: 
              holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + (position + 1)));
              break;
            case 2:
                holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + (position + 1)));
                break;
            case 3:
                holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + (position + 1)));
                break;
            case 4:
                holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + (position + 1)));
                break;
            case 5:               
              holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + (position + 1)));
              break;
            default:
              break;
          }
      }else{
          // Without the shift the number is the position itself, e.g. position 3 gives icon_menu3.
          holder.icon.setImageResource(CommonUtil.getIconId(activity, "icon_menu" + position));
      }

      // Types outside 1 to 7 set no listener, so a recycled view keeps the listener from its
      // earlier row.
      switch (item.actionType)
      {
      case 1: convertView.setOnClickListener(new OpenUserInfoClickListener(this)); break;
      case 2: convertView.setOnClickListener(new OpenSettingsClickListener(this)); break;
      case 3: convertView.setOnClickListener(new UpdateCheckClickListener(this)); break;
      case 4: convertView.setOnClickListener(new RefreshClickListener(this)); break;
      case 5: convertView.setOnClickListener(new ManageAccountsClickListener(this)); break;
      case 6: convertView.setOnClickListener(new FeedbackClickListener(this)); break;
      case 7: convertView.setOnClickListener(new LogoutDialogHolder(this)); break;
        
      }
      
      // A new touch listener is set on each bind, so it always carries the current position.
      convertView.setOnTouchListener(new OptionRowTouchListener(this, position));
      this.activity.optionListView.setBackgroundResource(R.drawable.main_list_background2);
    }
    return convertView;
  }
}
