/*
 * Keeps a single current Word and relies on the APrefModel base to save and restore it under
 * WORD_REPOSITORY_NAME. For saving, getPrefsToSave serializes curWord with Word.toString under the
 * key "curword"; when reloading, setValueForPref rebuilds the Word from that key and only logs any
 * other key.
 */
package com.ai.game.unscramble;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class WordRepository extends APrefModel{
	public static final String WORD_REPOSITORY_NAME="com.ai.game.unscramble.wordrepository";
	
	/**
	 * Shared instance created when the class loads.
	 */
	public static WordRepository m_self = new WordRepository();

	public static final String tag="WordRepository";
	
	private Word curWord = null;
	
	

	@Override
	public String getPrefname(){
		return WORD_REPOSITORY_NAME;
	}

	public void init() {
		Log.d(tag,"initialized after retrieving preferences");
	}
	
	public void setCurWord(Word curWord){
		this.curWord = curWord;
	}
	public Word getCurWord(){
		return curWord;
	}
	
	public void save(Context ctx){
		savePreferences(ctx);
	}
	
	public void retrieve(Context ctx){
		retrievePrefs(ctx);
	}

	public void setValueForPref(String key,String value) {
		if (!key.equals("curword")){
			Log.d(tag,"Current key is uexpected:"+key);
		}else{
			Log.d(tag,"Retrieving the word:"+value);
			// Word.createWord throws if the stored value does not split into four segments.
			this.curWord = Word.createWord(value);
		}
		
	}

	public Map<String,String> getPrefsToSave() {
		Map<String,String> mymap = new HashMap<String,String>();
		if(this.curWord == null){
			Log.d(tag,"No current word.nothing to save");
			// With no current word this returns null rather than an empty map.
			mymap = null;
		}else{
			String s = curWord.toString();
			mymap.put("curword", s);		
		}
		return mymap;
	}

}
