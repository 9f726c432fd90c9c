package unnamed;

import android.content.DialogInterface;

/**
 * The button of the dialog that shows a failed city list request: it does nothing, so the dialog
 * only closes. The task argument is not kept.
 */
final class CityErrorDialogListener
  implements DialogInterface.OnClickListener
{
  CityErrorDialogListener(CityFetchTask task)
  {
  }

  /**
   * Nothing is retried; the dialog's button handling closes it.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
