/** Stand-in for the zxing QR scanner's CaptureActivity: a plain Activity, no camera or decoding. */
package com.google.zxing.client.android;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
