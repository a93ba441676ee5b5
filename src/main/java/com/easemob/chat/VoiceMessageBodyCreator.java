/*
 * Parcelable creator that rebuilds a VoiceMessageBody from a Parcel through its (Parcel, byte)
 * constructor and makes VoiceMessageBody arrays of the requested size.
 */
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

final class VoiceMessageBodyCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel in)
  {
    return new VoiceMessageBody(in, (byte) 0);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new VoiceMessageBody[size];
  }
}
