/*
 * Looks up a chat user in the application's contact list and makes a new RHUser when the name is
 * absent. setUserAvatar loads that user's avatar into a view with Picasso, showing the default
 * avatar while it loads.
 */
package com.taltatra.rhhealth.util.consultdetail;

import android.content.Context;
import android.widget.ImageView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.consultdetail.RHUser;
import com.squareup.picasso.Picasso;

public class UserUtils
{
  public static RHUser getUserInfo(String username)
  {
    RHUser user = MyApplication.getInstance().getContactList().get(username);
    if (user == null)
      user = new RHUser(username);
    // user is non-null at this point in both branches, so the nick is always replaced by the
    // username, including for contacts that already have one.
    if (user != null)
      user.setNick(username);
    return user;
  }

  public static void setUserAvatar(Context context, String username, ImageView imageView)
  {
    RHUser user = getUserInfo(username);
    if (user != null)
    {
      Picasso.with(context).load(user.getAvatar()).placeholder(R.drawable.default_avatar).into(imageView);
      return;
    }
    Picasso.with(context).load(R.drawable.default_avatar).into(imageView);
  }
}
