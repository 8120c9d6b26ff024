/*
 * An item with a stored value and per-language display texts keyed by language code, falling back
 * to a default text. The one-argument constructor uses the value as its own text and adds no
 * translations.
 */
package com.selvovik.member.widget.editor;

import android.content.Context;

import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.widget.KeyValuePair;

import java.util.HashMap;

public class DownSelectEditorSelectItem implements DownSelectEditor.ISelectItem {


    private String value, defaultLangText;
    private HashMap<String, String> langText;
    public DownSelectEditorSelectItem(String value, String defaultLangText, KeyValuePair<String,String> ...textPairs)
    {
        this.value = value;
        this.defaultLangText = defaultLangText;
        this.langText = new HashMap<>();
        // If a key repeats, the later pair overwrites the earlier one.
        for(KeyValuePair<String,String> textPair : textPairs) {
            this.langText.put(textPair.getKey(), textPair.getValue());
        }
    }

    public DownSelectEditorSelectItem(String value) {
        this(value, value);
    }

    public String getValue() {
        return value;
    }

    /**
     * Looks up the current language from InitUtil. For example, with the pair "en"->"Red" and
     * current language "en", it returns "Red"; otherwise it returns defaultLangText.
     */
    public String getText(Context context)
    {
        String currentLanguage = InitUtil.getCurrentLanguage(context);
        if(langText.containsKey(currentLanguage)) {
            return langText.get(currentLanguage);
        }
        else {
            return defaultLangText;
        }
    }
}
