/*
 * A row's remove button (Request) opens a confirmation dialog, and its OK (Source) starts a worker
 * thread that runs this class. The worker calls ApiClient.removeFavorite, then posts either
 * RemoveItemTask or a toast to the UI thread. Each step keeps the one before it, so the worker
 * reaches the adapter, list view and entry through source.request.holder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListView;

import java.util.ArrayList;

/**
 * Removes a favourite on the server (on a worker thread) and, once it is gone there, from the list
 * (RemoveItemTask). The removal is asked by a row's remove button (Request) and confirmed in a
 * dialog (Source).
 */
public class ListItemRemovable implements Runnable {

	public Source source;

	ListItemRemovable(Source source) {
		this.source = source;
	}

	@Override
	public void run() {
		// The activity is reached through the chain of listeners; it supplies runOnUiThread and
		// the toasts' context.
		final BaseActivity activity = CListView.getActivity(source.request.holder.listView);
		// Holder binds only Favorite rows, and the server needs this row's item id and group id.
		FavoriteListResult.Favorite item = (FavoriteListResult.Favorite) source.request.item;
		try {
			final ToggleResult result = ApiClient.removeFavorite(activity, item.itemId, item.groupId);
			// The server call runs on this worker, while list changes and toasts go back to the UI
			// thread. A refused removal shows the server's message and leaves the row in place.
			activity.runOnUiThread(result.status.success ? new RemoveItemTask(this) : new Runnable() {
				public void run() {
					Toast.makeText(activity, result.status.message, Toast.LENGTH_SHORT).show();
				}
			});
		} catch (Exception e) {
			// Any exception here, from the network or from reading the answer, ends in the generic
			// network error toast, and the row stays.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(activity, R.string.status_error_network, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/** The confirmation of a removal: starts it. */
	public static class Source implements DialogInterface.OnClickListener {
		public Request request;

		Source(Request request) {
			this.request = request;
		}

		public void onClick(DialogInterface dialog, int which) {
			// Each confirmation starts its own thread, so the main thread never waits on the
			// server.
			new Thread(new ListItemRemovable(this)).start();
		}
	}

	/** A row's remove button: asks to confirm the removal of its entry. */
	public static class Request implements View.OnClickListener {
		public Object item;
		public Holder holder;

		Request(Holder holder, Object item) {
			this.holder = holder;
			this.item = item;
		}

		public void onClick(View v) {
			// The message names the favourite's title; Cancel has no listener, so it only closes
			// the dialog.
			new AlertDialog.Builder(holder.context)
					.setTitle(R.string.alert_title)
					.setMessage(holder.context.getString(R.string.favorite_remove_confirm, ((FavoriteListResult.Favorite) item).title))
					.setPositiveButton(R.string.ok, new Source(this))
					.setNegativeButton(R.string.cancel, null).show();
		}
	}

	/** The list's adapter: its entries, its view and its context. */
	public static class Holder extends BaseAdapter {
		public ArrayList entries;
		public CListView listView;
		public Context context;

		public Holder(CListView listView, Context context, ArrayList entries) {
			this.listView = listView;
			this.context = context;
			this.entries = entries;
		}

		public int getCount() {
			return entries.size();
		}

		public Object getItem(int position) {
			return entries.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Rows are recycled, so every bind sets the image, both texts and a new remove listener
		 * for the entry now at this position.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			FavoriteListResult.Favorite item = (FavoriteListResult.Favorite) entries.get(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.favorite_row, null);
			}
			BaseActivity activity = CListView.getActivity(listView);
			int size = CommonUtil.dipToPx(context, 48);
			activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(context, item.imageUrl, size, size),
					(ImageView) convertView.findViewById(R.id.favorite_image), activity.defaultImage, size, size, null, 0);
			((TextView) convertView.findViewById(R.id.favorite_title)).setText(item.title);
			((TextView) convertView.findViewById(R.id.favorite_price)).setText(item.price);
			// The listener keeps this adapter and the entry, which gives the later removal its
			// context, list view and ids.
			convertView.findViewById(R.id.favorite_remove).setOnClickListener(new Request(this, item));
			return convertView;
		}
	}
}
