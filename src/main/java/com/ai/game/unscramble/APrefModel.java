/*
 * Keeps a contract's values between runs: savePreferences writes every entry from getPrefsToSave
 * into one private preferences file and commits, and retrievePrefs later reads every stored entry
 * back into the contract before calling init.
 */
package com.ai.game.unscramble;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Saves the values of an ISaveContract as string preferences under its pref name, and hands them
 * back to it through setValueForPref before calling init.
 */
public abstract class APrefModel implements ISaveContract {

	/**
	 * A null map from getPrefsToSave means there is nothing to save.
	 */
	protected void savePreferences(Context ctx){
		Map<String,String> prefs = getPrefsToSave();
		if (prefs == null){
			return;
		}
		SharedPreferences.Editor editor = ctx.getSharedPreferences(getPrefname(), Context.MODE_PRIVATE).edit();
		for (Map.Entry<String,String> e : prefs.entrySet()){
			editor.putString(e.getKey(), e.getValue());
		}
		editor.commit();
	}

	protected void retrievePrefs(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences(getPrefname(), Context.MODE_PRIVATE);
		for (Map.Entry<String,?> e : sp.getAll().entrySet()){
			// The cast holds for entries written by savePreferences, which stores only strings;
			// any other value type in this file would throw ClassCastException here.
			setValueForPref(e.getKey(), (String)e.getValue());
		}
		// init runs after all stored values are handed over, even when the file is empty.
		init();
	}
}
