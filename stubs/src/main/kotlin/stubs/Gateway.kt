// Stand-in for the card payment gateways' hosted pages (Fiserv, RazerPay), which are billing and can't be had here:
// a card page tokenises a card, charging nothing; a payment page takes a card for an order's payment and leaves the
// order unpaid (only test code marks it paid, StubServer.markPaid). Each page ends at the ordering server's return
// address, omni/payments/return, with the card's token, last digits and brand, or an error.
package stubs

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID

/** Pages under pay/: fiserv/tokenize/<card type>, and fiserv/<order number> or razerpay/<order number>. */
class Gateway(private val server: StubServer, private val ordering: Ordering) {

    fun page(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/pay/")
        if (exchange.requestMethod == "GET") return reply(exchange, 200, form(path))
        val fields = exchange.requestBody.use { it.readBytes().decodeToString() }.split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), Charsets.UTF_8) }
        val number = fields["number"].orEmpty().filter { it.isDigit() }
        val answer = when {
            !luhn(number) -> mapOf("error" to "The card number is not valid.")
            path.startsWith("fiserv/tokenize/") -> card(number, path.substringAfterLast("/").uppercase())
            else -> try {
                ordering.payByCard(path.substringAfter("/"))
                card(number, brand(number))
            } catch (e: Rejected) {
                mapOf("error" to e.message)
            }
        }
        val query = answer.entries.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, Charsets.UTF_8) }
        exchange.responseHeaders.add("Location", "${server.url}omni/payments/return?$query")
        reply(exchange, 302, "")
    }

    private fun card(number: String, type: String) =
        mapOf("token" to UUID.randomUUID().toString(), "suffix" to number.takeLast(4), "type" to type)

    private fun form(path: String) = """<html><body><form method="post" action="/pay/$path">
        <input name="number" placeholder="Card number"> <input name="expiry" placeholder="MM/YY"> <input name="cvv" placeholder="CVV">
        <button>${if (path.startsWith("fiserv/tokenize/")) "Save card" else "Pay"}</button></form></body></html>"""

    private fun reply(exchange: HttpExchange, status: Int, html: String) {
        val bytes = html.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        /** The card number's check digit (Luhn). */
        fun luhn(number: String) = number.length in 12..19 && number.reversed().mapIndexed { i, c ->
            (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it }
        }.sum() % 10 == 0

        /** The brand that the card number's first digits name (FiservCreditCardType names). */
        fun brand(number: String) = when {
            number.startsWith("4") -> "VISA"
            number.startsWith("34") || number.startsWith("37") -> "AMERICAN_EXPRESS"
            number.startsWith("35") -> "JCB"
            number.startsWith("62") -> "UNIONPAY"
            else -> "MASTERCARD"
        }
    }
}
