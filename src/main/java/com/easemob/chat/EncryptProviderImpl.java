package com.easemob.chat;

final class EncryptProviderImpl
  implements EncryptProvider
{
  final EMChatManager chatManager;

  EncryptProviderImpl(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  @Override
  public final byte[] decrypt(byte[] paramArrayOfByte, String paramString)
  {
    try
    {
      byte[] arrayOfByte = this.chatManager.encryptUtils.decrypt(paramArrayOfByte);
      return arrayOfByte;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return paramArrayOfByte;
  }

  @Override
  public final byte[] encrypt(byte[] paramArrayOfByte, String paramString)
  {
    try
    {
      byte[] arrayOfByte = this.chatManager.encryptUtils.encrypt(paramArrayOfByte);
      return arrayOfByte;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    throw new IllegalStateException("message encryption failed");
  }
}
