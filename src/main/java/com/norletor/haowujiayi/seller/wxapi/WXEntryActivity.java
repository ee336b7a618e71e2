/*
 * Routes WeChat SDK responses. Payment results are logged with their error code and text.
 * Mini-program launch responses have their app-parameter extMsg read. Every other response type
 * falls through to the Umeng callback activity.
 */
package com.norletor.haowujiayi.seller.wxapi;

import com.norletor.haowujiayi.core.util.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            Logger.log("支付结果->"+baseResp.errCode+";"+baseResp.errStr);
        } else if(baseResp.getType()== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){//打开小程序
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg; //对应小程序组件 <button open-type="launchApp"  app-parameter="wechat"  binderror="launchAppError"> 中设置的 app-parameter 属性
        }else {
            // Only responses that are neither a payment nor a mini-program launch reach the Umeng
            // handling.
            super.onResp(baseResp);
        }
    }
}
