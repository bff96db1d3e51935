/*
 * Declares the Retrofit service for the backend API: login and session refresh, signup and mobile
 * OTP checks, student and campus data, saved cards, notifications, payment history, and payment
 * start and result reporting for the mpgs and ngenius gateways. Retrofit turns each method into a
 * Call that the caller executes or enqueues. Relative paths resolve against the base URL of
 * whichever client ApiMaster built, and that client's interceptor supplies the headers. Request
 * bodies and responses go through the Gson converter configured there.
 */
package com.dorlelio.quickdelivery.retrofit

import com.dorlelio.eduzerpayment.model.request.CampusListRequest
import com.dorlelio.eduzerpayment.model.request.DefaultCardRequest
import com.dorlelio.eduzerpayment.model.request.ForgotPasswordRequest
import com.dorlelio.eduzerpayment.model.request.LoginRequest
import com.dorlelio.eduzerpayment.model.request.MpgsServerRequest
import com.dorlelio.eduzerpayment.model.request.NGeniusServerRequest
import com.dorlelio.eduzerpayment.model.request.PaymentLinkRequest
import com.dorlelio.eduzerpayment.model.request.RegOtpRequest
import com.dorlelio.eduzerpayment.model.request.RegRequest
import com.dorlelio.eduzerpayment.model.request.TermListRequest
import com.dorlelio.eduzerpayment.model.request.UpdatePasswordRequest
import com.dorlelio.eduzerpayment.model.request.UpdateStudentReq
import com.dorlelio.eduzerpayment.model.request.UpdateTokenReq
import com.dorlelio.eduzerpayment.model.request.ValidateMobileRequest
import com.dorlelio.eduzerpayment.model.request.ValidateOtpRequest
import com.dorlelio.eduzerpayment.model.response.CampusListResponse
import com.dorlelio.eduzerpayment.model.response.DefaultCardReaponse
import com.dorlelio.eduzerpayment.model.response.FeeListResponse
import com.dorlelio.eduzerpayment.model.response.ForgotPasswordResponse
import com.dorlelio.eduzerpayment.model.response.LoginResponse
import com.dorlelio.eduzerpayment.model.response.MpgSTranscationResponse
import com.dorlelio.eduzerpayment.model.response.Mpgs3dSecureResponse
import com.dorlelio.eduzerpayment.model.response.MpgsResponse
import com.dorlelio.eduzerpayment.model.response.MpgsResponsew
import com.dorlelio.eduzerpayment.model.response.NGeniousResponsew
import com.dorlelio.eduzerpayment.model.response.NotificationResponse
import com.dorlelio.eduzerpayment.model.response.PaymentHistoryListResponse
import com.dorlelio.eduzerpayment.model.response.PaymentLinkResponse
import com.dorlelio.eduzerpayment.model.response.RegOtpResponse
import com.dorlelio.eduzerpayment.model.response.RegResponse
import com.dorlelio.eduzerpayment.model.response.SavedCardListResponse
import com.dorlelio.eduzerpayment.model.response.SchedulePaymentListResponse
import com.dorlelio.eduzerpayment.model.response.StudentListResponse
import com.dorlelio.eduzerpayment.model.response.UpdatePwdResponse
import com.dorlelio.eduzerpayment.model.response.UpdateStudentResponse
import com.dorlelio.eduzerpayment.model.response.UserDetailsResponse
import com.dorlelio.eduzerpayment.model.response.ValidateMobileResponse
import com.dorlelio.eduzerpayment.model.response.ValidateOtpResponse
import com.dorlelio.eduzerpayment.paymentapi.models.CreatePaymentOrderDto
import com.mastercard.gateway.android.sdk.GatewayMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiInterface {
    @PUT
    fun check3dsEnrollment(@Url url: String?, @Body gatewayMap: GatewayMap?): Call<Mpgs3dSecureResponse>

    @PUT
    fun checkMpgsTranscations(@Url url: String?, @Body gatewayMap: GatewayMap?): Call<MpgSTranscationResponse>

    /**
     * Takes the same CreatePaymentOrderDto as initiateMpgs, so the gateway is chosen only by which
     * method the caller invokes.
     */
    @POST("payment/ngenius/initiate")
    fun createOrderService(@Body paymentOrderDto: CreatePaymentOrderDto?): Call<NGeniousResponsew>

    @HTTP(method = "DELETE", path = "savedcard/remove", hasBody = true)
    fun deletecard(@Body defaultCardRequest: DefaultCardRequest?): Call<DefaultCardReaponse>

    /**
     * The reply type matches updateToken's, so one handler can process both a login and a
     * refreshed session.
     */
    @POST("security/login")
    fun doLogin(@Body loginreq: LoginRequest?): Call<LoginResponse>

    @POST("security/forgotPwd")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest?): Call<ForgotPasswordResponse>

    /**
     * There are no parameters, so any per-user scoping must come from the headers added by the
     * client in use.
     */
    @GET("payment/notificationlist")
    fun getNotificationList(): Call<NotificationResponse>

    /**
     * With encoded = true, parentId is inserted without URL-encoding, so "12/3" produces
     * payment/paymenthistory/12/3 rather than one escaped segment.
     */
    @GET("payment/paymenthistory/{parentId}")
    fun getPaymentHistory(@Path(value = "parentId", encoded = true) parentId: String?): Call<PaymentHistoryListResponse>

    /**
     * parentId is inserted unencoded, as in getPaymentHistory.
     */
    @GET("payment/scheduledpayment/{parentId}")
    fun getSchedulePaymentList(@Path(value = "parentId", encoded = true) parentId: String?): Call<SchedulePaymentListResponse>

    /**
     * parentId is inserted unencoded, as in getPaymentHistory.
     */
    @GET("student/childlist/{parentId}")
    fun getStudentList(@Path(value = "parentId", encoded = true) parentId: String?): Call<StudentListResponse>

    /**
     * Posts a TermListRequest to student/feehistory and parses the reply as FeeListResponse.
     */
    @POST("student/feehistory")
    fun getTermList(@Body paymentLinkRequest: TermListRequest?): Call<FeeListResponse>

    @GET("security/userDetails")
    fun getUserDetails(): Call<UserDetailsResponse>

    @POST("student/campuslist")
    fun getcampusList(@Body campusListRequest: CampusListRequest?): Call<CampusListResponse>

    @POST("student/paymentlink")
    fun getpaymentlink(@Body paymentLinkRequest: PaymentLinkRequest?): Call<PaymentLinkResponse>

    /**
     * parentId is inserted unencoded, as in getPaymentHistory.
     */
    @GET("savedcard/savedcardlist/{parentId}")
    fun getsavedcardlist(@Path(value = "parentId", encoded = true) parentId: String?): Call<SavedCardListResponse>

    @POST("payment/mpgs/initiate")
    fun initiateMpgs(@Body paymentOrderDto: CreatePaymentOrderDto?): Call<MpgsResponse>

    /**
     * Reports the mpgs gateway outcome back to the server after payment. Its request and reply
     * types differ from those of initiateMpgs.
     */
    @POST("payment/mpgs/response")
    fun processMpgs(@Body paymentOrderDto: MpgsServerRequest?): Call<MpgsResponsew>

    /**
     * Reports the ngenius result, and the reply is parsed into the same NGeniousResponsew type
     * that createOrderService returns.
     */
    @POST("payment/ngenius/response")
    fun processNgenius(@Body paymentOrderDto: NGeniusServerRequest?): Call<NGeniousResponsew>

    /**
     * Unlike the other methods, the Call's type argument is nullable, which lets callers treat a
     * missing body as a typed null. This call is the first signup step; sendOtpToVerify completes
     * it.
     */
    @POST("signup/initiate")
    fun sendOtpToUser(@Body regRequest: RegRequest?): Call<RegResponse?>

    /**
     * Second signup step: the OTP the user received is submitted for checking.
     */
    @POST("signup/verifyOtp")
    fun sendOtpToVerify(@Body regOtpRequest: RegOtpRequest?): Call<RegOtpResponse>

    /**
     * Sends the same DefaultCardRequest and expects the same reply type as deletecard; only the
     * verb and path differ.
     */
    @PUT("savedcard/defaultcard")
    fun setdefaultcard(@Body defaultCardRequest: DefaultCardRequest?): Call<DefaultCardReaponse>

    @POST("signup/updatePwd")
    fun updatePassword(@Body updatepassword: UpdatePasswordRequest?): Call<UpdatePwdResponse>

    /**
     * Returns a LoginResponse, so a refreshed session can be handled the same way as a fresh
     * login.
     */
    @POST("security/refreshSession")
    fun updateToken(@Body updateStudentReq: UpdateTokenReq?): Call<LoginResponse>

    @POST("student/updatedetails")
    fun updatephoto(@Body updateStudentReq: UpdateStudentReq?): Call<UpdateStudentResponse>

    /**
     * First step of mobile validation; validateotp confirms the code that follows.
     */
    @POST("student/mobilevalidate")
    fun validatePhone(@Body validateMobileRequest: ValidateMobileRequest?): Call<ValidateMobileResponse>

    @POST("student/otpvalidate")
    fun validateotp(@Body validateOtpRequest: ValidateOtpRequest?): Call<ValidateOtpResponse>
}
