/*
 * Adapter that draws each entry of a path list as a row: row 0 as a link to the parent folder, a
 * directory with a folder icon, and a file with its last-modified time and size. Each bind also
 * attaches a FileTouchListener and a FileItemClickListener for that position. Rows read the path
 * both from the files list given to the constructor and from FileListActivity.getFileList, so the
 * two lists must hold the same paths in the same order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.FileListActivity;
import cn.zhui.client3107867.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Raw list whose items getView casts to String; an element that is not a String throws there.
     */
    private ArrayList files;
	
    private int layoutRes;

	final FileListActivity activity;
	
    public FileListAdapter(FileListActivity fileListActivity, Context context, ArrayList files) {
        this.activity = fileListActivity;

    	this.files = files;

        layoutRes = R.layout.file_list_item;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

        
    @Override
	public final int getCount() {
        return files.size();
    }

    @Override
	public final Object getItem(int index) {
        return files.get(index);
    }

    @Override
	public final long getItemId(int position) {
        return position;
    }

    
    @Override
	public final View getView(int position, View view, ViewGroup parentView) {
       
    	int resourceId = layoutRes;
        // Inflates a row only when no recycled view is offered; the parent is given but the row is
        // not attached to it.
        if (view == null) {
            view = inflater.inflate(resourceId, parentView, false);
        }

    	String entry = (String) files.get(position);
        // A null entry returns the view untouched, so a recycled row keeps its old text and
        // listeners.
        if(entry != null) {
            // Odd rows get ROWSEVEN and even rows ROWEIGHT, which stripes the list.
            if(position % 2 == 1)
        		view.setBackgroundColor(view.getResources().getColor(R.color.ROWSEVEN));
        	else
        		view.setBackgroundColor(view.getResources().getColor(R.color.ROWEIGHT));
            
            // New listeners replace any that a recycled view carried, so each row acts on its own
            // position.
            view.setOnTouchListener(new FileTouchListener(this, position));            
            
            TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
            itemTitle.setVisibility(View.VISIBLE);
            if(position > 0) {
            	File file = new File(FileListActivity.getFileList(activity).get(position));
            	
            	if(file.isDirectory()) {
	                ImageView mImageView = (ImageView) view.findViewById(R.id.itemImage);
	                mImageView.setImageDrawable(view.getResources().getDrawable(R.drawable.storage));
	                
	                TextView itemDescription = (TextView) view.findViewById(R.id.itemDescription);
	                itemDescription.setVisibility(View.GONE);
            	}
            	else {
	                ImageView mImageView = (ImageView) view.findViewById(R.id.itemImage);
	                mImageView.setImageDrawable(view.getResources().getDrawable(R.drawable.page));
	                
	                //获取最后修改日期
	                TextView itemDescription = (TextView) view.findViewById(R.id.itemDescription);
	                
	                
	                // The text shows the year, then month, day, hour and minute each padded to two
	                // digits, in local time through Calendar.
	                Date date = new Date(file.lastModified());
	                Calendar calendar = Calendar.getInstance();
	            	calendar.setTime(date);
	            	
	            	// Calendar.MONTH 从0开始
	            	String description = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
	            	long fileLen = file.length();
	            	String sizeText = "";
	            	// Sizes are whole units rounded down by integer division: 500 bytes shows
	            	// "500字节", 1536 shows "1KB" and 5,000,000 shows "4MB".
	            	if(fileLen < 1024) {
	            		sizeText = String.format("%d字节", fileLen);
	            	}
	            	else if(fileLen >= 1024 && fileLen < 1024 * 1024) {
	            		sizeText = String.format("%dKB", fileLen/1024);
	            	}
	            	else if(fileLen >= 1024 * 1024) {
	            		sizeText = String.format("%dMB", fileLen/1024/1024);
	            	}
	                itemDescription.setText(description + "    " + sizeText);
	                itemDescription.setVisibility(View.VISIBLE);
            	}
            	
                itemTitle.setText(file.getName());
            }
            else {
                // Row 0 never reads a file; it always shows the parent icon and text.
                ImageView mImageView = (ImageView) view.findViewById(R.id.itemImage);
                mImageView.setImageDrawable(view.getResources().getDrawable(R.drawable.parent));
                itemTitle.setText(R.string.text_view_parent);
                TextView itemDescription = (TextView) view.findViewById(R.id.itemDescription);
                itemDescription.setVisibility(View.GONE);
            }

            itemTitle.setMinLines(2);
            
        	// The sub-thumbnail is hidden on every row that is bound.
        	View subThumb = view.findViewById(R.id.subthumb);
        	subThumb.setVisibility(View.GONE);
        	
            view.setOnClickListener(new FileItemClickListener(this, position));
        }

        
        return view;
    }

}
