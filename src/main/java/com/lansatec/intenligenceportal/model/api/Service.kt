/*
 * Declares the backend HTTP API as Retrofit suspend functions, covering accounts and login,
 * messages, news, search, schedules, suggestions, file upload and download, and AI question
 * answering. Retrofit generates the implementation: each annotation supplies the HTTP method and
 * relative path, @Query values go into the query string, and @Body objects are serialized by the
 * configured converter. The declared return type is what the response is converted into. The
 * companion derives the base URL once from the current environment and builds page and API
 * addresses from it. Only apiQa carries DynamicTimeout, which DynamicTimeoutInterceptor reads to
 * extend that call's timeouts.
 */
package com.lansatec.intenligenceportal.model.api

import com.lansatec.intenligenceportal.annotation.DynamicTimeout
import com.lansatec.intenligenceportal.dialog.AuthCodeBean
import com.lansatec.intenligenceportal.environment.Env
import com.lansatec.intenligenceportal.environment.EnvConfigFactory
import com.lansatec.intenligenceportal.environment.EnvManager
import com.lansatec.intenligenceportal.lbs.poi.history.HistoryPicBean
import com.lansatec.intenligenceportal.page.ai.im.AIResult
import com.lansatec.intenligenceportal.page.ai.im.QaBody
import com.lansatec.intenligenceportal.page.areaguide.NewsContentBean
import com.lansatec.intenligenceportal.page.areaguide.NewsTitleBean
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.page.auth.forgetpwd.ForgetParameter
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthBody
import com.lansatec.intenligenceportal.page.auth.login.LoginBean
import com.lansatec.intenligenceportal.page.auth.login.LoginBody
import com.lansatec.intenligenceportal.page.auth.login.UserBean
import com.lansatec.intenligenceportal.page.auth.login.WxLoginBean
import com.lansatec.intenligenceportal.page.auth.register.RegisterBody
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedBody
import com.lansatec.intenligenceportal.page.greenland.GreenLandCheckBean
import com.lansatec.intenligenceportal.page.greenland.GreenLandInfoBean
import com.lansatec.intenligenceportal.page.greenland.GreenLandSaveBody
import com.lansatec.intenligenceportal.page.logout.UnRegisterBody
import com.lansatec.intenligenceportal.page.main.RefreshTokenBean
import com.lansatec.intenligenceportal.page.main.UpdateBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataListBean
import com.lansatec.intenligenceportal.page.main.home.bean.UserGroupList
import com.lansatec.intenligenceportal.page.msg.MsgCenterBean
import com.lansatec.intenligenceportal.page.msg.MsgCenterTitleBean
import com.lansatec.intenligenceportal.page.msg.MsgReadBody
import com.lansatec.intenligenceportal.page.permission.PermissionListBean
import com.lansatec.intenligenceportal.page.scancode.MHScanCode
import com.lansatec.intenligenceportal.page.schedule.ScheduleListBean
import com.lansatec.intenligenceportal.page.schedule.api.ScheduleMonthBean
import com.lansatec.intenligenceportal.page.search.SearchBean
import com.lansatec.intenligenceportal.page.search.adapter.HotSearchBean
import com.lansatec.intenligenceportal.page.share.H5ShareBean
import com.lansatec.intenligenceportal.page.suggest.SuggestBean
import com.lansatec.intenligenceportal.page.suggest.SuggestBody
import com.lansatec.intenligenceportal.page.suggest.details.SuggestDetail
import com.lansatec.intenligenceportal.page.suggest.list.HistoryList
import com.lansatec.intenligenceportal.tts.Text2AudioBody
import com.lansatec.intenligenceportal.tts.Text2AudioResult
import com.lansatec.intenligenceportal.util.upload.UploadBean
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Service {

    /**
     * This path has no app/v1 prefix, so against BASE_URL it resolves to {baseUrl}/api/code.
     */
    @GET("code")
    suspend fun getPicCode(): AuthCodeBean


    @GET("app/v1/auth/checkPhone")
    suspend fun checkPhone(@Query("phone") phone: String): StringDataBean

    /**
     * The phone travels in the query string, while the SmsBody is sent as the request body.
     */
    @POST("app/v1/auth/smsSend")
    suspend fun smsSend(@Query("phone") phone: String, @Body code: SmsBody): RealBaseBean

    @POST("app/v1/auth/accountLogin")
    suspend fun login(@Body body: LoginBody): LoginBean

    @POST("app/v1/auth/register")
    suspend fun register(@Body body: RegisterBody): RealBaseBean

    @GET("app/v1/auth/weChatLogin")
    suspend fun weChatLogin(@Query("code") code: String) : WxLoginBean

    @POST("app/v1/auth/editAvatar")
    suspend fun uploadAvatar(@Query("avatarUrl") avatar: String) : RealBaseBean

    @GET("app/v1/auth/info")
    suspend fun getUserInfo() : UserBean

    /**
     * Called with no argument, Kotlin fills platform = 0, so the query becomes platform=0.
     */
    @GET("app/v1/version/latest")
    suspend fun checkUpdate(@Query("platform") platform:Int = 0) : UpdateBean

    @POST("app/v1/serviceTel/getServiceTel")
    suspend fun getServiceTel() : RealBaseBean

    @POST("app/v1/auth/forgotPassword")
    suspend fun forgetPwd(@Body body: ForgetParameter) : RealBaseBean

    @POST("app/v1/auth/edit/nick")
    suspend fun editNickName(@Query("nickName") nickName: String): RealBaseBean

    @GET("app/v1/user/service/list")
    suspend fun permissionList(): PermissionListBean

    /**
     * The id list itself is the request body, not wrapped in another object.
     */
    @POST("app/v1/user/service/cancel")
    suspend fun permissionDel(@Body appIds: List<Long>): RealBaseBean

    /**
     * Despite the parameter names, the values go out under the query keys phone and code, so both
     * appear in the request URL.
     */
    @POST("app/v1/auth/smsLogin")
    suspend fun smsLogin(@Query("phone") username: String,
                         @Query("code") password: String): LoginBean

    @PUT("app/v1/auth/unbind-wechat")
    suspend fun weChatUnbind(): RealBaseBean

    @PUT("app/v1/auth/bind-wechat")
    suspend fun weChatBind(@Query("code") code: String): UserBean

    /**
     * Each MultipartBody.Part becomes one part of the multipart body; fileDir and fileType are
     * sent alongside as query parameters.
     */
    @Multipart
    @POST("file/v1/upload")
    suspend fun uploadCommonFile(@Part parts: List<MultipartBody.Part>, @Query("fileDir") fileDir: String, @Query("fileType") fileType:Int): UploadBean

    @GET("app/v1/greenLane/clockInfo")
    suspend fun checkClockIn() : GreenLandCheckBean

    @GET("app/v1/greenLane/clockList")
    suspend fun getClockList() : GreenLandInfoBean

    @POST("app/v1/greenLane/save")
    suspend fun postGreenLandClock(@Body body: GreenLandSaveBody) : RealBaseBean

    /**
     * Omitted coordinates default to 0.0 and are still sent as latitude=0.0&longitude=0.0;
     * getHomeListWithoutLocation hits the same path without those keys.
     */
    @GET("app/v1/home-module/list")
    suspend fun getHomeList(@Query("isGray") isGray : Boolean, @Query("latitude") latitude: Double = 0.0,
                            @Query("longitude") longitude: Double = 0.0) : HomeDataListBean

    @GET("app/v1/home-module/list")
    suspend fun getHomeListWithoutLocation(@Query("isGray") isGray : Boolean) : HomeDataListBean

    @GET("app/v1/mhUserGroupApp/selectUserGroups")
    suspend fun getUserGroup() : UserGroupList

    @GET("app/v1/message/type")
    suspend fun getMsgCenterTitle() : MsgCenterTitleBean

    /**
     * size defaults to 10 when not given, and the argument named title is sent under the key
     * messageType.
     */
    @GET("app/v1/message/type/massage")
    suspend fun getMsgByTitle(@Query("current") current:Int, @Query("messageType") title: String, @Query("size") size:Int = 10) : MsgCenterBean

    @GET("app/v1/message/unReadNum")
    suspend fun getUnReadMsgCount() : IntDataBean

    @GET("app/v1/message/read/save/all")
    suspend fun doReadAll() : RealBaseBean

    @POST("app/v1/message/read/save")
    suspend fun doReadMsg(@Body body: MsgReadBody) : RealBaseBean


    /**
     * Sends the code under the key verificationCode, unlike verifyPhone below, which uses the key
     * code.
     */
    @POST("app/v1/auth/bind/phone")
    suspend fun setNewPhone(@Query("phone") phone:String,@Query("verificationCode") code: String): RealBaseBean

    @POST("app/v1/auth/phone/check/code")
    suspend fun verifyPhone(@Query("phone") phone: String,@Query("code") code: String): RealBaseBean

    @GET("app/v1/mhNews/findCollection")
    suspend fun getNewsTitle(@Query("code") code: String): NewsTitleBean

    /**
     * current defaults to 1 and size to 10, so a call with only code and collectionId sends
     * current=1&size=10.
     */
    @GET("app/v1/mhNews/findBannerAndNews")
    suspend fun getNewsByTitle(@Query("code") code: String,@Query("collectionId") collectionId: String,
                               @Query("current") current: Int = 1,@Query("size") size: Int = 10): NewsContentBean

    /**
     * The argument is sent under the key url; Retrofit URL-encodes query values, so a scanned link
     * containing its own ? and & stays one parameter.
     */
    @GET("app/v1/scan/url-check")
    suspend fun getScanResult(@Query("url") messageType: String): MHScanCode

    /**
     * There are two cancellation routes: this one passes the SMS code in the query, while
     * cancellation2 sends an UnRegisterBody as the body.
     */
    @POST("app/v1/auth/cancellation")
    suspend fun unRegisterBySms(@Query("smsCode") smsCode: String): RealBaseBean

    @POST("app/v1/auth/cancellation2")
    suspend fun unRegisterBySms2(@Body body: UnRegisterBody) : RealBaseBean


    /**
     * All five values, including the access token, are query parameters of a PUT with no body.
     */
    @PUT("app/v1/auth/bind-phone")
    suspend fun weChatBindPhone(@Query("phone") phone: String, @Query("verifyCode") verifyCode:String,
                                @Query("openId") openId : String, @Query("accessToken") accessToken:String,
                                @Query("wxNickname") wxNickname : String) : LoginBean

    /**
     * The refresh token goes in the query key refresh_token, and the reply is converted into a
     * RefreshTokenBean.
     */
    @POST("app/v1/auth/refreshToken")
    suspend fun freshAccessToken(@Query("refresh_token") code:String) : RefreshTokenBean

    /**
     * This call returns BaseBean itself rather than one of its subclasses.
     */
    @GET("app/v1/share/reportShareSuccess")
    suspend fun reportShareSuccess(@Query("url") url:String): BaseBean

    @GET("app/v1/auth/bind/phone/check")
    suspend fun checkAlertPhone() : RealBaseBean

    @GET("app/v1/h5/share")
    suspend fun h5Share(@Query("shareUrl")url: String) : H5ShareBean

    @POST("app/v1/auth/user/realName/auth")
    suspend fun doVerified(@Body body: VerifiedBody) : RealBaseBean

    @POST("app/v1/auth/user/realName/imageUrlAuth")
    suspend fun doVerifiedImage(@Body body: LiveAuthBody) : RealBaseBean

    @GET("app/v1/mhHotContent/list")
    suspend fun hotContentList() : HotSearchBean

    @GET("app/v1/search/home-search")
    suspend fun searchByKeyWord(@Query("keyword") keyWord: String, @Query("size") size: Int = 10) : SearchBean

    /**
     * Uses the same path as searchByKeyWord, adding a date range; homeSearchMsgType is sent as 4
     * unless the caller overrides it.
     */
    @GET("app/v1/search/home-search")
    suspend fun searchByDate(@Query("keyword") keyWord: String, @Query("queryBeginningDate") queryBeginningDate:String,
                             @Query("queryEndDate") queryEndDate:String, @Query("homeSearchMsgType") homeSearchMsgType:Int = 4,
                             @Query("size") size: Int = 10) : SearchBean

    @GET("app/v1/mhActivity/findMonthSchedule")
    suspend fun getSchedulePointByMonth(@Query("queryDate") queryDate : String) : ScheduleMonthBean

    @GET("app/v1/mhActivity/findScheduleCondition")
    suspend fun getScheduleByDay(@Query("day") day: String) : ScheduleListBean

    /**
     * With no arguments this sends platform=0&version=1.
     */
    @GET("app/v1/version/compare")
    suspend fun getLatestVersion(@Query("platform") platform:Int = 0, @Query("version") version:Int = 1) : RealBaseBean

    @POST("app/v1/suggestion/add")
    suspend fun postSuggestion(@Body body: SuggestBody): SuggestBean

    @GET("app/v1/suggestion/history")
    suspend fun getSuggestList(@Query("current") current : Int, @Query("type") type : Int, @Query("size")size: Int = 10): HistoryList

    @GET("app/v1/suggestion/details")
    suspend fun getSuggestDetails(@Query("id") id: String): SuggestDetail

    @POST("app/v1/developer/text2audio")
    suspend fun text2audio(@Body body: Text2AudioBody): Text2AudioResult

    /**
     * Per DynamicTimeoutInterceptor, the connect, read and write timeouts become 30 s each for
     * this call; every other method here keeps the client's own timeouts.
     */
    @POST("app/v1/developer/apiQa")
    @DynamicTimeout(30) //30s
    suspend fun apiQa(@Body body: QaBody): AIResult

    /**
     * The message text travels in the URL as the inputMsg query value rather than in a request
     * body.
     */
    @GET("app/v1/developer/apiQaText")
    suspend fun apiQaText(@Query("inputMsg") body: String): AIResult

    /**
     * The audio argument is also a query value, so its whole content goes into the request URL.
     */
    @GET("app/v1/developer/apiQaAudio")
    suspend fun apiQaAudio(@Query("audio") audio: String,@Query("audioType") audioType:String,
                           @Query("modelName")modelName:String): AIResult

    @GET("app/history-flow")
    suspend fun getHistoryPic(@Query("type") type: Int): HistoryPicBean

    @GET
    @Streaming
    suspend fun downLoad(@Url url: String): ResponseBody
    @POST("app/v1/auth/logout")
    suspend fun logout() : RealBaseBean

    companion object {
        /**
         * Computed once, when the companion is first accessed, so later changes to
         * EnvManager.curEnv do not reach it or the URLs built from it; Env.valueOf throws if
         * curEnv names no Env constant.
         */
        val baseUrl: String = EnvConfigFactory.createEnvConfig(Env.valueOf(EnvManager.curEnv)).baseUrl

        //用户协议
        val USER_AGREEMENT = "${baseUrl}/pages/agreement.html"
        //隐私协议
        val PRIVACY_POLICY = "${baseUrl}/pages/privacy.html"

        /**
         * The trailing slash matters because Retrofit resolves relative paths under it:
         * app/v1/auth/info becomes {baseUrl}/api/app/v1/auth/info, whereas without the slash the
         * api segment would be replaced.
         */
        val BASE_URL: String = "${baseUrl}/api/"
    }
}
