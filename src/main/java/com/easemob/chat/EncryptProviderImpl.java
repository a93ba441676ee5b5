/*
 * Adapts the chat manager's encryptUtils to the EncryptProvider interface; the user argument of
 * both methods is not passed on.
 */
package com.easemob.chat;

final class EncryptProviderImpl
  implements EncryptProvider
{
  final EMChatManager chatManager;

  EncryptProviderImpl(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  @Override
  public final byte[] decrypt(byte[] data, String user)
  {
    try
    {
      byte[] decrypted = this.chatManager.encryptUtils.decrypt(data);
      return decrypted;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // When decryption fails, the input bytes are returned unchanged, so the caller gets the
    // original data back.
    return data;
  }

  @Override
  public final byte[] encrypt(byte[] data, String user)
  {
    try
    {
      byte[] encrypted = this.chatManager.encryptUtils.encrypt(data);
      return encrypted;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Unlike decryption, an encryption failure is reported by throwing instead of returning the
    // input bytes.
    throw new IllegalStateException("message encryption failed");
  }
}
