/*
 * Adapts the chat SDK helper to this app by supplying its model, notification text,
 * notification-click handling and logout cleanup. A notification click fills expertName, themeId
 * and userName from the message's EXT_DATA, sets toUser and posts message 2 to handler.
 * HelperMessageHandler then saves the theme and, on success, SaveThemeCallback sends messageIntent
 * as a broadcast. The contact list is cached on first use and cleared again when a logout
 * succeeds.
 */
package com.taltatra.rhhealth.util.consultdetail;

import android.content.Intent;
import android.os.Handler;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;
import com.easemob.chat.OnNotificationClickListener;
import com.easemob.exceptions.EaseMobException;
import com.taltatra.rhhealth.model.consultdetail.RHDemoHXSDKModel;
import com.taltatra.rhhealth.model.consultdetail.RHHXSDKModel;
import com.taltatra.rhhealth.model.consultdetail.RHUser;
import com.bravero.ymsdk.utility.YmLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoHXSDKHelper extends HXSDKHelper
{
  private Map<String, RHUser> contactList;
  /**
   * Sent by SaveThemeCallback once the theme save succeeds.
   */
  final Intent messageIntent = new Intent("im_new_message_broadcast_action_name");
  /**
   * Receives message 2 from NotificationClickListener and reads the consult fields below when it
   * handles that message.
   */
  Handler handler = new HelperMessageHandler(this);
  String expertName = null;
  String toUser = null;
  String themeId = null;
  String userName = null;

  // Reads the consultation data attached to a message
  static void parseExtData(DemoHXSDKHelper helper, EMMessage message)
  {
    JSONObject extData;
    try
    {
      // A missing or unreadable EXT_DATA attribute leaves extData null, so the fields keep their
      // earlier values.
      extData = message.getJSONObjectAttribute("EXT_DATA");
    }
    catch (EaseMobException e)
    {
      e.printStackTrace();
      extData = null;
    }
    if (extData != null)
    {
      try
      {
        // If a key is missing, the JSONException stops the reads at that key: fields read before
        // it keep their new values and later fields keep their old ones.
        helper.expertName = extData.getString("expertName");
        helper.themeId = extData.getString("themeId");
        helper.userName = extData.getString("userName");
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }

  protected RHHXSDKModel createModel()
  {
    return new RHDemoHXSDKModel(this.appContext);
  }

  public Map<String, RHUser> getContactList()
  {
    // The list is loaded from the model only once an HX id is known; setContactList(null) on
    // logout makes the next call load it again.
    if ((getHXId() != null) && (this.contactList == null))
      this.contactList = getModel().getContactList();
    return this.contactList;
  }

  protected OnMessageNotifyListener getMessageNotifyListener()
  {
    return new MessageNotifyListener(this);
  }

  public RHDemoHXSDKModel getModel()
  {
    return (RHDemoHXSDKModel)this.hxModel;
  }

  protected OnNotificationClickListener getNotificationClickListener()
  {
    return new NotificationClickListener(this);
  }

  protected void initHXOptions()
  {
    super.initHXOptions();
  }

  protected void initListener()
  {
    super.initListener();
  }

  public void logout(EMCallBack callback)
  {
    // The caller's callback is wrapped so that a successful logout also clears the contact cache
    // and closes the model's database.
    super.logout(new DemoLogoutCallback(this, callback));
  }

  protected void onConnectionConflict()
  {
    YmLog.e(getClass().getSimpleName(), " onConnectionConflict ");
  }

  protected void onCurrentAccountRemoved()
  {
    YmLog.e(getClass().getSimpleName(), " onCurrentAccountRemoved ");
  }

  public void setContactList(Map<String, RHUser> contactList)
  {
    this.contactList = contactList;
  }
}
