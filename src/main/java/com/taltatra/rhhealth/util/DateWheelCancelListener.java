/*
 * Click listener that dismisses the dialog held by the given CustomDialog, whatever view was
 * clicked.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

final class DateWheelCancelListener
  implements View.OnClickListener
{
  DateWheelCancelListener(CustomDialog customDialog)
  {
    this.dialog = customDialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.dialog.dialog.dismiss();
  }
  
  final CustomDialog dialog;
}
