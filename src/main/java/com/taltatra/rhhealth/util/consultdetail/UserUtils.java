package com.taltatra.rhhealth.util.consultdetail;

import android.content.Context;
import android.widget.ImageView;

import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.consultdetail.RHUser;
import com.squareup.picasso.Picasso;

public class UserUtils
{
  public static RHUser getUserInfo(String paramString)
  {
    // An unknown user gets a new RHUser that is not added to the contact list.
    RHUser localRHUser = MyApplication.getInstance().getContactList().get(paramString);
    if (localRHUser == null)
      localRHUser = new RHUser(paramString);
    // The nick is always overwritten with the username, even for stored contacts.
    if (localRHUser != null)
      localRHUser.setNick(paramString);
    return localRHUser;
  }

  public static void setUserAvatar(Context paramContext, String paramString, ImageView paramImageView)
  {
    RHUser localRHUser = getUserInfo(paramString);
    if (localRHUser != null)
    {
      // The placeholder is shown while the avatar loads.
      Picasso.with(paramContext).load(localRHUser.getAvatar()).placeholder(2130837671).into(paramImageView);
      return;
    }
    Picasso.with(paramContext).load(2130837671).into(paramImageView);
  }
}
