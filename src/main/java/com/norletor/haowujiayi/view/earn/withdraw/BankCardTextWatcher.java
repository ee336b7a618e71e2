/*
 * Formats a card number in an EditText into space-separated groups of four digits while the user
 * types. beforeTextChanged records the old length and space count, and onTextChanged copies the
 * new text into the shared buffer and decides whether to reformat. afterTextChanged then rebuilds
 * the text and moves the cursor. The isChanged flag carries that decision between the callbacks
 * and keeps the watcher from reformatting its own setText.
 */
package com.norletor.haowujiayi.view.earn.withdraw;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class BankCardTextWatcher implements TextWatcher {
    private EditText editText;
    /// 标记数字中空格的数量
    private int spaceCount = 0;
    /// 限制输入的长度（含空格）
    private int maxLength = 26;

    /// 判断字符是否在增加
    private int lastLength = 0;
    /// 判断字符是否改变
    private boolean isChanged = false;

    private StringBuffer buffer = new StringBuffer();

    public BankCardTextWatcher(EditText editText, int maxLength){
        this.editText = editText;
        this.maxLength = maxLength;
        this.editText.addTextChangedListener(this);
    }

    /**
     * The constructor registers the watcher itself, so no reference to it needs to be kept.
     */
    public static void attach(EditText editText){
        new BankCardTextWatcher(editText, 26);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastLength = s.length();
        if (buffer.length() > 0){
            buffer.delete(0, buffer.length());
        }
        spaceCount = 0;
        for (int i=0; i < s.length(); i++){
            if (s.charAt(i) == ' '){
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int totalNumCount = s.length();
        buffer.append(s.toString());
        /// 只有需要新增空格的时候才进行计算
        if (totalNumCount == lastLength || totalNumCount <= 3 || isChanged){
            isChanged = false;
            return;
        }
        isChanged = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isChanged){
            int location = editText.getSelectionEnd();
            int index = 0;
            while (index < buffer.length()){
                if (buffer.charAt(index) == ' '){
                    buffer.deleteCharAt(index);
                }else {
                    index++;
                }
            }

            index = 0;
            // This local count of new spaces shadows the field, which still holds the space count
            // from before the edit.
            int spaceCount = 0;
            while (index < buffer.length()){
                // Inserting at these positions as the index walks forward gives groups of four:
                // "12345678" becomes "1234 5678".
                if (index == 4 || index == 9 || index == 14 || index == 19 || index == 24){
                    buffer.insert(index, ' ');
                    spaceCount++;
                }
                index++;
            }

            // E.g. typing a fifth digit after "1234": the cursor is at 5, and there is one new
            // space against none before, so the cursor moves to 6, after "1234 5".
            if (spaceCount > this.spaceCount) {
                location += (spaceCount - this.spaceCount);
            }

            char[] tempChar = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), tempChar, 0);
            String str = buffer.toString();
            if (location > str.length()){
                location = str.length();
            } else if (location < 0){
                location = 0;
            }

            editText.setText(str);
            Editable etable = editText.getText();
            // maxLength is read only here, to cap the cursor; the text itself is not cut.
            if (location >= maxLength){
                location = maxLength;
            }
            Selection.setSelection(etable, location);
            isChanged = false;
        }
    }
}
