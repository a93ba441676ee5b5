// Stand-in for the IM SDK's com.easemob.chat.EncryptProvider: encrypts and decrypts message payloads for a user.
package com.easemob.chat;

interface EncryptProvider {
	byte[] encrypt(byte[] data, String user);

	byte[] decrypt(byte[] data, String user);
}
