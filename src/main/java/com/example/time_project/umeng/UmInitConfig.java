/*
 * Starts the analytics SDK for a phone device, then registers WeChat sharing credentials and the
 * file provider authority used when sharing files.
 */
package com.example.time_project.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {
	public void UMinit(Context context){
		UMConfigure.init(context,"YOUR_UMENG_APPKEY","Umeng", UMConfigure.DEVICE_TYPE_PHONE,"");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        PlatformConfig.setWXFileProvider("com.example.time_project.fileprovider");
	}
}
