/*
 * Each instance inflates one button showing a single letter, adds it to the activity's letter row,
 * and acts as its click listener so that a tap appends that letter to the activity's partial word.
 */
package com.ai.game.unscramble;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class LetterButton implements android.view.View.OnClickListener {

	Button m_self =null;
	UnscrambleActivity m_parentActivity =null;
	String m_letter = null;

	
	
	public LetterButton(UnscrambleActivity parentActivity,char letter) {
		super();
		m_parentActivity = parentActivity;
		LinearLayout buttonParentLayoutView = (LinearLayout)parentActivity.findViewById(R.id.buttonParentLayoutView); 
		// Inflated with no parent, so the view only joins the layout through the addView call
		// below.
		m_self = (Button)parentActivity.getLayoutInflater().inflate(R.layout.button_layout, null);
		m_self.setText(Character.toString(letter));
		buttonParentLayoutView.addView(m_self);		
		m_self.setOnClickListener(this);
		
		// Kept as a String because addLetter concatenates strings.
		m_letter = Character.toString(letter);
		
	}

	@Override
	public void onClick(View v) {
		m_parentActivity.addLetter(m_letter);
	}

}
