/*
 * Builds an EditText whose input filters come from XML attributes: each of four boolean attributes
 * adds a filter that throws away any inserted text containing a match of its pattern (letters,
 * digits, emojiPattern or chinesePattern), and a positive max_length adds a length cap. The
 * constructor reads the attributes, then applyFilters installs the filter array once; nothing
 * rebuilds it later, so only the values read at construction take effect.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.norletor.haowujiayi.core.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEdit extends AppCompatEditText {

    /**
     * Character limit from max_length, 0 when the attribute is absent; a value of 0 or below adds
     * no length filter.
     */
    private int maxLength;
    /**
     * When true, a filter that rejects input matching emojiPattern is installed; the three flags
     * below work the same way, each with its own pattern.
     */
    private boolean emojiEnabled;
    private boolean chineseEnabled;
    private boolean alphabetEnabled;
    private boolean numberEnabled;

    private static final Pattern letterPattern = Pattern.compile("[a-zA-Z]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    private static final Pattern digitPattern = Pattern.compile("[0-9]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    private static final Pattern emojiPattern = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    private static final Pattern chinesePattern = Pattern.compile("[\u2e80-\ufe4f\ufe30-\uffa0]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    public CustomEdit(Context context) {
        this(context, null);
    }

    public CustomEdit(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEdit);
        maxLength = typedArray.getInt(R.styleable.CustomEdit_max_length, 0);

        emojiEnabled = typedArray.getBoolean(R.styleable.CustomEdit_emoji, false);
        chineseEnabled = typedArray.getBoolean(R.styleable.CustomEdit_chinese, false);
        alphabetEnabled = typedArray.getBoolean(R.styleable.CustomEdit_alphabet, false);
        numberEnabled = typedArray.getBoolean(R.styleable.CustomEdit_number, false);
        typedArray.recycle();
        applyFilters();
    }

    // Rejects the whole input when the pattern matches, otherwise keeps it unchanged
    private CharSequence filterResult(Matcher matcher) {
        // Returning "" makes the framework drop the whole inserted span, while null accepts it as
        // typed. find() scans the entire source, so one match anywhere rejects everything: pasting
        // "a1" under the alphabet filter inserts nothing, not just "1".
        if (matcher.find()) return "";
        return null;
    }

    private void applyFilters() {
        // Filters run in list order, so the character filters see the text before the length cap
        // trims it.
        List<InputFilter> filters = new ArrayList<>();
        if (emojiEnabled)
            filters.add(createEmojiFilter());
        if (chineseEnabled)
            filters.add(createChineseFilter());
        if (alphabetEnabled)
            filters.add(createAlphabetFilter());
        if (numberEnabled)
            filters.add(createNumberFilter());

        // For example, max_length=10 adds LengthFilter(10), and the default 0 adds none.
        if (maxLength > 0)
            filters.add(new InputFilter.LengthFilter(maxLength));

        // setFilters replaces the whole current array, including any filter the superclass
        // constructor set from android:maxLength.
        setFilters(filters.toArray(new InputFilter[0]));
    }

    private InputFilter createAlphabetFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The match runs on source, not on the start..end slice; the number, emoji and
                // Chinese filters below behave the same way with their own pattern.
                Matcher matcher = letterPattern.matcher(source);
                return filterResult(matcher);
            }
        };
    }

    private InputFilter createNumberFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = digitPattern.matcher(source);
                return filterResult(matcher);
            }
        };
    }

    private InputFilter createEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = emojiPattern.matcher(source);
                return filterResult(matcher);
            }
        };
    }

    private InputFilter createChineseFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = chinesePattern.matcher(source);
                return filterResult(matcher);
            }
        };
    }

    /**
     * Returns the value read at construction, 0 when max_length was not set.
     */
    public int getMaxLength() {
        return maxLength;
    }
}
