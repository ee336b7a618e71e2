/*
 * Gives null-or-empty checks chosen by overload, plus phone, password and ID-number format checks,
 * where all three phone checks defer to PhoneUtils.isValid.
 */
package com.norletor.haowujiayi.core.util;

import java.util.Collection;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Overloads are picked by static type, so a String or list held in an Object variable lands
     * here and counts as empty only when null.
     */
    public static boolean isEmpty(Object value) {
        return value == null;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isValidPhone(String phone) {
        return PhoneUtils.isValid(phone);
    }

    public static boolean isPhone(String phone) {
        return PhoneUtils.isValid(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return PhoneUtils.isValid(phone);
    }

    /** 6 to 16 letters or digits. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }

    /** 18 characters: 17 digits and a digit or X. */
    public static boolean isIdCard(String id) {
        // matches needs the whole string to fit, and the last character may also be a lowercase x.
        return id != null && id.matches("\\d{17}[\\dXx]");
    }
}
