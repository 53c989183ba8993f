/*
 * Round-trips the singleton repository's current word through preferences, checking both the
 * comma-joined record stored under "curword" and the fields rebuilt from it.
 */
package com.ai.game.unscramble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordRepositoryTest {
	/**
	 * The repository is one shared instance, so each test sets the current word itself instead of
	 * relying on another test's leftovers.
	 */
	private final WordRepository repository = WordRepository.m_self;

	private Context context() {
		return RuntimeEnvironment.getApplication();
	}

	private SharedPreferences prefs() {
		return context().getSharedPreferences(WordRepository.WORD_REPOSITORY_NAME, Context.MODE_PRIVATE);
	}

	private Word saveAndRetrieve(Word word) {
		repository.setCurWord(word);
		repository.save(context());
		// Clearing the word before retrieve proves the returned word was rebuilt from preferences,
		// not left over from setCurWord.
		repository.setCurWord(null);
		repository.retrieve(context());
		return repository.getCurWord();
	}

	@Test
	public void savedWordComesBackWhole() {
		Word back = saveAndRetrieve(new Word("tone", "tone", 3, "to"));
		// The record joins word, answer, order and history, each followed by a comma.
		assertEquals("tone,tone,3,to,", prefs().getString("curword", null));
		assertEquals("tone", back.word);
		assertEquals("tone", back.answer);
		assertEquals(3, back.order);
		assertEquals("to", back.history);
	}

	@Test
	public void emptyFieldsComeBackEmpty() {
		// The one-argument Word has an empty answer and history and order 1, and the empty fields
		// must come back as empty strings.
		Word back = saveAndRetrieve(new Word("tone"));
		assertEquals("", back.answer);
		assertEquals(1, back.order);
		assertEquals("", back.history);
	}

	@Test
	public void noCurrentWordSavesNothing() {
		repository.setCurWord(null);
		repository.save(context());
		assertTrue(prefs().getAll().isEmpty());
	}

	@Test
	public void commaInsideFieldIsRefused() {
		String record = new Word("to,ne").toString();
		// A comma inside a field splits the record into extra fields, so parsing it fails.
		assertThrows(RuntimeException.class, () -> Word.createWord(record));
	}
}
