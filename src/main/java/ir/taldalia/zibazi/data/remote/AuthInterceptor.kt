/*
 * Adds the stored access token as a Bearer Authorization header to outgoing OkHttp requests and
 * recovers from a 401 by refreshing that token. intercept reads the token from LocalDataSource and
 * proceeds. On a 401 it closes that response and hands the chain to refreshToken. refreshToken
 * calls the refresh endpoint on UploadsApiService, saves the new access token and replays the
 * request once. When no token is stored, the request goes out unchanged.
 */
package ir.taldalia.zibazi.data.remote

import ir.taldalia.zibazi.data.local.LocalDataSource
import ir.taldalia.zibazi.model.RefreshToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val uploadsApiService: UploadsApiService,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept is not a suspend function, so the suspend token read is bridged with
        // runBlocking on the IO dispatcher.
        val accessToken = runBlocking(Dispatchers.IO) { localDataSource.getAccessToken() }
        val request: Request = chain.request()
        if (!accessToken.isNullOrEmpty()) {
            var response =
                chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
            // Access token rejected: refresh it and retry the request once
            if (response.code == 401) {
                // The 401 response must be closed before chain.proceed runs again, or its
                // connection stays held.
                response.close()
                response = runBlocking { refreshToken(chain) }
            }
            return response
        }
        return chain.proceed(request)
    }

    private suspend fun refreshToken(chain: Interceptor.Chain): Response {
        val refreshToken = localDataSource.getRefreshToken() ?: "token"
        val body = RefreshToken(refreshToken)
        val response = uploadsApiService.refreshToken(body)
        return if (response.isSuccessful && (response.body() != null)) {
            val newAccessToken = response.body()!!.access
            runBlocking(Dispatchers.IO) { localDataSource.setAccessToken(newAccessToken) }
            // The replay goes straight to the chain, so a second 401 is returned as is and not
            // refreshed again.
            chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer $newAccessToken").build()
            )
        } else {
            // When the refresh fails, the caller gets a response rebuilt from the refresh call's
            // status, message, protocol, request and error body in place of the original 401.
            Response.Builder()
                .code(response.code())
                .protocol(response.raw().protocol)
                .request(response.raw().request)
                .body(response.errorBody())
                .message(response.message())
                .build()
        }
    }
}
