// Stand-in for the ordering and delivery servers (and, as later issues add them, loyalty and the app's own API),
// which can't be had here: one small HTTP server on 127.0.0.1 that serves every endpoint of the project's Retrofit
// services, keeps its data in memory, seeded from stub-data.json, and computes each answer from the request.
package stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Each API lives under its own prefix of one server: the ordering API under omni/api/, the fleet API under
 * fleet/api/. An API is added by mounting its table of "METHOD path" to handler under its prefix, with its token
 * check.
 */
class StubServer private constructor(private val http: HttpServer, val data: StubData) {

    val port: Int get() = http.address.port

    val url: String get() = "http://127.0.0.1:$port/"

    private val routes = mutableMapOf<String, Pair<(Call) -> Boolean, (Call) -> Any?>>()

    private val ordering = Ordering(this)

    val loyalty = Loyalty(this)

    init {
        mount("/omni/api/", { it.token() == data.omniToken }, ordering.routes)
        mount("/fleet/api/", { it.token() == data.fleetToken }, Fleet(this, ordering).routes)
        mount("/stamps/", loyalty::authorized, loyalty.routes)
        AppApi(this).let { mount("/app/api/", it::authorized, it.routes) }
        http.createContext("/") { exchange -> synchronized(this) { answer(exchange) } }
        Gateway(this, ordering).let { gateway -> http.createContext("/pay/") { exchange -> synchronized(this) { gateway.page(exchange) } } }
    }

    private fun mount(prefix: String, authorized: (Call) -> Boolean, table: Map<String, (Call) -> Any?>) {
        table.forEach { (route, handler) ->
            val (method, path) = route.split(" ")
            routes["$method $prefix$path"] = authorized to handler
        }
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val (authorized, handler) = routes["${exchange.requestMethod} ${exchange.requestURI.path}"]
                ?: throw Rejected(404, "Not found")
            val call = Call(exchange)
            if (!authorized(call)) throw Rejected(401, "Invalid token.")
            200 to handler(call)
        } catch (e: Rejected) {
            e.status to e.body
        } catch (e: Exception) {
            500 to mapOf("error" to e.toString())
        }
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Only test code marks a payment as made: the payment gateways are billing services and always answer unpaid. */
    fun markPaid(orderNumber: String) = synchronized(this) { ordering.markPaid(orderNumber) }

    fun stop() = http.stop(0)

    companion object {
        /** Port 0 takes a free port. */
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return StubServer(http, StubData.load()).also { http.start() }
        }
    }
}

/** Generic JSON: objects are maps, numbers are Doubles when read; nulls are written. */
internal val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

/** A request: its query parameters, JSON body and token, as RetrofitInstance sends them. */
class Call(exchange: HttpExchange) {

    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").decode() to it.substringAfter("=", "").decode() }

    private val authorization: String? = exchange.requestHeaders.getFirst("Authorization")

    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> = exchange.requestBody.use { it.readBytes().decodeToString() }
        .let { if (it.isBlank()) emptyMap() else json.fromJson(it) as? Map<String, Any?> ?: throw Rejected(400, "Expected a JSON object.") }

    /** "Authorization: Token <token>", or the token query parameter. */
    fun token(): String? = authorization?.removePrefix("Token ") ?: query["token"]

    fun param(name: String): String = query[name] ?: throw Rejected(400, "$name is required.")

    fun intParam(name: String): Int = param(name).toIntOrNull() ?: throw Rejected(400, "$name must be a number.")

    fun doubleParam(name: String): Double = param(name).toDoubleOrNull() ?: throw Rejected(400, "$name must be a number.")

    fun flag(name: String): Boolean = query[name] == "true"

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)
}

/**
 * A refused request: its status and error body. The body carries "detail" (read by the loyalty core), "error" (read
 * by the OVO, ShopeePay, status and Midtrans callers) and error_code / error_message / extra_data / errors (read as
 * PreviewAPIErrorModel).
 */
class Rejected(
    val status: Int,
    message: String,
    code: String? = null,
    invalidItems: List<String>? = null,
    promotionErrors: List<String>? = null
) : Exception(message) {
    val body = mapOf(
        "detail" to message,
        "error" to message,
        "error_code" to code,
        "error_message" to message,
        "extra_data" to invalidItems?.let { codes -> mapOf("invalid_items" to codes.map { mapOf("code" to it) }) },
        "errors" to promotionErrors?.let { mapOf("promotion" to it) }
    )
}

/** Starts the stand-in on the port given as first argument (default: a free one) and prints its URL. */
fun main(args: Array<String>) {
    println(StubServer.start(args.firstOrNull()?.toInt() ?: 0).url)
}
