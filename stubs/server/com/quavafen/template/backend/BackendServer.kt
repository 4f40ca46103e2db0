// Stand-in for the app's backend (DESIGN.md): serves a JSON data file on 127.0.0.1 and does the
// filtering, paging and withdraw bookkeeping itself.
package com.quavafen.template.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer(json: String) {
    private val data = JsonParser.parseString(json).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"
    val dramas: JsonArray get() = data.getAsJsonArray("dramas")

    init {
        server.createContext("/") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val answer = try {
                synchronized(data) { answer(exchange.requestMethod + " " + exchange.requestURI.path, query) }
            } catch (e: Exception) {
                null
            }
            val body = (answer ?: JsonObject()).toString().toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 400 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    private fun answer(request: String, query: Map<String, String>): JsonElement? {
        val user = data.getAsJsonObject("user")
        return when (request) {
            "GET /drama/categories" -> data["categories"]
            "GET /drama/list" -> {
                val keyword = query["keyword"] ?: ""
                val page = query.getValue("page").toInt()
                val found = dramas.map { it.asJsonObject }.filter {
                    it["category"].asString == keyword || it["title"].asString.contains(keyword)
                }
                JsonObject().apply {
                    add("records", JsonArray().apply { found.drop((page - 1) * 10).take(10).forEach { add(it) } })
                    addProperty("current", page)
                    addProperty("pages", maxOf(1, (found.size + 9) / 10))
                }
            }
            "GET /user/info" -> user
            "GET /lottery/info" -> data["lottery"]
            "GET /withdraw/list" -> data.getAsJsonObject("withdraw").deepCopy().apply { add("amount", user["amount"]) }
            "POST /withdraw" -> {
                val level = data.getAsJsonObject("withdraw").getAsJsonArray("levelWithdrawConfig")
                    .map { it.asJsonObject }.firstOrNull { it["level"].asString == query["level"] } ?: return null
                val amount = level["amount"].asDouble
                val balance = user["amount"].asDouble
                if (level["withdrawn"]?.asBoolean == true || balance < amount) return null
                level.addProperty("withdrawn", true)
                user.addProperty("amount", balance - amount)
                JsonObject().apply { addProperty("amount", amount) }
            }
            else -> null
        }
    }

    fun stop() = server.stop(0)
}
