package unnamed;

import android.content.Context;

import cn.zhui.client3107867.view.CListView;

import java.util.ArrayList;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ListItemRemovable {

	public Source source;

	/** What asked for the removal. */
	public static class Source {
		public Request request;
	}

	/** The removal request: the entry and the list that holds it. */
	public static class Request {
		public Object item;
		public Holder holder;
	}

	/** The list's entries, its view and its context. */
	public static class Holder {
		public ArrayList entries;
		public CListView listView;
		public Context context;
	}
}
