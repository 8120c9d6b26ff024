/*
 * A TextView that works as a drop-down picker. Touching it opens a DownDialog listing each item's
 * display text. The picked index is stored, every registered listener is told, and that item's
 * localized text is shown. setItems builds the item and name lists, and a default value preselects
 * the first item whose value matches. A selectedIndex of -1 means nothing is chosen; in that case
 * getSelectedValue returns the default value.
 */
package com.selvovik.member.widget.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selvovik.member.widget.IMultiLanguageItem;
import com.selvovik.member.widget.dialog.DownDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class DownSelectEditor extends TextView {

    public DownSelectEditor(Context context) {
        super(context);
        initialize();
    }

    public DownSelectEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public interface ChangedListener {
        void onChanged(int oldIndex, int newIndex);
    }

    public interface ISelectItem extends IMultiLanguageItem {
        String getValue();
    }

    /**
     * Listeners are called in the order they were added, on every setSelectedIndex call.
     */
    private List<ChangedListener> mChangedListeners;

    /**
     * Holds -1 when nothing is selected; otherwise it is an index into items.
     */
    private int selectedIndex;
    private String title;
    private ISelectItem[] items;
    private String defaultValue;
    /**
     * Display texts in the same order as items, taken in the current language when setItems runs,
     * and handed to the dialog.
     */
    private List<String> names;

    /**
     * Both constructors call this, so the lists are never null before setItems runs.
     */
    private void initialize() {
        selectedIndex = -1;
        items = new ISelectItem[0];
        names = new ArrayList<>();
        defaultValue = null;
        title = null;
        mChangedListeners = new ArrayList<>();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The dialog opens only on ACTION_DOWN, and the event still goes to the superclass so
        // normal TextView handling continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            new DownDialog(getContext(), title, names, new DownDialog.ItemIndexListener() {
                @Override
                public void onResult(int selectIndex) {
                    // Listeners are notified before the text changes to the chosen item.
                    setSelectedIndex(selectIndex);
                    setText(items[selectedIndex].getText(getContext()));
                }
            }).show();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Picks the first item whose value equals defaultValue. For example, with values {"a","b"} and
     * default "b", it shows item 1's text and sets selectedIndex to 1 without notifying listeners.
     * If nothing matches, the text and index stay as they were.
     */
    private void showDefaultText() {
        if (defaultValue == null || items == null) {
            setText("");
        } else {
            for (int i = 0; i < items.length; i++) {
                ISelectItem item = items[i];
                if (defaultValue.equals(item.getValue())) {
                    setText(item.getText(getContext()));
                    selectedIndex = i;
                    break;
                }
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public ISelectItem[] getItems() {
        return items;
    }

    public void setItems(ISelectItem[] value) {
        items = value;
        names = new ArrayList<>();
        for (ISelectItem item : items) {
            names.add(item.getText(getContext()));
        }
        // An old index past the end of the new array is reset to -1 before the default is applied.
        if (selectedIndex >= items.length) {
            selectedIndex = -1;
        }
        showDefaultText();
    }

    /**
     * Each string becomes both the value and the text of its item; null gives an empty item list.
     */
    public void setItems(String[] value) {
        if (value != null) {
            DownSelectEditorSelectItem[] downSelectEditorSelectItems = new DownSelectEditorSelectItem[value.length];
            for (int i = 0; i < value.length; i++) {
                downSelectEditorSelectItems[i] = new DownSelectEditorSelectItem(value[i]);
            }
            setItems(downSelectEditorSelectItems);
        } else {
            setItems(new ISelectItem[0]);
        }
    }

    public void setDefaultValue(String value) {
        defaultValue = value;
        showDefaultText();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Listeners receive the old and new index even when the two are equal.
     */
    public void setSelectedIndex(int value) {
        int oldIndex = selectedIndex;
        selectedIndex = value;
        for (ChangedListener listener : mChangedListeners) {
            listener.onChanged(oldIndex, selectedIndex);
        }
    }

    public ISelectItem getSelectedItem() {
        if (selectedIndex == -1) {
            return null;
        } else {
            return items[selectedIndex];
        }
    }

    public String getSelectedValue() {
        if (selectedIndex == -1) {
            return defaultValue;
        } else {
            return items[selectedIndex].getValue();
        }
    }

    public void addChangedListener(ChangedListener cl) {
        mChangedListeners.add(cl);
    }
}
