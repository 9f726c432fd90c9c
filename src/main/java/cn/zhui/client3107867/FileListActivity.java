package cn.zhui.client3107867;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileListAdapter;
import unnamed.FileListView;

/**
 * The folders and files of the device, from its root: the first row is the folder shown (a tap
 * goes up), a folder opens, a file is handed back to the form that asked for it once confirmed.
 */
public class FileListActivity extends Activity {

	public ListView listView;
	private final ArrayList<String> fileList = new ArrayList<String>();
	private FileListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.File_Broswer);
		setContentView(new FileListView(this, this));
	}

	/**
	 * Must run before navigate, which notifies this adapter. The adapter shares fileList, so
	 * navigate's changes show through it.
	 */
	public void initList(String path, File[] files) {
		adapter = new FileListAdapter(this, this, fileList);
		listView.setAdapter(adapter);
	}

	public static ArrayList<String> getFileList(FileListActivity activity) {
		return activity.fileList;
	}

	/** Shows the folder at path: itself first, then what it holds (nothing when it can't be read), by name. */
	public static void navigate(FileListActivity activity, String path, File[] files) {
		activity.fileList.clear();
		// Row 0 is always the folder shown.
		activity.fileList.add(path);
		// files is null for a folder that can't be read, which leaves only the path row.
		if (files != null) {
			// Sorts the caller's array in place, by path name.
			Arrays.sort(files);
			for (File file : files) {
				activity.fileList.add(file.getAbsolutePath());
			}
		}
		activity.adapter.notifyDataSetChanged();
		// Each new folder starts at the top of the list.
		activity.listView.setSelection(0);
	}
}
