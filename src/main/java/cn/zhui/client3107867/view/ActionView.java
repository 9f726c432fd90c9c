/*
 * Builds an action screen inside a ScrollView. setup hooks the activity's resume, state-save and
 * result callbacks to this view, then BuildLayoutRunnable fills the container through addNodeView
 * or addListContent and finishNodes. Form widgets are recorded as FieldHolder entries in fields
 * and checkbox picks in checkedValues; submit reads them back, appends them to the action's
 * parameter and starts loadRunnable on a thread behind the progress dialog. onRequestSucceeded
 * clears all form state and rebuilds the layout from the current collection on the main thread.
 * Helper classes reach private state through the static access methods.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import cn.zhui.client3107867.AlbumActivity;
import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MediaPlayerActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionActivityResultListener;
import unnamed.ActionCollection;
import unnamed.ActionDialogListener;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionItemLayout;
import unnamed.ActionNode;
import unnamed.ActionPage;
import unnamed.ActionShareListener;
import unnamed.ActionLoadRunnable;
import unnamed.ApiClient;
import unnamed.BuildLayoutRunnable;
import unnamed.CameraCaptureClickListener;
import unnamed.CatalogItemSelectedListener;
import unnamed.CharCountWatcher;
import unnamed.CheckBoxChangeListener;
import unnamed.CheckBoxLayout;
import unnamed.ClearImageClickListener;
import unnamed.ClearPhotoClickListener;
import unnamed.EmptyEditorActionListener;
import unnamed.EmptyNumberEditorActionListener;
import unnamed.EmptyComposeEditorActionListener;
import unnamed.FieldHolder;
import unnamed.FieldOption;
import unnamed.FormValueCollector;
import unnamed.ImagePreviewClickListener;
import unnamed.InputLayout;
import unnamed.KeyValuePair;
import unnamed.LoadingDialog;
import unnamed.OpenImageListener;
import unnamed.PickFileClickListener;
import unnamed.HeaderTitleResumeListener;

/**
 * An action page (type 3, ActionTask): a form of its nodes with a button for each action, or a
 * list of its nodes. A button sends the form's values with its action (ActionLoadRunnable): a refusal
 * shows the server's message with its actions, a failure offers a retry, and an accepted form
 * gives the page that the server answers with, and its message. Photos come back from the camera
 * (request 1) or the gallery (2), files from the file list (3).
 */
public class ActionView extends LinearLayout {

	/**
	 * Created in setup on that thread's looper; onRequestSucceeded posts the rebuild through it.
	 */
	public Handler handler;
	private BaseActivity activity;
	private ActionItem actionItem;
	/**
	 * The nodes and actions the layout is built from; setActionPage replaces it before a rebuild.
	 */
	private ActionCollection collection;
	private LinearLayout container;
	/**
	 * One entry per Compose, Text, Number or Select node, in build order; CheckBox, Photo, File
	 * and Image nodes add none.
	 */
	private final ArrayList<FieldHolder> fields = new ArrayList<FieldHolder>();
	/**
	 * Keyed by node name; submit uses the last pair whose key matches a CheckBox node.
	 */
	private final ArrayList<KeyValuePair> checkedValues = new ArrayList<KeyValuePair>();
	/**
	 * Null means no photo has been chosen, and submit then sends an empty value.
	 */
	private Uri photoUri;
	private Uri fileUri;
	private PhotoHolder photoHolder;
	private View filePickView;
	private View fileInfoView;
	private TextView fileNameView;
	private boolean loaded;
	/**
	 * A saved activity result, set and read only through the access methods below.
	 */
	private boolean hasPendingResult;
	private int pendingRequestCode;
	private int pendingResultCode;
	private Intent pendingData;
	private boolean answered;
	private Dialog progressDialog;
	private Runnable loadRunnable;

	/** The chosen photo's preview and its delete button. */
	public static class PhotoHolder {
		public ImageView imageView;
		public View deleteView;
	}

