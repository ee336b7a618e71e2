/*
 * Builds two centred text tabs in code; a click or selectTab records the index, recolours both
 * tabs and, once setTabs has given a listener, reports which tab was chosen.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two tabs side by side; the selected one is highlighted and reported to the listener.
 */
public class TabOptionView extends LinearLayout {
    /**
     * Fixed at two tabs; index 0 is the first and 1 the second.
     */
    private final TextView[] tabs = new TextView[2];
    private int select;
    private TabSelectListener listener;

    public TabOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 2; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            // Padding is in raw pixels, not dp.
            tabs[i].setPadding(30, 12, 30, 12);
            tabs[i].setOnClickListener(v -> selectTab(index));
            addView(tabs[i]);
        }
        // Runs while the listener is still null, so it only highlights the first tab.
        selectTab(0);
    }

    /** Sets the two titles and the listener, which is told the current tab at once. */
    public void setTabs(String first, String second, TabSelectListener listener) {
        tabs[0].setText(first);
        tabs[1].setText(second);
        this.listener = listener;
        selectTab(select);
    }

    /**
     * Fires the listener even when the index is already selected; any index other than 0 reports
     * the second tab, and an index outside 0 and 1 highlights neither.
     */
    public void selectTab(int index) {
        select = index;
        for (int i = 0; i < 2; i++) {
            tabs[i].setTextColor(i == index ? Color.WHITE : Color.DKGRAY);
            tabs[i].setBackgroundColor(i == index ? Color.DKGRAY : Color.TRANSPARENT);
        }
        if (listener != null) {
            if (index == 0) {
                listener.onFirstTabSelected();
            } else {
                listener.onSecondTabSelected();
            }
        }
    }

    public int getSelect() {
        return select;
    }

    public interface TabSelectListener {
        void onFirstTabSelected();

        void onSecondTabSelected();
    }
}
