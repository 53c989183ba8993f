/*
 * Holds one word record (word, answer, order and history) and converts it to and from a
 * comma-separated line. toString writes the four fields, each followed by a comma; setFromString
 * splits a line with Tokenizer, requires exactly four segments, and treats a segment equal to
 * "none" as an empty answer or history, or as order 1.
 */
package com.ai.game.unscramble;

import java.util.Vector;

public class Word {
	public static String tag = "Word";
	/**
	 * Segment positions used by setFromString.
	 */
	private static int WORD=0;
	private static int ANSWER=1;
	private static int ORDER=2;
	private static int HISTORY=3;
	
	public String word="";
	public String answer="";
	/**
	 * Defaults to 1, the same value a "none" order segment yields.
	 */
	public int order=1;
	public String history="";
	
	public Word() {
		super();
	}
	public Word(String word, String answer,int order,String history) {
		super();
		this.word = word;
		this.answer = answer;
		this.order = order;
		this.history=history;
	}
	public Word(String word){
		this(word,"",1,"");
	}
	/**
	 * For example, new Word("tea") gives "tea,,1,,".
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(word);
		sb.append(",");
		
		sb.append(answer);
		sb.append(",");
		
		sb.append(order);
		sb.append(",");
		
		sb.append(history);
		sb.append(",");
		
		
		return sb.toString();	
		
	}
	public static Word createWord(String s){
		Word w=new Word();
		w.setFromString(s);
		return w;
	}
	
	public void setFromString(String s){
		//word,answer,order,history
		//you can have an empty answer, empty history
		Vector<String> v = Tokenizer.tokenize(s,",","none");
		// Any other segment count throws, and the fields are left unchanged.
		if (v.size()!=4){
			throw new RuntimeException("Wrong number of segmetns in a word");
		}
		this.word = v.elementAt(WORD);
		this.answer = v.elementAt(ANSWER);
		if (answer.equals("none")){
			answer ="";
		}
		
		String orderString = v.elementAt(ORDER);
		// Order is reset to 1 on "none" and read from its segment otherwise.
		if(orderString.equals("none")){
			this.order = 1;
		}else{
			// A non-numeric segment makes parseInt throw NumberFormatException.
			this.order = Integer.parseInt(orderString);
		}
		
		history = v.elementAt(HISTORY);
		if(history.equals("none")){
			history = "";
		}
	}
}
