package cn.zhui.client3107867;

import android.app.Activity;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class FileListActivity extends Activity {

	public ListView listView;

	public void initList(String path, File[] files) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<String> getFileList(FileListActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void navigate(FileListActivity activity, String path, File[] files) {
		throw new UnsupportedOperationException();
	}
}
