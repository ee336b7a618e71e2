/*
 * Hides or shows the soft keyboard through the InputMethodManager taken from a view's context.
 */
package com.norletor.haowujiayi.core.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /** Does nothing for a null view (no view has focus). */
    public static void hideKeyboard(View view) {
        if (view != null) {
            imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(View view) {
        // Unlike hideKeyboard this has no null check, so the view must be non-null; SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
