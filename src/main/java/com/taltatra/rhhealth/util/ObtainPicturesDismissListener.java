/*
 * Click listener that dismisses the dialog held by the given ObtainPicturesCall, whatever view was
 * clicked.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

final class ObtainPicturesDismissListener
  implements View.OnClickListener
{
  ObtainPicturesDismissListener(ObtainPicturesCall obtainPicturesCall)
  {
    this.call = obtainPicturesCall;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.call.dialog.dismiss();
  }
  
  final ObtainPicturesCall call;
}
