package com.norletor.haowujiayi.core.widget.switchbtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch; tapping it toggles it and tells its OnCheckedChangeListener.
 */
public class SwitchButton extends Switch {
    /**
     * Only the (Context, AttributeSet) constructor exists, the one layout inflation calls.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
