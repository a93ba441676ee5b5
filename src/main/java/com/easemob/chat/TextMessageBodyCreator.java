package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

final class TextMessageBodyCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new TextMessageBody(paramParcel, (byte) 0);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new TextMessageBody[paramInt];
  }
}
