/*
 * Maps each EMMessage.Type ordinal to a case number from 1 to 6, with LOCATION as 1, IMAGE 2,
 * VOICE 3, VIDEO 4, TXT 5 and FILE 6. A switch can then use these numbers whatever the enum's
 * order at run time. The array has one slot per enum constant, so any type not listed stays 0.
 */
package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.chat.EMMessage;

final class MessageTypeSwitchMap
{
  static final int[] $SwitchMap$com$easemob$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

  static
  {
    // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError only
    // for that entry, which stays 0, while the others are still filled in.
    try
    {
      $SwitchMap$com$easemob$chat$EMMessage$Type[EMMessage.Type.LOCATION.ordinal()] = 1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$easemob$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$easemob$chat$EMMessage$Type[EMMessage.Type.VOICE.ordinal()] = 3;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$easemob$chat$EMMessage$Type[EMMessage.Type.VIDEO.ordinal()] = 4;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$easemob$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 5;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$com$easemob$chat$EMMessage$Type[EMMessage.Type.FILE.ordinal()] = 6;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
