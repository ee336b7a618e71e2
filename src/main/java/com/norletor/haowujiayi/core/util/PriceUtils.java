/*
 * Converts a price string to a whole count of hundredths, returned as text.
 */
package com.norletor.haowujiayi.core.util;

public class PriceUtils {

	/**
	 * Strips $, ¥ and commas, then keeps at most two digits after the point and drops the rest:
	 * "¥1,234.5" gives 123450, "3.456" gives 345, "7" gives 700.
	 */
	public static String toCents(String str) {
		str = str.replaceAll("\\$|\\¥|\\,", "");
		int k = str.indexOf(".");
		Long l = 0L;
		if (k == -1) {
			l = Long.valueOf(str + "00");
		} else {
			int size = str.length();
			int yuan = size - (k + 1);
			if (yuan >= 2) {
				str = str.substring(0, k + 3);
				str = str.replace(".", "");
				l = Long.valueOf(str);
			} else {
				if (yuan == 1) {
					str = str.substring(0, k + 2);
					str = str.replace(".", "") + "0";
				} else {
					str = str.substring(0, k + 1);
					str = str.replace(".", "") + "00";
				}
				l = Long.valueOf(str);
			}
		}
		return l.toString();
	}

}
