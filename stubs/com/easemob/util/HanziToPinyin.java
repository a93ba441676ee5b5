// Stand-in for the IM SDK's com.easemob.util.HanziToPinyin: splits a name into tokens, Chinese characters spelt in pinyin (ICU's Han-Latin).
package com.easemob.util;

import java.util.ArrayList;

import android.icu.text.Transliterator;

public class HanziToPinyin {
	private static HanziToPinyin instance;
	private final Transliterator transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");

	public static synchronized HanziToPinyin getInstance() {
		if (instance == null) {
			instance = new HanziToPinyin();
		}
		return instance;
	}

	public static class Token {
		public static final int LATIN = 1;
		public static final int PINYIN = 2;
		public static final int UNKNOWN = 3;
		public int type;
		public String source;
		public String target;

		public Token(int type, String source, String target) {
			this.type = type;
			this.source = source;
			this.target = target;
		}
	}

	/** One token per Chinese character, one per run of other characters; spaces separate runs. */
	public ArrayList<Token> get(String input) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		if (input == null) {
			return tokens;
		}
		StringBuilder run = new StringBuilder();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				addRun(tokens, run);
				String s = String.valueOf(c);
				tokens.add(new Token(Token.PINYIN, s, transliterator.transliterate(s).trim().toUpperCase()));
			} else if (c == ' ') {
				addRun(tokens, run);
			} else {
				run.append(c);
			}
		}
		addRun(tokens, run);
		return tokens;
	}

	private static void addRun(ArrayList<Token> tokens, StringBuilder run) {
		if (run.length() == 0) {
			return;
		}
		String s = run.toString();
		tokens.add(new Token(s.charAt(0) < 128 ? Token.LATIN : Token.UNKNOWN, s, s));
		run.setLength(0);
	}
}
