package com.norletor.haowujiayi.view.earn.withdraw;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits an EditText to a length and to the characters of a phone or ID card number, grouped by
 * spaces: "138 0013 8000", "110101 1990 0101 123X".
 */
public class EditTextLimiter implements TextWatcher {
    public enum LimitType { mobilePhoneNumberType, IDCardNumberType }

    private LimitType limitType = LimitType.mobilePhoneNumberType;
    /** True while this watcher rewrites the text: a digits-only key listener filters the spaces out again. */
    private boolean formatting;

    public EditTextLimiter(EditText editText, int maxLength) {
        // This replaces any filters the EditText had, and the limit counts the inserted spaces:
        // "138 0013 8000" is 13 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setLimitType(LimitType limitType) {
        this.limitType = limitType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        boolean phone = limitType == LimitType.mobilePhoneNumberType;
        // A phone keeps digits only; an ID keeps digits and X in either case, as typed.
        String raw = s.toString().replaceAll(phone ? "[^0-9]" : "[^0-9Xx]", "");
        // Positions run high to low so an insert never shifts a later one: "13800138000" becomes
        // "1380013 8000", then "138 0013 8000".
        int[] spaces = phone ? new int[]{7, 3} : new int[]{14, 10, 6};
        StringBuilder text = new StringBuilder(raw);
        for (int at : spaces) {
            // A space goes in only once a character follows it, so seven digits give "138 0013"
            // with no trailing space.
            if (raw.length() > at) {
                text.insert(at, ' ');
            }
        }
        // The text is written back only when it differs, which ends the second pass that replace()
        // triggers.
        if (!text.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), text);
            formatting = false;
        }
    }
}
