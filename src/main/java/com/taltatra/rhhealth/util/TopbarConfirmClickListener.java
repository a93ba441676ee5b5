/*
 * Click listener for a top bar that hides the soft keyboard and then calls the submit listener's
 * TbSubmit, if one was given.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

final class TopbarConfirmClickListener
  implements View.OnClickListener
{
  TopbarConfirmClickListener(RHTopbar rhTopbar, RHTopbar.OnSubmitListener onSubmitListener)
  {
    this.topbar = rhTopbar;
    this.listener = onSubmitListener;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Clicks are acted on only when Tools.isFastDoubleClick(1500) returns false, so the repeats it
    // flags are dropped.
    if (!Tools.isFastDoubleClick(1500))
    {
  	  //强制隐藏键盘
      Tools.hideSoftInput(this.topbar.mContext);
  	
      if (this.listener != null) {
        this.listener.TbSubmit();
      }
    }
  }
  
  final RHTopbar.OnSubmitListener listener;
  final RHTopbar topbar;
}
