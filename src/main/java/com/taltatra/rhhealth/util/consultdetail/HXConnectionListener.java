/*
 * Passes connection events from the chat SDK to HXSDKHelper's hooks. Code -1014 goes to
 * onConnectionConflict, -1023 goes to onCurrentAccountRemoved, and every other code goes to
 * onConnectionDisconnected. Each event also prints a line to the console.
 */
package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.EMConnectionListener;

final class HXConnectionListener
  implements EMConnectionListener
{
  final HXSDKHelper helper;

  HXConnectionListener(HXSDKHelper helper)
  {
    this.helper = helper;
  }

  public final void onConnected()
  {
    System.out.println(" 环信 ,已连接");
    this.helper.onConnectionConnected();
  }

  public final void onDisconnected(int code)
  {
    if (code == -1014)
    {
      this.helper.onConnectionConflict();
      System.out.println(" 环信 ,已断开连接");
      return;
    }
    if (code == -1023)
    {
      System.out.println();
      this.helper.onCurrentAccountRemoved();
      System.out.println(" 环信 ,已断开连接");
      return;
    }
    this.helper.onConnectionDisconnected(code);
    System.out.println(" 环信 ,已断开连接");
  }
}
