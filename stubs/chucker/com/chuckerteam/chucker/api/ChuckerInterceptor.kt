// Stand-in for Chucker's ChuckerInterceptor (com.chuckerteam.chucker), which no registry here serves.
// Like Chucker it passes each call on unchanged and records it; the record goes to Android's log
// (tag "Chucker") instead of Chucker's notification and database.
package com.chuckerteam.chucker.api

import android.content.Context
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor(context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- failed ${request.method} ${request.url}: $e")
            throw e
        }
        val millis = (System.nanoTime() - started) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.method} ${request.url} (${millis} ms)")
        return response
    }

    private companion object {
        const val TAG = "Chucker"
    }
}
