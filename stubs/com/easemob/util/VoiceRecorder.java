// Stand-in for the IM SDK's com.easemob.util.VoiceRecorder: records the microphone into an AMR file and reports the level.
package com.easemob.util;

import java.io.File;
import java.io.IOException;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

public class VoiceRecorder {
	static final String EXTENSION = ".amr";
	private final Handler handler;
	private MediaRecorder recorder;
	private boolean isRecording = false;
	private long startTime;
	private String voiceFilePath;
	private String voiceFileName;
	private File file;

	public VoiceRecorder(Handler handler) {
		this.handler = handler;
	}

	/** Starts recording into the voice folder as <toUser><time>.amr; returns the file's path. */
	public String startRecording(String appKey, String toUser, Context context) {
		discardRecording();
		voiceFileName = getVoiceFileName(toUser);
		file = new File(PathUtil.getInstance().getVoicePath(), voiceFileName);
		voiceFilePath = file.getAbsolutePath();
		try {
			file.createNewFile();
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setAudioChannels(1);
			recorder.setAudioSamplingRate(8000);
			recorder.setAudioEncodingBitRate(64);
			recorder.setOutputFile(voiceFilePath);
			recorder.prepare();
			isRecording = true;
			recorder.start();
		} catch (IOException e) {
			EMLog.e("voice", "prepare() failed");
		}
		startTime = System.currentTimeMillis();
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (isRecording) {
					try {
						MediaRecorder r = recorder;
						if (r != null) {
							handler.sendEmptyMessage(r.getMaxAmplitude() * 13 / 0x7FFF);
						}
						Thread.sleep(100);
					} catch (Exception e) {
						return;
					}
				}
			}
		}).start();
		EMLog.d("voice", "start voice recording to file:" + voiceFilePath);
		return voiceFilePath;
	}

	public void discardRecording() {
		if (recorder != null) {
			try {
				recorder.stop();
				recorder.release();
			} catch (RuntimeException e) {
			}
			recorder = null;
			if (file != null && file.exists() && !file.isDirectory()) {
				file.delete();
			}
		}
		isRecording = false;
	}

	/** The recording's length in seconds; -1011 when it is under a second, 401 when nothing was recorded. */
	public int stopRecoding() {
		if (recorder == null) {
			return 0;
		}
		isRecording = false;
		try {
			recorder.stop();
		} catch (RuntimeException e) {
		}
		recorder.release();
		recorder = null;
		if (file == null || !file.exists() || !file.isFile()) {
			return 401;
		}
		int seconds = (int) (System.currentTimeMillis() - startTime) / 1000;
		if (seconds < 1) {
			file.delete();
			return -1011;
		}
		EMLog.d("voice", "voice recording finished. seconds:" + seconds + " file length:" + file.length());
		return seconds;
	}

	public boolean isRecording() {
		return isRecording;
	}

	public String getVoiceFilePath() {
		return voiceFilePath;
	}

	public String getVoiceFileName(String toUser) {
		return toUser + System.currentTimeMillis() + EXTENSION;
	}
}
