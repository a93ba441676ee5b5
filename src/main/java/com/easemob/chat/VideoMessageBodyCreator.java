package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoMessageBodyCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new VideoMessageBody(paramParcel, (byte) 0);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new VideoMessageBody[paramInt];
  }
}
