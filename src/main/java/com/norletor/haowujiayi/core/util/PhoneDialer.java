/*
 * Opens the system dialer prefilled with a phone number; ACTION_DIAL shows the number without
 * placing the call.
 */
package com.norletor.haowujiayi.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneDialer {
	
	public static String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
	public static String AUTONAVI_MAP_PACKAGE = "com.autonavi.minimap";
	public static String TENCENT_MAP_PACKAGE = "com.tencent.map";
	
	public static void dial(Context context, String phone)
	{
		if (!StringUtils.isEmpty(phone))
		{
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
			// NEW_TASK lets a non-Activity Context start the dialer.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}	
	}
}
