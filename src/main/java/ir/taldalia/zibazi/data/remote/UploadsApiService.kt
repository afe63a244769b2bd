/*
 * Declares the Retrofit endpoints of the uploads backend: token refresh, the phone-number and OTP
 * login checks, the app-version check and a generic streaming download of any URL.
 */
package ir.taldalia.zibazi.data.remote

import ir.taldalia.zibazi.model.AccessToken
import ir.taldalia.zibazi.model.PhoneNumber
import ir.taldalia.zibazi.model.RefreshToken
import ir.taldalia.zibazi.model.otp.OtpData
import ir.taldalia.zibazi.model.otp.OtpResult
import ir.taldalia.zibazi.model.phone.CheckPhoneNumberResult
import ir.taldalia.zibazi.model.update.ForceUpdateResult

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UploadsApiService {
    @POST("api/user/token/refresh/")
    suspend fun refreshToken(@Body refreshToken: RefreshToken): Response<AccessToken>

    @POST("api/zibazi/student/number/")
    suspend fun checkPhoneNumber(@Body phoneNumber: PhoneNumber): Response<CheckPhoneNumberResult>

    @POST("api/zibazi/student/otp/check/")
    suspend fun checkOtp(@Body otpDetail: OtpData): Response<OtpResult>

    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

    /**
     * The default argument fills the version query the server checks against, unless a caller
     * passes another value.
     */
    @GET("api/zibazi/student/version/")
    suspend fun checkAppVersion(@Query("version") appVersion: String = "2.7.0"): Response<ForceUpdateResult>
}
