/*
 * Declares how a model names, exposes and reloads its saved preferences.
 */
package com.ai.game.unscramble;

import java.util.Map;

public interface ISaveContract {
    Map<String,String> getPrefsToSave();
    String getPrefname();
    void init();
    void setValueForPref(String key,String value);
}
