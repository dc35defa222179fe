/*
 * Runs the Realm-based core once against a StubServer and prints each result instead of asserting
 * anything. Printed turns every callback into a line prefixed with the job's name and uses show to
 * format a success. The steps run in order on Dispatchers.IO while the test thread drains the main
 * looper, so callbacks posted to the main thread can run. The order of the steps matters: the cart
 * needs the synced variant 11 and modifier 101, and the order is created from the filled cart.
 */
package com.meldaBex

import android.os.Looper
import com.OmniCore
import com.OrderType
import com.PaymentMethod
import com.api.Sync
import com.meldaBex.models.Cart
import com.meldaBex.models.Modifier
import com.meldaBex.models.Order
import com.meldaBex.models.Store
import com.meldaBex.models.Variant
import com.meldaBex.utils.openMeldaBex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The README's example of the Realm library: it opens the realm, syncs the stand-in's stores and menu, fills a cart,
 * previews and creates an order, and prints what came back. Run with -Dtest=RealmLibraryExample.
 */
@RunWith(RobolectricTestRunner::class)
class RealmLibraryExample {

    /** Prints what each call reported. */
    private class Printed<T>(private val job: String, private val show: (T) -> String) : Sync.Callback<T> {
        override fun onSuccess(response: T) = println("$job: ${show(response)}")
        /**
         * errorBody.string() reads and consumes the body, so it is only read once here.
         */
        override fun onFailed(errorCode: Int, errorBody: ResponseBody) = println("$job: HTTP $errorCode ${errorBody.string()}")
        override fun onErrorToConnect(message: String) = println("$job: $message")
    }

    @Test
    fun run() {
        val arch = System.getProperty("os.arch")
        // On Linux, any architecture other than amd64 or x86_64 makes the test return early with a
        // message, so it passes without running.
        if (System.getProperty("os.name").startsWith("Linux") && arch != "amd64" && arch != "x86_64") {
            return println("Realm's native library is served for Linux x86-64 only, not for Linux $arch: the example can't run here.")
        }
        val server = StubServer.start()
        OmniCore.init(server.data.omniToken, "${server.url}omni/api/", 1)
        val merchant = server.data.merchant
        val call = CoroutineScope(Dispatchers.IO).async {
            // Deletes every object in the realm and closes it, so each run starts from an empty
            // store.
            openMeldaBex().apply { writeBlocking { deleteAll() } }.close()
            Store.sync(merchant, callback = Printed("stores") { it.stores.joinToString { store -> store.code } })
            Variant.sync(merchant, "S01", callback = Printed("menu") { "${it.products.size} products, ${it.variants.size} variants, ${it.modifiers.size} modifiers" })
            val cart = Cart.getOrCreate(merchant, "S01")
            // Adds variant 11 twice with modifier 101 once; byId!! throws if the menu sync above
            // did not store them.
            cart.createItem(Variant.byId(11)!!, 2, listOf(Modifier.byId(101)!! to 1))
            println("cart: ${cart.items.map { "${it.quantity} × ${it.variant?.name} ${it.modifierMap}" }}, subtotal ${cart.subtotal}")
            cart.orderPreview(OrderType.TAKE_OUT, Printed("preview") { "subtotal ${it.subtotal}, total ${it.total}" })
            cart.createOrder(OrderType.TAKE_OUT, PaymentMethod.CASH, "", callback = Printed("order") { "${it.number}, grand total ${it.grandTotal}" })
            // Reads the take-out orders back from the realm, including the one just created.
            Order.byType(OrderType.TAKE_OUT).forEach { println("stored order ${it.number}: total ${it.total}, status ${it.orderStatus}") }
        }
        // Polls until the job ends, running the main looper's pending tasks each pass; await then
        // rethrows any failure from the job.
        while (call.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        runBlocking { call.await() }
        server.stop()
    }
}
