/*
 * Turns a separated string into a vector of its segments, with a chosen placeholder standing in
 * for empty ones.
 */
package com.ai.game.unscramble;

import java.util.Vector;

/**
 * Splits a string into the segments between separators.
 */
public class Tokenizer {

	/**
	 * An empty segment is given as emptyToken; a separator at the very end closes the last segment
	 * and opens no new one, so "a,,b," gives a, emptyToken, b.
	 */
	public static Vector<String> tokenize(String s, String separator, String emptyToken){
		Vector<String> v = new Vector<String>();
		int start = 0;
		// Empty input gives an empty vector.
		while (start < s.length()){
			int end = s.indexOf(separator, start);
			if (end == -1){
				end = s.length();
			}
			String segment = s.substring(start, end);
			v.addElement(segment.equals("") ? emptyToken : segment);
			// Skipping the full separator length lets separators longer than one character work.
			start = end + separator.length();
		}
		return v;
	}
}
