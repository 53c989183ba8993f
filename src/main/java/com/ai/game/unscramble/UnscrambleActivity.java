/*
 * Runs a word-unscramble screen: the player types a word, it is split into one tappable button per
 * character, and the player taps those buttons to build smaller words. Each tap appends to
 * m_curPartialWord and redraws the partial line as the letters built so far, a colon, then the
 * letters of the source word not yet used. Go pushes that displayed line onto the top of the
 * history text and clears the partial word, and Lookup opens an online dictionary page for the
 * tapped letters. The new-word button switches between an entry mode, with the edit field shown
 * and play controls hidden, and a play mode that does the reverse.
 */
package com.ai.game.unscramble;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class UnscrambleActivity extends Activity {
	EditText m_editText = null;
	TextView m_partialTextView = null;
	TextView m_historyTextView =null;
	LinearLayout m_dynamicButtonView =null;
	Button m_newButton = null;
	Button m_goButton = null;
	Button m_lookupButton = null;
	/**
	 * The accepted source word, stored as typed after trimming; it stays null until the first word
	 * is accepted, and letter buttons that read it only exist after that.
	 */
	String m_curword = null;
	/**
	 * Letters tapped so far, in tap order; it is emptied for each new word and after Go.
	 */
	String m_curPartialWord="";
	
	/**
	 * Last toast shown, kept so showmessage can cancel it before showing the next one.
	 */
	Toast m_toast = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Views must be gathered first, because setting the mode below uses the cached fields and
		// would fail on nulls otherwise.
		setupViews();
		setupButtons();
		setupTextScroll();
		gointoBeginNewwordMode();
		
	}
	
	
	
	

	private void setupTextScroll() {
		TextView tv = (TextView)findViewById(R.id.historyTextViewId); 
		// Lets the history text scroll once the Go entries grow taller than the view.
		tv.setMovementMethod(ScrollingMovementMethod.getInstance());
	}





	private void setupViews() {
		gatherViews();
		
	}

	private void gatherViews() {
		 m_editText = (EditText)findViewById(R.id.editText1);
		 m_partialTextView = (TextView)findViewById(R.id.partialWordTextViewId);
		 m_historyTextView = (TextView)findViewById(R.id.historyTextViewId);
		 m_dynamicButtonView = (LinearLayout)findViewById(R.id.buttonParentLayoutView);
		 m_newButton = (Button)findViewById(R.id.newWordButton);
		 m_goButton = (Button)findViewById(R.id.goButton);
		 m_lookupButton =(Button) findViewById(R.id.lookupButton);
		
	}





	private void gointoBeginNewwordMode() {
		m_partialTextView.setText("");
		m_partialTextView.setVisibility(View.GONE);
		m_historyTextView.setText("");
		m_historyTextView.setVisibility(View.VISIBLE);
		// Replaces the empty text set just above with the help string, so the history area shows
		// instructions while a word is being entered.
		setNewwordHelp();
		
		// Drops the letter buttons left over from the previous word.
		m_dynamicButtonView.removeAllViews();
		m_dynamicButtonView.setVisibility(View.GONE);
		
		m_goButton.setVisibility(View.GONE);
		m_lookupButton.setVisibility(View.GONE);
	}
	
	private void setNewwordHelp() {
		m_historyTextView.setText(R.string.newword_help);
	}

	private void setNewwordHelpFromHtml() {
		String htmlTaggedString = getString(R.string.newword_help);
		Spanned textSpan = Html.fromHtml(htmlTaggedString);
		m_historyTextView.setText(textSpan);
	}
	
	private void gointoEndNewwordMode() {
		m_partialTextView.setVisibility(View.VISIBLE);
		m_historyTextView.setVisibility(View.VISIBLE);
		// Clearing the help text here means the history built by goButtonPressed contains only the
		// player's own entries.
		m_historyTextView.setText("");
		
		m_dynamicButtonView.removeAllViews();
		m_dynamicButtonView.setVisibility(View.VISIBLE);
		
		m_goButton.setVisibility(View.VISIBLE);
		m_lookupButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Puts a space after every character, for example "ab" gives "a b " with a trailing space;
	 * empty input gives "".
	 */
	private String spaceCharacters(String s){
		int len = s.length();
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<len;i++){
			char c = s.charAt(i);
			sb.append(c).append(' ');
		}
		return sb.toString();
	}
	
	/**
	 * Called from LetterButton.onClick; nothing prevents a letter from being tapped more times
	 * than it appears in the source word.
	 */
	public void addLetter(String letter){
		m_curPartialWord = m_curPartialWord + letter;
		displayPartialWord();
	}
	
	/**
	 * The used letters are removed before uppercasing, so matching uses the case as typed. For
	 * example, with source "tea" and partial "at", the remaining letters are "e", and the line is
	 * "A T   :  E ".
	 */
	public void displayPartialWord(){
		String ns = m_curPartialWord.toUpperCase();
		String remainingLetters = getRemainingLetters(m_curword, m_curPartialWord);
		remainingLetters = remainingLetters.toUpperCase();
		ns = spaceCharacters(ns);
		remainingLetters = spaceCharacters(remainingLetters);
		ns = ns+"  :  "+remainingLetters;
		m_partialTextView.setText(ns);
	}
	
	private void resetPartialWord(){
		m_curPartialWord="";	
	}
	
	/**
	 * Works in two phases: the first press shows the edit field and enters entry mode, and the
	 * next press, if the text is usable, builds the letter buttons and switches to play mode.
	 */
	private void createNewword(){
		if (!isEditFieldVisible()){
			showEditField();
			gointoBeginNewwordMode();
		}else{
			String curText = m_editText.getText().toString();
			// Trimming removes outer spaces, but inner spaces still become their own buttons, so
			// "a b" yields three buttons.
			curText = curText.trim();
			if (validString(curText)){
				gointoEndNewwordMode();
				m_curword = curText;
				resetPartialWord();
				removeButtons();
				int len = curText.length();
				for(int i=0;i<len;i++){
					char c= curText.charAt(i);
					// The object is not kept here; the inflated button holds it as its click
					// listener.
					new LetterButton(this, c);
				}
				// Clears the field so the next entry starts empty.
				m_editText.setText("");
				hideEditField();
				showPartialTextView();
				
			}else{
				// This is reached only when the trimmed text is empty.
				showmessage("Spare me a couple of letters and click again!!");
				m_editText.requestFocus();
			}
		}
		
	}
	
	private boolean isEditFieldVisible(){
		return m_editText.getVisibility() == View.VISIBLE;
	}
	
	private void showEditField(){
		
		m_editText.setVisibility(View.VISIBLE);
		m_editText.requestFocus();
	}
	private void hideEditField(){
		m_editText.setVisibility(View.GONE);
		
	}
	
	private void showPartialTextView(){
		m_partialTextView.setVisibility(View.VISIBLE);
	}
	private void hidePartialTextView(){
		m_partialTextView.setVisibility(View.GONE);
	}

	private void showmessage(String s) {
		if(m_toast!=null){
			m_toast.cancel();
		}
		m_toast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
		m_toast.show();
	}
	
	private boolean invalidString(String s){
		return !validString(s);
	}
	
	private boolean validString(String s){
		
		// Returns false for null or whitespace-only text and true for anything else.
		return (s==null) ? false : !s.trim().equalsIgnoreCase("");
	}
	
	
	
	private void setupButtons() {
		setupNewWordButton();
		setupGoButton();
		setupLookupButton();
	}

	private void setupNewWordButton() {
		Button b = (Button)findViewById(R.id.newWordButton);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click   
				createNewword();
			}
		});
	}



	private void setupGoButton() {
		Button b = (Button)findViewById(R.id.goButton);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click   
				goButtonPressed();
			}
		});		
	}
	
	private void setupLookupButton(){
		Button b = (Button)findViewById(R.id.lookupButton);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click   
				lookupButtonPressed();
			}
		});		
	}
	
	/**
	 * The history entry is read from the displayed partial line rather than m_curPartialWord, so
	 * it includes the colon and the remaining letters, for example "A T   :  E ". That text is
	 * empty until a letter is tapped.
	 */
	private void goButtonPressed(){
		String s = getPartialWord();
		if (invalidString(s)){
			showmessage("Form a 2 or 3 letter word and press Go again!");
		
		}else{
			 String s1 = getHistory();

			 // The newest entry goes first, above the older history.
			 String s2 = s +"\n"+ s1;
			 setHistory(s2);
			 resetPartialWord();
			 clearPartialWord();
		}
	}

	private void setHistory(String s) {
		TextView tv = (TextView)findViewById(R.id.historyTextViewId); 
		tv.setText(s);
		
	}

	private String getHistory() {
		TextView tv = (TextView)findViewById(R.id.historyTextViewId); 
		return tv.getText().toString();
	}

	private void clearPartialWord() {
        m_curPartialWord="";
        ((TextView)findViewById(R.id.partialWordTextViewId)).setText("");
	}

	private String getPartialWord() {
		TextView tv = (TextView)findViewById(R.id.partialWordTextViewId);
		return tv.getText().toString();
	}
	
	private void lookupButtonPressed() {
		// Uses the raw tapped letters in their typed case, not the displayed line.
		String s = m_curPartialWord;
		if (invalidString(s)){
			showmessage("Form a word with the buttons and then look up its meaning");	
		}else{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Uri.encode escapes the letters so they form a single path segment.
			intent.setData(Uri.parse("http://www.dictionary.com/browse/"+Uri.encode(s)));
			startActivity(intent);			
		}
	}
	
	private void removeButtons(){
		LinearLayout ll = getButtonParentLayoutView();
		ll.removeAllViews();
	}

	private LinearLayout getButtonParentLayoutView() {
		return (LinearLayout)findViewById(R.id.buttonParentLayoutView);
	}
	
	/**
	 * Removes one occurrence per character of the partial word, and characters that are not found
	 * are ignored. For example, with "tea" and partial "tt", the first 't' leaves "ea" and the
	 * second changes nothing.
	 */
	private String getRemainingLetters(String totalWord,String partialWord){
		String newWord = totalWord;
		for(int i=0;i <partialWord.length();i++){
			char ic = partialWord.charAt(i);
			newWord = removeChar(newWord,ic );
		}
		return newWord;
	}
	
	/**
	 * Only the first match is removed, so removeChar("tee",'e') gives "te".
	 */
	private String removeChar(String s, char c){
		int i = s.indexOf(c);
		String s1;
		if (i==-1){
			s1 = s;
		}else{
			String front = s.substring(0,i);
			String back = s.substring(i+1);
			s1 = front +back;
		}
		return s1;
		
	}
	
	
}
