package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionCollection;
import unnamed.ActionItem;
import unnamed.ActionNode;
import unnamed.ActionPage;
import unnamed.FieldHolder;
import unnamed.KeyValuePair;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ActionView extends LinearLayout {

	public Handler handler;

	/** The chosen photo's preview and its delete button. */
	public static class PhotoHolder {
		public ImageView imageView;
		public View deleteView;
	}

	public ActionView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void setup(BaseActivity activity, ActionItem item, ActionCollection collection, int mode) {
		throw new UnsupportedOperationException();
	}

	public void showPage(ActionPage page) {
		throw new UnsupportedOperationException();
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity accessActivity(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem accessActionItem(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionCollection accessActionCollection(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void setActionPage(ActionView view, ActionCollection collection) {
		throw new UnsupportedOperationException();
	}

	public static LinearLayout accessContainer(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessAddNodeView(ActionView view, LinearLayout container, ActionNode node, int index) {
		throw new UnsupportedOperationException();
	}

	public static void accessAddListContent(ActionView view, LinearLayout container, ActionCollection collection) {
		throw new UnsupportedOperationException();
	}

	public static void accessFinishNodes(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<FieldHolder> accessFields(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<KeyValuePair> accessCheckedValues(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSubmit(ActionView view, Context context, ActionItem item, ArrayList nodes) {
		throw new UnsupportedOperationException();
	}

	public static void performAction(ActionView view, BaseActivity activity, ActionItem item, String param) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetFileUri(ActionView view, Uri uri) {
		throw new UnsupportedOperationException();
	}

	public static View accessFilePickView(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static View accessFileInfoView(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetPhotoUri(ActionView view, Uri uri) {
		throw new UnsupportedOperationException();
	}

	public static PhotoHolder accessPhotoHolder(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean accessIsLoaded(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetLoaded(ActionView view, Boolean loaded) {
		throw new UnsupportedOperationException();
	}

	public static boolean accessHasPendingResult(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetHasPendingResult(ActionView view, Boolean pending) {
		throw new UnsupportedOperationException();
	}

	public static int accessPendingRequestCode(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetPendingRequestCode(ActionView view, int requestCode) {
		throw new UnsupportedOperationException();
	}

	public static int accessPendingResultCode(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetPendingResultCode(ActionView view, int resultCode) {
		throw new UnsupportedOperationException();
	}

	public static Intent accessPendingData(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void accessSetPendingData(ActionView view, Intent data) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getProgressDialog(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void onRequestSucceeded(ActionView view) {
		throw new UnsupportedOperationException();
	}

	public static void setBusy(ActionView view, Boolean busy) {
		throw new UnsupportedOperationException();
	}
}
