/*
 * Handles a click on one row of the file list. Row 0 moves up to a parent directory, a directory
 * row opens that directory, and a file row asks for confirmation before opening. Entries are read
 * from FileListActivity's file list by the position captured at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3107867.FileListActivity;
import cn.zhui.client3107867.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		int position = this.position;

        // A position at or past the end of the current list is ignored.
        if(FileListActivity.getFileList(adapter.activity).size() <= position)
        	return;
        
        if(this.position == 0) {
        	//在目录上点击
        	File file = new File(FileListActivity.getFileList(adapter.activity).get(position));
        	
			// At the root, getParent is null and the click does nothing.
			if (file.getParent() != null) {
				FileListActivity.navigate(adapter.activity, file.getParent(), file.getParentFile().listFiles());
			}
        }
        else {
        	File file = new File(FileListActivity.getFileList(adapter.activity).get(position));
        	
			if (file.isDirectory()) {
				FileListActivity.navigate(adapter.activity, file.getAbsolutePath(), file.listFiles());
			}
			else {
				// The OK button's ConfirmOpenListener gets this path; the Cancel button gets a
				// DismissListener.
				final String fileName = FileListActivity.getFileList(adapter.activity).get(position);
				 // The icon is the notification's icon too.
				 AlertDialog dialog = new AlertDialog.Builder( v.getContext())
                 .setIcon(R.drawable.ic_dialog_alert)
                 .setTitle(R.string.title_open_file)
                 .setMessage(R.string.text_open_file_message)
                 .setPositiveButton(R.string.ok, new ConfirmOpenListener(this, fileName))
                 .setNegativeButton(R.string.cancel, new DismissListener(this))
                 .show();
			}
        }          
	}

	final FileListAdapter adapter;
	private int position;
	
    FileItemClickListener(FileListAdapter fileListAdapter, int position) {
    	this.adapter = fileListAdapter;
    	this.position = position;
    }
}
