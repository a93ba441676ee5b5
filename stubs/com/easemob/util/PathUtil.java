// Stand-in for the IM SDK's com.easemob.util.PathUtil: the folders the SDK keeps chat images and voice files in.
package com.easemob.util;

import java.io.File;

import android.content.Context;

import com.easemob.chat.EMChat;

public class PathUtil {
	private static PathUtil instance = new PathUtil();

	public static PathUtil getInstance() {
		return instance;
	}

	private File dir(String name) {
		Context context = EMChat.getInstance().getAppContext();
		File base = context.getExternalFilesDir(null);
		if (base == null) {
			base = context.getFilesDir();
		}
		File dir = new File(base, name);
		dir.mkdirs();
		return dir;
	}

	public File getImagePath() {
		return dir("image");
	}

	public File getVoicePath() {
		return dir("voice");
	}
}
