package com.solvalin.videoextract.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseApplication
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.HotBean
import com.solvalin.videoextract.bean.LoginBean
import com.solvalin.videoextract.bean.Price
import com.solvalin.videoextract.ui.PayVipActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Client of the app's backend. Its base URL is the string resource api_base_url. Every answer is
 * JSON {"code": 200 on success, "msg": text, "data": payload}.
 */
object ApiManager {
    /** Code reported when the backend cannot be reached or answers with something unreadable. */
    const val NETWORK_ERROR = -1

    /**
     * Shared by all requests so that connections are reused.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    private val gson = Gson()

    /**
     * Trailing slashes are trimmed because every path starts with '/'. Otherwise ".../" +
     * "/api/hot" would give a double slash. Throws if the application instance is not set yet.
     */
    private fun baseUrl(): String =
        BaseApplication.getInstance()!!.getString(R.string.api_base_url).trimEnd('/')

    /**
     * POST /api/parse with form field "link" (the shared text); data is the video url, image
     * urls, title and cover found behind the first URL in it.
     */
    fun queryOrderbyBackground(link: String): LiveData<ApiResponse<All_Bean>> =
        post("/api/parse", mapOf("link" to link), object : TypeToken<ApiResponse<All_Bean>>() {}.type)

    /** POST /api/login with the QQ openid and access token; data is the signed-in user. */
    fun login(openId: String, token: String): LiveData<ApiResponse<LoginBean>> =
        post("/api/login", mapOf("openid" to openId, "access_token" to token), object : TypeToken<ApiResponse<LoginBean>>() {}.type)

    /** POST /api/vip/prices; data is the list of VIP plans. */
    fun vipPrices(): LiveData<ApiResponse<List<Price>>> =
        post("/api/vip/prices", emptyMap(), object : TypeToken<ApiResponse<List<Price>>>() {}.type)

    /** POST /api/vip/order with the plan name; data holds the WeChat Pay order fields. */
    fun createOrder(priceName: String): LiveData<ApiResponse<PayVipActivity.OrderInfo>> =
        post("/api/vip/order", mapOf("name" to priceName), object : TypeToken<ApiResponse<PayVipActivity.OrderInfo>>() {}.type)

    /** POST /api/hot with the board name; data is the board's topics, hottest first. */
    fun hotList(name: String): LiveData<ApiResponse<List<HotBean>>> =
        post("/api/hot", mapOf("name" to name), object : TypeToken<ApiResponse<List<HotBean>>>() {}.type)

    /** POST /api/feedback with the user's text; data is empty. */
    fun feedback(content: String): LiveData<ApiResponse<Any>> =
        post("/api/feedback", mapOf("content" to content), object : TypeToken<ApiResponse<Any>>() {}.type)

    /**
     * The type must come from an anonymous TypeToken so that Gson sees the full generic type, such
     * as ApiResponse<List<Price>>, despite erasure. Each call gets its own LiveData, which
     * receives exactly one value, delivered to observers on the main thread.
     */
    private fun <T> post(path: String, fields: Map<String, String>, type: Type): LiveData<ApiResponse<T>> {
        val result = MutableLiveData<ApiResponse<T>>()
        val form = FormBody.Builder()
        fields.forEach { (name, value) -> form.add(name, value) }
        // An invalid base URL makes url() throw here, synchronously on the caller's thread.
        val request = Request.Builder().url(baseUrl() + path).post(form.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On connection failure or timeout, the code is NETWORK_ERROR and the message is
                // the exception's.
                result.postValue(ApiResponse(NETWORK_ERROR, e.message ?: "网络异常", null))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body?.string()
                    val answer: ApiResponse<T>? = try {
                        // Gson returns null for an empty body, which falls through to the default
                        // below.
                        if (it.isSuccessful && body != null) gson.fromJson(body, type) else null
                    } catch (e: RuntimeException) {
                        null
                    }
                    // An HTTP error keeps its status as the code, for example 500. An unreadable
                    // 2xx body becomes NETWORK_ERROR, so neither can look like success.
                    result.postValue(answer ?: ApiResponse(if (it.isSuccessful) NETWORK_ERROR else it.code, "解析失败", null))
                }
            }
        })
        return result
    }
}
