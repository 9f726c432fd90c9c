/*
 * Exercises screens reached from Discover that take input or play media: a form and its file
 * picker, the radio player, the picture album, shake, the map and the code scan. Several tests
 * edit the XML sections held in server.state before opening a screen, cloning an existing node and
 * changing it to add a case the server then serves. Screens are opened with the shared helpers of
 * ContentPagesTest; started checks the class of the next started intent and builds that activity,
 * and row clicks a file list entry by its path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.w3c.dom.Element;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.zhui.client3107867.AlbumActivity;
import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.FileListActivity;
import cn.zhui.client3107867.MapCardActivity;
import cn.zhui.client3107867.MediaPlayerActivity;
import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.ActionView;
import cn.zhui.client3107867.view.CListMapView;

import com.google.zxing.client.android.CaptureActivity;

/** The form, the file list, the player, the album, shake, the map and the code scan, from Discover. */
public class FormsAndMediaTest extends ServerTest {

	/**
	 * Builds a fresh home page and waits for its action page to be set before tapping Discover on
	 * it.
	 */
	private BaseActivity discover() throws Exception {
		main home = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> main.getActionPage(home) != null);
		return ContentPagesTest.open(home, "Discover");
	}

	/**
	 * Takes the next started intent off the queue, fails unless it targets the given class, then
	 * builds and sets up that class with it.
	 */
	private static <T extends Activity> T started(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * The adapter position is the path's index in the activity's file list, so both must keep the
	 * same order; a path not in the list gives index -1.
	 */
	private static void row(FileListActivity files, String path) {
		ListView list = files.listView;
		list.getAdapter().getView(FileListActivity.getFileList(files).indexOf(path), null, list).performClick();
	}

	@Test
	public void theFormFillsItsCatalogRefusesAnEmptyNameAndSendsWhatWasEnteredWithAFileFromTheList() throws Exception {
		// Clones the fourth ActionNode of the Forms section, index 3, renames it Topics and
		// appends it as a sibling, giving the form one more field.
		Element answer = (Element) server.state.section("Forms").getElementsByTagName("ActionNode").item(3);
		Element topics = (Element) answer.cloneNode(true);
		topics.getElementsByTagName("Name").item(0).setTextContent("Topics");
		String[] options = {"Garden tools", "gardentools", "Tools", "tools"};
		// Even steps write Text and odd steps Value at index i / 2: step 0 sets the first Text to
		// Garden tools, step 1 the first Value to gardentools, step 2 the second Text to Tools and
		// step 3 the second Value to tools.
		for (int i = 0; i < 4; i++) {
			((Element) topics.getElementsByTagName(i % 2 == 0 ? "Text" : "Value").item(i / 2)).setTextContent(options[i]);
		}
		answer.getParentNode().appendChild(topics);
		BaseActivity form = ContentPagesTest.open(discover(), "Feedback form");
		ActionView view = ContentPagesTest.find(form.getWindow().getDecorView(), ActionView.class);
		assertTrue(texts(form).containsAll(Arrays.asList("Feedback form", "Your name", "Email", "Phone", "North", "Send")));
		// Fields are read by position: 0 the name, 1 the message, 2 the region, 3 the shop.
		Spinner region = (Spinner) ActionView.accessFields(view).get(2).widget, shop = (Spinner) ActionView.accessFields(view).get(3).widget;
		// The shop spinner first holds two shops; choosing the second region reloads it to one.
		waitFor(() -> shop.getCount() == 2 && "Hill Road".equals(shop.getItemAtPosition(1)));
		region.setSelection(1);
		waitFor(() -> shop.getCount() == 1 && "Market Square".equals(shop.getItemAtPosition(0)));

		// Sending with the name empty must show the refusal titled with the missing field and
		// leave the submissions empty.
		ContentPagesTest.tap(form, "Send");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "Please fill in: Your name".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(server.state.submissions.isEmpty());
		refusal.dismiss();

		// Writes a file under filesDir/notes so the picker has something to return.
		File folder = new File(form.getFilesDir(), "notes");
		folder.mkdirs();
		new FileWriter(new File(folder, "list.txt")).append("eggs").close();
		ContentPagesTest.tap(form, form.getString(R.string.choose_file));
		ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
		// The picker is built from the intent the form started for result, so its answer can be
		// handed back below.
		FileListActivity files = Robolectric.buildActivity(FileListActivity.class, pick.intent).setup().get();
		String path = "";
		// Walks down from the root one directory per click: a path /a/b/notes clicks /a, then
		// /a/b, then /a/b/notes; substring(1) drops the leading slash so split yields no empty
		// first part.
		for (String part : folder.getAbsolutePath().substring(1).split("/")) {
			row(files, path += "/" + part);
		}
		assertTrue(StartTest.rows(files.listView).contains("list.txt"));
		row(files, folder + "/list.txt");
		// Choosing the file asks for confirmation; after the positive button the picker finishes
		// and its result code and intent are passed to the form by hand.
		ContentPagesTest.dialogWith(DialogInterface.BUTTON_POSITIVE).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> files.isFinishing());
		shadowOf(form).receiveResult(pick.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
		waitFor(() -> texts(form).contains("list.txt"));

		EditText message = (EditText) ActionView.accessFields(view).get(1).widget;
		// Had the insert at position 140 been kept, the cursor would have moved to 141, so a
		// cursor still at 140 shows the 141st character is refused.
		message.setText("x".repeat(140));
		message.setSelection(140);
		message.getText().insert(140, "y");
		assertEquals(140, message.getSelectionStart());
		((EditText) ActionView.accessFields(view).get(0).widget).setText("Ann");
		// Tapping Tools twice leaves it unselected, so Topics is sent as gardentools with the
		// trailing comma each selected value gets, as Answer shows for email.
		ContentPagesTest.tap(form, "Email");
		for (String option : new String[] {"Garden tools", "Tools", "Tools"}) {
			ContentPagesTest.tap(form, option);
		}
		ContentPagesTest.tap(form, "Send");
		waitFor(() -> server.state.submissions.size() == 1);
		Map<String, String> sent = server.state.submissions.get(0);
		// Region and Shop carry the values of the second region's choices, and File the name of
		// the picked file.
		assertEquals(Arrays.asList("Ann", "email,", "gardentools,", "south", "market", "list.txt"),
				Arrays.asList(sent.get("Name"), sent.get("Answer"), sent.get("Topics"), sent.get("Region"), sent.get("Shop"), sent.get("File")));
		waitFor(() -> "Thank you, we will answer soon.".equals(ShadowToast.getTextOfLatestToast()));
		// After sending, the form still shows what was entered.
		assertTrue(texts(form).containsAll(Arrays.asList("Your name", "Ann", "market")));
	}

	@Test
	public void theRadioPlaysAndPausesAndTheAlbumSelectsAPicture() throws Exception {
		BaseActivity discover = discover();
		BaseActivity radio = ContentPagesTest.open(discover, "Shop radio");
		// Registers a 90000 ms track with no preparation delay for the radio's url before play is
		// tapped, so the shadow player can prepare and start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://www.example.com/radio/morning.mp3"), new ShadowMediaPlayer.MediaInfo(90000, 0));
		ContentPagesTest.tap(radio, radio.getString(R.string.play));
		MediaPlayerActivity player = started(radio, MediaPlayerActivity.class);
		// Playing hides the loading view; a click on the play button then pauses.
		waitFor(() -> MediaPlayerActivity.getPlayer(player).isPlaying());
		assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(player).getVisibility());
		MediaPlayerActivity.getPlayButton(player).performClick();
		assertFalse(MediaPlayerActivity.getPlayer(player).isPlaying());

		// Appends to the third Options list of Forms a copy of its first option with an empty
		// Value, before the pictures page is opened.
		Element options = (Element) server.state.section("Forms").getElementsByTagName("Options").item(2);
		Element none = (Element) options.getElementsByTagName("FieldOption").item(0).cloneNode(true);
		none.getElementsByTagName("Value").item(0).setTextContent("");
		options.appendChild(none);
		BaseActivity pictures = ContentPagesTest.open(discover, "Shop pictures");
		ContentPagesTest.tap(pictures, pictures.getString(R.string.view_pictures));
		AlbumActivity album = started(pictures, AlbumActivity.class);
		// The album starts at 1/4; selecting index 3 moves the label to 4/4.
		assertTrue(texts(album).containsAll(Arrays.asList("Our shop", "1/4")));
		AlbumActivity.getGallery(album).setSelection(3);
		waitFor(() -> "4/4".equals(AlbumActivity.getIndexView(album).getText().toString()));

		// Photo album opens with 0/9, and Scan a code starts the capture screen.
		assertTrue(texts(ContentPagesTest.open(discover, "Photo album")).contains("0/9"));
		ContentPagesTest.tap(discover, "Scan a code");
		assertEquals(CaptureActivity.class.getName(), shadowOf(discover).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aShakeShowsTheServersItemAndAFailedOneSaysSo() throws Exception {
		// The accelerometer is added to the sensor manager before the shake screen opens, so the
		// screen can register for it.
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		BaseActivity shake = ContentPagesTest.open(discover(), "Shake for a deal");
		// A reading is pushed to every registered listener; the first shake asks once with
		// ShakeCount=1 and shows the returned item.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {25, 4, 9}).build());
		waitFor(() -> texts(shake).containsAll(Arrays.asList("Ten percent off garden tools", "Offers of the week")));
		assertEquals(1, asked("/content/Shake.aspx?SourceID=deals&ShakeCount=1"));

		server.stop();
		// With the server down, the second reading comes over a second after the first and must
		// end in the no-result dialog.
		Thread.sleep(1100);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {25, 4, 9}).build());
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shake.getString(R.string.shake_no_result).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
	}

	@Test
	public void theMapShowsTheThreePlacesAndAPlacesCardDialsItsNumber() throws Exception {
		// Copies the first place of the first map list with empty coordinates and inserts it
		// second, so the list holds four places of which three have a position, and the overlay
		// must hold three items.
		Element shops = (Element) server.state.section("MapLists").getElementsByTagName("List").item(0);
		Element unplaced = (Element) shops.getElementsByTagName("FeedItem").item(0).cloneNode(true);
		unplaced.getElementsByTagName("Latitude").item(0).setTextContent("");
		unplaced.getElementsByTagName("Longitude").item(0).setTextContent("");
		shops.insertBefore(unplaced, shops.getElementsByTagName("FeedItem").item(1));
		BaseActivity map = ContentPagesTest.open(discover(), "Our shops on the map");
		CListMapView view = ContentPagesTest.find(map.getWindow().getDecorView(), CListMapView.class);
		waitFor(() -> CListMapView.getOverlay(view) != null);
		assertEquals(3, CListMapView.getOverlayItems(view).size());
		// The first tap on item 1 opens its popup; the second on the same item starts its card.
		CListMapView.getOverlay(view).onTap(1);
		assertEquals("Hill Road shop", ((TextView) CListMapView.getPopupView().findViewById(R.id.title_text)).getText().toString());
		CListMapView.getOverlay(view).onTap(1);

		MapCardActivity card = started(map, MapCardActivity.class);
		// The card shows the place's details and fetches one static map for its key and
		// coordinates; tapping the number starts a tel: intent.
		assertTrue(texts(card).containsAll(Arrays.asList("Hill Road shop", "2.1 km", "3 Hill Road", "4001234502")));
		waitFor(() -> asked("/map/StaticMap.aspx?Key=hill&Lat=39.915&Lng=116.397") == 1);
		ContentPagesTest.tap(card, "4001234502");
		assertEquals("tel:4001234502", shadowOf(card).getNextStartedActivity().getDataString());

		// The second map screen lists the three places by name, and tapping one opens its card.
		BaseActivity places = ContentPagesTest.open(discover(), "Our shops on Google Maps");
		waitFor(() -> texts(places).containsAll(Arrays.asList("Harbour Street shop", "Hill Road shop", "Market Square shop")));
		ContentPagesTest.tap(places, "Market Square shop");
		assertTrue(texts(started(places, MapCardActivity.class)).contains("1 Market Square"));
	}
}
