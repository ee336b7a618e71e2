package com.norletor.haowujiayi.core.util;

public class PhoneUtils {
    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isValid(String phone) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail.
        return phone != null && phone.matches("1\\d{10}");
    }
}
