/*
 * Drives UnscrambleActivity under Robolectric from its launch intent. enterWord toggles the
 * new-word button open and closed around the typed text, and tap presses letter buttons by their
 * position in the letter row. Each test then checks view visibility, the partial-word and history
 * texts, the latest toast, or the next started activity.
 */
package com.ai.game.unscramble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game through the activity that the manifest's launcher entry starts.
 */
@RunWith(RobolectricTestRunner.class)
public class UnscrambleActivityTest {
	private UnscrambleActivity activity;

	@Before
	public void startFromLauncher() {
		// Starting from the package's launch intent makes each test open the same activity the
		// launcher would.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ai.game.unscramble");
		// setup runs the activity through creation to a resumed, visible state before any view is
		// looked up.
		activity = Robolectric.buildActivity(UnscrambleActivity.class, launch).setup().get();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private LinearLayout letterRow() {
		return (LinearLayout) activity.findViewById(R.id.buttonParentLayoutView);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * The first click shows the entry field and the second submits its text, so the button acts as
	 * a two-step toggle.
	 */
	private void enterWord(String word) {
		click(R.id.newWordButton);
		((EditText) activity.findViewById(R.id.editText1)).setText(word);
		click(R.id.newWordButton);
	}

	/**
	 * Indexes are child positions in the letter row, which follow the order of letters in the
	 * entered word.
	 */
	private void tap(int... letterIndexes) {
		for (int i : letterIndexes) {
			letterRow().getChildAt(i).performClick();
		}
	}

	@Test
	public void startsInWordEntryModeWithHelp() {
		assertEquals(activity.getString(R.string.newword_help), text(R.id.historyTextViewId));
		assertTrue(((TextView) activity.findViewById(R.id.historyTextViewId)).getMovementMethod()
				instanceof ScrollingMovementMethod);
		assertEquals(View.VISIBLE, visibility(R.id.newWordButton));
		for (int id : new int[] {R.id.goButton, R.id.lookupButton, R.id.editText1,
				R.id.buttonParentLayoutView, R.id.partialWordTextViewId}) {
			assertEquals(View.GONE, visibility(id));
		}
	}

	@Test
	public void newWordMakesOneButtonPerLetter() {
		click(R.id.newWordButton);
		assertEquals(View.VISIBLE, visibility(R.id.editText1));
		((EditText) activity.findViewById(R.id.editText1)).setText("tone");
		click(R.id.newWordButton);

		assertEquals(4, letterRow().getChildCount());
		// Index 2 of "tone" is the third letter, and the button keeps the case in which it was
		// typed.
		assertEquals("n", ((TextView) letterRow().getChildAt(2)).getText().toString());
		assertEquals(View.GONE, visibility(R.id.editText1));
		assertEquals("", text(R.id.editText1));
		assertEquals("", text(R.id.historyTextViewId));
		for (int id : new int[] {R.id.goButton, R.id.lookupButton, R.id.partialWordTextViewId}) {
			assertEquals(View.VISIBLE, visibility(id));
		}
	}

	@Test
	public void blankWordAsksForLetters() {
		enterWord("   ");
		// A word of only spaces is refused with a toast, no buttons are made, and the field stays
		// open for another try.
		assertEquals("Spare me a couple of letters and click again!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, letterRow().getChildCount());
		assertEquals(View.VISIBLE, visibility(R.id.editText1));
	}

	@Test
	public void lettersShowFormedAndRemaining() {
		enterWord("tone");
		tap(0, 1);
		// Formed letters come first, uppercased and each followed by a space, then the "  :  "
		// divider, then the unused letters: tapping t and o in "tone" gives "T O " + "  :  " + "N
		// E ".
		assertEquals("T O   :  N E ", text(R.id.partialWordTextViewId));
	}

	@Test
	public void repeatedLetterRemovesOneOccurrence() {
		enterWord("letter");
		tap(2, 3);
		// "letter" has two t's at indexes 2 and 3; each tap removes one occurrence, leaving L E E
		// R.
		assertEquals("T T   :  L E E R ", text(R.id.partialWordTextViewId));
	}

	@Test
	public void goPutsLineOnTopOfHistory() {
		enterWord("tone");
		tap(0, 1);
		click(R.id.goButton);
		tap(2);
		click(R.id.goButton);
		// The newest line goes on top, each ending in a newline; the second line shows T O E as
		// unused, so Go returns all letters to the pool and clears the partial word.
		assertEquals("N   :  T O E \nT O   :  N E \n", text(R.id.historyTextViewId));
		assertEquals("", text(R.id.partialWordTextViewId));

		// Go with nothing formed only shows a toast.
		click(R.id.goButton);
		assertEquals("Form a 2 or 3 letter word and press Go again!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lookupOpensDictionaryPage() {
		// The space in "a b" counts as a letter, giving three buttons.
		enterWord("a b");
		click(R.id.lookupButton);
		assertEquals("Form a word with the buttons and then look up its meaning", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		tap(0, 1, 2);
		click(R.id.lookupButton);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The formed text is appended to the dictionary page path with its space encoded as %20.
		assertEquals("http://www.dictionary.com/browse/a%20b", started.getDataString());
	}

	@Test
	public void newWordStartsAFreshPartialWord() {
		enterWord("tone");
		tap(0, 1);
		// Entering a new word drops the letters formed from the previous one.
		enterWord("cat");
		tap(0);
		assertEquals("C   :  A T ", text(R.id.partialWordTextViewId));
	}
}
