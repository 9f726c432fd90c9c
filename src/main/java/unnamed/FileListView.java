/*
 * Inflates the file list layout into itself, gives its ListView to FileListActivity, resets the
 * list and opens the filesystem root.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.FileListActivity;
import cn.zhui.client3107867.R;

import java.io.File;

public final class FileListView extends RelativeLayout {

	public FileListView(FileListActivity fileListActivity, Context context) {
		super(context);

		inflate(context, R.layout.file_list, this);
		fileListActivity.listView = (ListView) findViewById(R.id.list);
		
		fileListActivity.initList(null, null);
		// listFiles returns null if "/" cannot be read.
		FileListActivity.navigate(fileListActivity, "/", new File("/").listFiles());
	}
}
