/*
 * Parcelable creator that rebuilds a TextMessageBody from a Parcel through its (Parcel, byte)
 * constructor and makes TextMessageBody arrays of the requested size.
 */
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

final class TextMessageBodyCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel in)
  {
    return new TextMessageBody(in, (byte) 0);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new TextMessageBody[size];
  }
}
