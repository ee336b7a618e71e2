/*
 * Form row made of a label, a text field, a code button hidden on creation and a divider, inflated
 * from a layout and bound to its fields. Callers configure it with setupInput or
 * setupInputEditable, then may add card-number formatting or a phone or ID-number limiter, or hide
 * the divider. getInput and setValue read and write the field text.
 */
package com.norletor.haowujiayi.view.earn.withdraw;

import android.content.Context;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

public class InputWidget extends RelativeLayout {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.view_line)
    View viewLine;

    public InputWidget(Context context) {
        super(context);
        initView();
    }

    public InputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated into this view itself, so binding must come after it to find the
        // child ids.
        inflate(getContext(), R.layout.earn_account_input_view, this);
        ButterKnife.bind(this);
        btnCode.setVisibility(GONE);
    }

    public void applyCardNumberFormat() {
        BankCardTextWatcher.attach(etValue);
    }

    public void setupInput(int name, int hint, boolean digit) {
        tvName.setText(name);
        etValue.setHint(hint);
        if (digit) {
            // The key listener accepts digits and the letters x, y and z in either case, while
            // reporting a numeric input type for the keyboard.
            etValue.setKeyListener(new NumberKeyListener() {
                @Override
                protected char[] getAcceptedChars() {
                    char[] numbers = new char[]{'0', '1', '2',
                            '3', '4', '5', '6', '7', '8', '9','x','y','z','X','Y','Z'};
                    return numbers;
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_NUMBER;
                }
            });
        }
    }

    public void setupInputEditable(int name, int hint, boolean digit, boolean isEdit) {
        // Editability is set before setupInput runs; a non-editable field takes neither focus nor
        // clicks but still shows its value.
        if (!isEdit) {
            etValue.setFocusable(false);
            etValue.setFocusableInTouchMode(false);
            etValue.setClickable(false);
        } else {
            etValue.setFocusable(true);
            etValue.setFocusableInTouchMode(true);
            etValue.setClickable(true);
        }
        setupInput(name, hint, digit);
    }

    public void hideDivider() {
        viewLine.setVisibility(GONE);
    }

    public void enablePhoneNumberFilter() {
        EditTextLimiter limiter = new EditTextLimiter(etValue, 13);
        limiter.setLimitType(EditTextLimiter.LimitType.mobilePhoneNumberType);
    }

    public void enableIdCardFilter() {
        EditTextLimiter limiter = new EditTextLimiter(etValue, 21);
        limiter.setLimitType(EditTextLimiter.LimitType.IDCardNumberType);
    }

    /**
     * Returns the raw field text, so with card formatting attached it includes the inserted
     * spaces, e.g. "1234 5678".
     */
    public String getInput() {
        return etValue.getEditableText().toString();
    }

    public void setValue(String value) {
        etValue.setText(value);
    }
}
