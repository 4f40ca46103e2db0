/*
 * Every request runs on a new thread of its own and ends in exactly one callback call, with either
 * the parsed value or null.
 */
package com.quavafen.template.net

import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * 后端请求：在后台线程发送请求，用 Gson 解析结果；任何失败都返回 null
 */
object ApiClient {

    /** 后端地址 */
    @JvmStatic
    var baseUrl = "http://localhost:8080/"

    private val gson = Gson()

    fun <T> request(path: String, type: Type, method: String = "GET", post: (T?) -> Unit) {
        thread {
            post(try {
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                connection.requestMethod = method
                // An HTTP error status makes inputStream throw, so that case also ends as null;
                // the reader is closed after parsing.
                connection.inputStream.reader().use { gson.fromJson<T>(it, type) }
            } catch (e: Exception) {
                null
            })
        }
    }
}