	public ActionView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/**
	 * setup must run before anything else here, since the handler, container, progress dialog and
	 * loadRunnable are all created in it.
	 */
	public void setup(BaseActivity activity, ActionItem item, ActionCollection collection, int mode) {
		this.activity = activity;
		this.actionItem = item;
		this.collection = collection;
		// Handler() binds to the calling thread's looper, so setup must be called on a thread that
		// has one, normally the main thread.
		handler = new Handler();
		container = new LinearLayout(activity);
		container.setOrientation(VERTICAL);
		container.setPadding(16, 16, 16, 16);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(container);
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		progressDialog = LoadingDialog.createDialog(activity);
		loadRunnable = new ActionLoadRunnable(this);
		// These assignments replace the activity's callbacks, so only the latest ActionView set up
		// on an activity gets its results and saved state.
		activity.resumeListener = new HeaderTitleResumeListener(this, collection);
		activity.stateSaveListener = new FormValueCollector(this);
		activity.activityResultCallback = new ActionActivityResultListener(this);
		// Run directly rather than posted, so the form exists by the time setup returns.
		new BuildLayoutRunnable(this).run();
	}

	/** A refused request: the server's message with its actions, a retry unless noRetry, and close. */
	public void showPage(ActionPage page) {
		// The array holds the actions plus Retry and Close, or just Close with noRetry. With 2
		// actions that gives [a0, a1, Retry, Close] (4 items), or [a0, a1, Close] (3 items) with
		// noRetry.
		CharSequence[] items = new CharSequence[page.actions.size() + (page.noRetry ? 1 : 2)];
		for (int i = 0; i < page.actions.size(); i++) {
			items[i] = page.actions.get(i).title;
		}
		if (!page.noRetry) {
			items[page.actions.size()] = activity.getString(R.string.retry);
		}
		// Close always takes the last slot; the same array goes to ActionDialogListener so it can
		// map a picked index back to an entry.
		items[items.length - 1] = activity.getString(R.string.close);
		new AlertDialog.Builder(activity).setTitle(page.message).setItems(items, new ActionDialogListener(this, page, items)).show();
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera writes to a fixed file, external storage +
		// "/Android/data/<package>/files/camera.jpg", so the uri comes from that path and not from
		// data.
		if (requestCode == 1) {
			accessSetPhotoUri(this, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/" + activity.getPackageName() + "/files/camera.jpg")));
		} else if (requestCode == 2) {
			accessSetPhotoUri(this, data.getData());
		} else if (requestCode == 3) {
			// Request 3 shows the picked file's last path segment and swaps the pick row for the
			// info row.
			accessSetFileUri(this, data.getData());
			fileNameView.setText(fileUri.getLastPathSegment());
			filePickView.setVisibility(View.GONE);
			fileInfoView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * label always adds to the view's own container, whichever container the widget below it goes
	 * into.
	 */
	private TextView label(String text) {
		TextView label = new TextView(activity);
		label.setText(text);
		label.setPadding(0, 16, 0, 4);
		container.addView(label);
		return label;
	}

	/**
	 * text is a string resource id, not literal text.
	 */
	private Button button(LinearLayout row, int text, View.OnClickListener listener) {
		Button button = new Button(activity);
		button.setText(text);
		button.setOnClickListener(listener);
		row.addView(button);
		return button;
	}

	private void addField(ActionNode node, View widget) {
		FieldHolder field = new FieldHolder();
		field.node = node;
		// The options are copied, so the spinner positions read in submit index the list as it was
		// when the widget was built.
		field.options = new ArrayList<FieldOption>(node.options);
		field.widget = widget;
		fields.add(field);
	}

	private void addNodeView(LinearLayout container, ActionNode node) {
		if (node.type.equals("Compose")) {
			InputLayout input = new InputLayout(this, activity);
			input.icon.setVisibility(View.GONE);
			input.sendButton.setVisibility(View.GONE);
			input.editor.setText(node.value);
			input.editor.addTextChangedListener(new CharCountWatcher(this, input));
			input.editor.setOnEditorActionListener(new EmptyComposeEditorActionListener(this));
			// The counter shows the current length followed by the resource suffix; for example, a
			// 12-character value shows "12" and the suffix.
			input.counter.setText(input.editor.length() + getResources().getString(R.string.text__field_counter));
			label(node.title);
			container.addView(input);
			// The editor, not the whole InputLayout, is recorded, so its text is what gets sent.
			addField(node, input.editor);
		} else if (node.type.equals("Text") || node.type.equals("Number")) {
			label(node.title);
			EditText editor = new EditText(activity);
			editor.setSingleLine(true);
			editor.setText(node.value);
			// Number nodes get the numeric keyboard and their own editor-action listener.
			if (node.type.equals("Number")) {
				editor.setInputType(InputType.TYPE_CLASS_NUMBER);
				editor.setOnEditorActionListener(new EmptyNumberEditorActionListener(this));
			} else {
				editor.setOnEditorActionListener(new EmptyEditorActionListener(this));
			}
			container.addView(editor);
			addField(node, editor);
		} else if (node.type.equals("CheckBox")) {
			label(node.title);
			// Each box carries its FieldOption as its tag and reports to a listener tied to the
			// node; no FieldHolder is added, so these values reach submit only through
			// checkedValues.
			for (FieldOption option : node.options) {
				CheckBoxLayout box = new CheckBoxLayout(this, activity);
				box.checkBox.setText(option.text);
				box.checkBox.setTag(option);
				box.checkBox.setOnCheckedChangeListener(new CheckBoxChangeListener(this, node));
				container.addView(box);
			}
		} else if (node.type.equals("Select")) {
			label(node.title);
			Spinner spinner = new Spinner(activity, Spinner.MODE_DIALOG);
			ArrayList<String> texts = new ArrayList<String>();
			for (FieldOption option : node.options) {
				texts.add(option.text);
			}
			// The same item layout serves both the closed spinner and its dropdown rows.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, texts);
			adapter.setDropDownViewResource(R.layout.spinner_item);
			spinner.setAdapter(adapter);
			container.addView(spinner);
			// The Spinner is the widget, which finishNodes relies on when it casts a parent field.
			addField(node, spinner);
		} else if (node.type.equals("Photo")) {
			label(node.title);
			LinearLayout row = new LinearLayout(activity);
			button(row, R.string.take_photo, new CameraCaptureClickListener(this));
			button(row, R.string.choose_image, new View.OnClickListener() {
				public void onClick(View v) {
					// Request code 2 matches the gallery branch of handleActivityResult.
					activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
				}
			});
			container.addView(row);
			// A single holder is kept per view, so the preview and photoUri serve the Photo node
			// last built.
			photoHolder = new PhotoHolder();
			photoHolder.imageView = new ImageView(activity);
			photoHolder.imageView.setAdjustViewBounds(true);
			// The preview is capped at 240 pixels high, keeping its aspect ratio.
			photoHolder.imageView.setMaxHeight(240);
			container.addView(photoHolder.imageView);
			photoHolder.deleteView = button(container, R.string.remove, new ClearPhotoClickListener(this));
			// The delete button stays hidden until accessSetPhotoUri receives a non-null uri.
			photoHolder.deleteView.setVisibility(View.GONE);
		} else if (node.type.equals("File")) {
			label(node.title);
			LinearLayout pick = new LinearLayout(activity);
			button(pick, R.string.choose_file, new PickFileClickListener(this));
			LinearLayout info = new LinearLayout(activity);
			fileNameView = new TextView(activity);
			info.addView(fileNameView);
			button(info, R.string.remove, new ClearImageClickListener(this));
			// The info row stays hidden until a request 3 result fills in the file name.
			info.setVisibility(View.GONE);
			container.addView(pick);
			container.addView(info);
			filePickView = pick;
			fileInfoView = info;
		} else if (node.type.equals("Image")) {
			ImageView image = new ImageView(activity);
			image.setAdjustViewBounds(true);
			// The image is requested at the activity's screen width.
			activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, node.value, activity.screenWidth, 0), image, activity.defaultImage, 0, 0, null, 0);
			image.setOnClickListener(new ImagePreviewClickListener(this, node));
			container.addView(image);
		}
	}

	/** Each node as a row: its title, its text, its image, and a button to play its audio or view its pictures; the first action to share. */
	private void addListContent(LinearLayout container, ActionCollection collection) {
		for (final ActionNode node : collection.nodes) {
			ActionItemLayout row = new ActionItemLayout(this, activity);
			TextView title = new TextView(activity);
			title.setText(node.title);
			row.headerLayout.addView(title);
			if (node.type.equals("Image")) {
				// The icon is requested at 48, and the title's 64-pixel left padding leaves room
				// for it.
				activity.imageLoader.loadImage(activity, ApiClient.buildIconUrl(activity, node.value, 48), row.iconView, activity.defaultImage, 0, 0, null, 0);
				row.iconView.setOnClickListener(new OpenImageListener(this, node));
				title.setPadding(64, 0, 0, 0);
			} else {
				row.iconView.setVisibility(View.GONE);
			}
			// Audio opens MediaPlayerActivity with the resolved url; Pictures opens AlbumActivity.
			// Both pass the node's title.
			if (node.type.equals("Audio") || node.type.equals("Pictures")) {
				final boolean audio = node.type.equals("Audio");
				row.actionButton.setText(audio ? R.string.play : R.string.view_pictures);
				row.actionButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent;
						if (audio) {
							intent = new Intent(activity, MediaPlayerActivity.class).putExtra("url", ApiClient.resolveUrl(activity, node.value, 0));
						} else {
							// One entry per option, in order; for example, three options give a
							// three-value "piclist".
							String[] pictures = new String[node.options.size()];
							for (int i = 0; i < pictures.length; i++) {
								pictures[i] = node.options.get(i).value;
							}
							intent = new Intent(activity, AlbumActivity.class).putExtra("piclist", pictures);
						}
						activity.startActivity(intent.putExtra("title", node.title));
					}
				});
			} else {
				TextView text = new TextView(activity);
				text.setText(node.value);
				row.contentLayout.addView(text);
				row.actionButton.setVisibility(View.GONE);
			}
			container.addView(row);
		}
		// Only the first action gets a button.
		if (collection.actions.size() > 0) {
			Button share = new Button(activity);
			share.setText(collection.actions.get(0).title);
			share.setOnClickListener(new ActionShareListener(this, collection));
			container.addView(share);
		}
	}

	/** The catalogs are tied to the choices that fill them, once every node is there. */
	private void finishNodes() {
		// This runs after all nodes are built, so a parent is found whatever its position. Every
		// field whose node name equals a non-empty parent gets a listener, and that parent's
		// widget must be a Spinner (a Select node), or the cast throws ClassCastException.
		for (FieldHolder field : fields) {
			if (!field.node.parent.equals("")) {
				for (FieldHolder parent : fields) {
					if (parent.node.name.equals(field.node.parent)) {
						((Spinner) parent.widget).setOnItemSelectedListener(new CatalogItemSelectedListener(this, field, parent));
					}
				}
			}
		}
	}

	/**
	 * Sends the nodes' values (as FormValueCollector gathers them, a choice by its option's value,
	 * the checked options, the photo's and the file's names) with the button's action.
	 */
	private void submit(ActionItem item, ArrayList<ActionNode> nodes) {
		Bundle values = new Bundle();
		new FormValueCollector(this).onSaveState(values);
		// The result starts from the action's own parameter, and each value is appended
		// URI-encoded. For example, "id=5" and a Text node "q" holding "a b" give "id=5&q=a%20b".
		StringBuilder param = new StringBuilder(item.actionParam);
		for (ActionNode node : nodes) {
			String value = null;
			if (node.type.equals("CheckBox")) {
				// A CheckBox node with no pick sends an empty value.
				value = "";
				for (KeyValuePair pair : checkedValues) {
					if (pair.key.equals(node.name)) {
						value = pair.value;
					}
				}
			} else if (node.type.equals("Photo")) {
				value = photoUri == null ? "" : photoUri.getLastPathSegment();
			} else if (node.type.equals("File")) {
				value = fileUri == null ? "" : fileUri.getLastPathSegment();
			} else if (values.get(node.name) instanceof Integer) {
				int position = values.getInt(node.name);
				for (FieldHolder field : fields) {
					if (field.node == node) {
						value = position >= 0 && position < field.options.size() ? field.options.get(position).value : "";
					}
				}
			} else {
				value = values.getString(node.name);
			}
			// A null value, such as a name missing from the bundle, leaves that node out of the
			// parameter entirely.
			if (value != null) {
				param.append('&').append(Uri.encode(node.name)).append('=').append(Uri.encode(value));
			}
		}
		// A copy, so the caller's item keeps its own parameter; the stored copy is what
		// accessActionItem returns from now on.
		actionItem = item.copy();
		actionItem.actionParam = param.toString();
		activity.hideKeyboard();
		// The dialog is shown before the thread starts, so it is up for the whole request.
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	public static BaseActivity accessActivity(ActionView view) {
		return view.activity;
	}

	public static ActionItem accessActionItem(ActionView view) {
		return view.actionItem;
	}

	public static ActionCollection accessActionCollection(ActionView view) {
		return view.collection;
	}

	public static void setActionPage(ActionView view, ActionCollection collection) {
		view.collection = collection;
	}

	public static LinearLayout accessContainer(ActionView view) {
		return view.container;
	}

	public static void accessAddNodeView(ActionView view, LinearLayout container, ActionNode node, int index) {
		view.addNodeView(container, node);
	}

	public static void accessAddListContent(ActionView view, LinearLayout container, ActionCollection collection) {
		view.addListContent(container, collection);
	}

	public static void accessFinishNodes(ActionView view) {
		view.finishNodes();
	}

	public static ArrayList<FieldHolder> accessFields(ActionView view) {
		return view.fields;
	}

	public static ArrayList<KeyValuePair> accessCheckedValues(ActionView view) {
		return view.checkedValues;
	}

	@SuppressWarnings("unchecked")
	public static void accessSubmit(ActionView view, Context context, ActionItem item, ArrayList nodes) {
		view.submit(item, nodes);
	}

	/** Runs an action of the page with the page's parameters added. */
	public static void performAction(ActionView view, BaseActivity activity, ActionItem item, String param) {
		ActionDispatcher.launchActionWithProgress(activity, item, param, null, null);
	}

	public static void accessSetFileUri(ActionView view, Uri uri) {
		view.fileUri = uri;
	}

	public static View accessFilePickView(ActionView view) {
		return view.filePickView;
	}

	public static View accessFileInfoView(ActionView view) {
		return view.fileInfoView;
	}

	/** The photo to send, shown in the preview with its delete button. */
	public static void accessSetPhotoUri(ActionView view, Uri uri) {
		view.photoUri = uri;
		// A null uri leaves the preview and delete button as they were.
		if (uri != null) {
			// The image is cleared first because ImageView skips reloading an unchanged uri, and
			// the camera always writes the same file.
			view.photoHolder.imageView.setImageURI(null);
			view.photoHolder.imageView.setImageURI(uri);
			view.photoHolder.deleteView.setVisibility(View.VISIBLE);
		}
	}

	public static PhotoHolder accessPhotoHolder(ActionView view) {
		return view.photoHolder;
	}

	public static boolean accessIsLoaded(ActionView view) {
		return view.loaded;
	}

	public static void accessSetLoaded(ActionView view, Boolean loaded) {
		view.loaded = loaded;
	}

	public static boolean accessHasPendingResult(ActionView view) {
		return view.hasPendingResult;
	}

	public static void accessSetHasPendingResult(ActionView view, Boolean pending) {
		view.hasPendingResult = pending;
	}

	public static int accessPendingRequestCode(ActionView view) {
		return view.pendingRequestCode;
	}

	public static void accessSetPendingRequestCode(ActionView view, int requestCode) {
		view.pendingRequestCode = requestCode;
	}

	public static int accessPendingResultCode(ActionView view) {
		return view.pendingResultCode;
	}

	public static void accessSetPendingResultCode(ActionView view, int resultCode) {
		view.pendingResultCode = resultCode;
	}

	public static Intent accessPendingData(ActionView view) {
		return view.pendingData;
	}

	public static void accessSetPendingData(ActionView view, Intent data) {
		view.pendingData = data;
	}

	public static Dialog getProgressDialog(ActionView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadRunnable(ActionView view) {
		return view.loadRunnable;
	}

	/** The accepted form's answer takes the form's place, and its message shows. */
	public static void onRequestSucceeded(final ActionView view) {
		view.handler.post(new Runnable() {
			public void run() {
				// All old widgets, fields, picks and uris are cleared before the rebuild, so
				// nothing from the previous form is sent with the next submit.
				view.container.removeAllViews();
				view.fields.clear();
				view.checkedValues.clear();
				view.photoUri = null;
				view.fileUri = null;
				new BuildLayoutRunnable(view).run();
				if (!view.collection.status.message.equals("")) {
					Toast.makeText(view.activity, view.collection.status.message, Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/** Whether the last request has had its answer shown. */
	public static void setBusy(ActionView view, Boolean answered) {
		view.answered = answered;
	}
}
