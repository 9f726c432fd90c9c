package unnamed;

import android.content.DialogInterface;

/**
 * The button of the dialog that says the tapped place has no places under it: it does nothing, so
 * the dialog only closes. The task argument is not kept.
 */
final class CityDialogListener
  implements DialogInterface.OnClickListener
{
  CityDialogListener(CityFetchTask task)
  {
  }

  /**
   * Left empty; the dialog's own button handling closes it.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
