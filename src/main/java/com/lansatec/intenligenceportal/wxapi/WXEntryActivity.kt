package com.lansatec.intenligenceportal.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * The screen WeChat starts with its answer to an authorisation request: an approved SendAuth
 * answer of this app (state "gycs") is posted as a WxResp for the login and settings screens, and
 * the screen closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent from now on.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        // An intent the SDK cannot read brings no answer, so nothing keeps the screen open.
        val handled = try {
            // An intent the SDK handles ends in onReq or onResp, and both of those finish the
            // screen.
            api?.handleIntent(intent, this) == true
        } catch (e: Exception) {
            false
        }
        if (!handled) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        // Requests that come from WeChat are not served; the screen just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A refused or cancelled authorisation, or an answer to another request, posts nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == "gycs") {
            // An answer without a code posts nothing.
            resp.code?.let { EventBus.getDefault().post(WxResp(it)) }
        }
        finish()
    }
}
