/*
 * Drives the Realm-backed library's store, menu, cart, order and payment calls against a fresh
 * StubServer for each test, then reads the results back from the realm. The constructor points
 * OmniCore at the server before any test body runs. Each test body goes through io, which empties
 * the realm and runs the body on Dispatchers.IO while pumping the main looper, so callbacks posted
 * there can land. Outcome records whichever callback fired, and latteCart and createOrder build
 * the cart and order that most tests share. The server is stopped after each test.
 */
package com.meldaBex

import android.os.Looper
import com.OmniCore
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.api.Sync
import com.api.models.FetchOrdersAPIModel
import com.api.models.OVOCheckStatusAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderDetailAPIModel
import com.api.models.OrderPreviewAPIModel
import com.meldaBex.models.Cart
import com.meldaBex.models.Group
import com.meldaBex.models.Modifier
import com.meldaBex.models.Order
import com.meldaBex.models.OrderItem
import com.meldaBex.models.Store
import com.meldaBex.models.Variant
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The Realm library's jobs through its own calls against the stand-in server, into its realm (emptied first). Realm's
 * native library is served for Linux x86-64 (and macOS, Windows) only: elsewhere each test says so and stops.
 */
@RunWith(RobolectricTestRunner::class)
class StandInRealmLibraryTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop
     * shuts down.
     */
    private val server = StubServer.start()
    private val merchant = server.data.merchant

    init {
        // This runs after the field initialisers above, so the server's url and token already
        // exist.
        OmniCore.init(server.data.omniToken, "${server.url}omni/api/", 1)
    }

    @After
    fun stop() = server.stop()

    /** What a call reported: its body, its HTTP error code, or its connection error. */
    private class Outcome<T> : Sync.Callback<T> {
        // This stays null unless onSuccess ran; createOrder's body!! relies on that.
        var body: T? = null
        // This stays 0 unless the server answered with an HTTP error, as the second cancel does
        // with 400.
        var code = 0
        var message: String? = null
        override fun onSuccess(response: T) { body = response }
        // Only the code is kept; the error body is dropped.
        override fun onFailed(errorCode: Int, errorBody: ResponseBody) { code = errorCode }
        override fun onErrorToConnect(message: String) { this.message = message }
    }

    /** Off the main thread, as an app calls the library; the main looper runs the callbacks meanwhile. */
    private fun io(block: suspend CoroutineScope.() -> Unit) {
        // Where Realm can't load, the test returns here and passes without touching the realm.
        if (!realmServed()) return
        // The realm is wiped in one blocking write and closed again, so no rows carry over from
        // another test.
        openMeldaBex().apply { writeBlocking { deleteAll() } }.close()
        val call = CoroutineScope(Dispatchers.IO).async(block = block)
        // Idling the main looper runs the callbacks the library posts there; the 1 ms sleep keeps
        // the loop from spinning.
        while (call.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        // await rethrows any failed assertion from the block, so it fails the test and isn't lost
        // on the IO thread.
        runBlocking { call.await() }
    }

    /** A cart at S01 with two lattes with oat milk: 2 × (5.00 + 0.80). */
    private suspend fun latteCart(): Cart {
        // The S01 menu must be in the realm before Variant.byId(11) and Modifier.byId(101) can
        // return anything.
        Variant.sync(merchant, "S01", callback = Outcome())
        return Cart.getOrCreate(merchant, "S01").also {
            // This is variant 11 with modifier 101 once, quantity 2, giving a subtotal of 11.60.
            it.createItem(Variant.byId(11)!!, 2, listOf(Modifier.byId(101)!! to 1))
        }
    }

    /**
     * body!! fails the test whenever the order wasn't created.
     */
    private suspend fun createOrder(cart: Cart, method: PaymentMethod) =
        Outcome<OrderAPIModel>().also { cart.createOrder(OrderType.TAKE_OUT, method, "+628123456789", callback = it) }.body!!

    @Test
    fun storesAndMenuAreSynced() = io {
        Store.sync(merchant, callback = Outcome())
        // The codes are sorted, so the order the server lists them in doesn't matter.
        assertEquals(listOf("S01", "S02", "S03"), Store.getActive().mapNotNull { it.code }.sorted())
        Variant.sync(merchant, "S01", callback = Outcome())
        // This list is not sorted, so it also checks the order availableProducts returns.
        assertEquals(listOf("Latte", "Americano"), Group.byId(1)!!.availableProducts(OrderType.TAKE_OUT).map { it.name })
        assertEquals(listOf("M-OAT", "M-SOY", "M-SHOT"), Variant.byId(11)!!.modifierIds.map { Modifier.byId(it)!!.code })
        assertEquals("MG-MILK", Modifier.byId(101)!!.group!!.code)
    }

    @Test
    fun cartTakesItemsWithModifiersChangesAndClears() = io {
        val cart = latteCart()
        val withShots = listOf(Modifier.byId(101)!! to 1, Modifier.byId(103)!! to 2)
        cart.createItem(Variant.byId(11)!!, 1, withShots)
        cart.createItem(Variant.byId(11)!!, 2, withShots)
        // After merging, the two with-shots lines become one of quantity 1 + 2 = 3, next to
        // latteCart's plain line of 2: 2 × 5.80 + 3 × 7.80 = 35.00.
        cart.mergeIdenticalItems()
        // A latte with oat milk and two shots is 5.00 + 0.80 + 2 × 1.00.
        assertEquals(listOf(2, 3), cart.items.map { it.quantity }.sorted())
        assertEquals(2 * 5.8 + 3 * 7.8, cart.subtotal, 0.001)
        cart.updateStore("S02")
        // The cart is read again by id, so the check is against the stored store code.
        assertEquals("S02", Cart.by(cart.id)!!.storeCode)
        // Another merchant's cart keeps its item.
        val other = Cart.getOrCreate(merchant + 1, "S01").also { it.createItem(Variant.byId(11)!!, 1, withShots) }
        cart.clear()
        assertNull(Cart.by(cart.id))
        assertEquals(listOf(other.id), openMeldaBex().query<com.meldaBex.models.CartItem>().find().map { it.cart!!.id })
    }

    @Test
    fun orderIsPreviewed() = io {
        val cart = latteCart()
        val preview = Outcome<OrderPreviewAPIModel>()
        cart.orderPreview(OrderType.TAKE_OUT, preview)
        // Prices include a tax of 9 %: 11.60 holds 0.96.
        assertEquals(cart.subtotal, preview.body!!.subtotal, 0.001)
        // With tax included, 11.60 × 9 / 109 ≈ 0.958, which rounds to 0.96.
        assertEquals(0.96, preview.body!!.inclusiveTax!!, 0.001)
    }

    @Test
    fun createdOrderIsStoredAndReadBack() = io {
        val created = createOrder(latteCart(), PaymentMethod.CASH)
        val order = Order.byNumber(created.number)!!
        // Comparing pairs checks the id and the 11.60 total in one assertion.
        assertEquals(created.id to 11.6, order.id to order.total)
        // The two lattes are stored as one order item of quantity 2.
        assertEquals(listOf("V-LATTE-R" to 2), openMeldaBex().query<OrderItem>("order.id == $0", order.id).find().map { it.variantCode to it.quantity })
    }

    @Test
    fun ordersAreSynced() = io {
        val cart = latteCart()
        val first = createOrder(cart, PaymentMethod.CASH)
        val second = createOrder(cart, PaymentMethod.BCA_VA)
        // The local orders are deleted, so only the sync can bring them back.
        openMeldaBex().apply { writeBlocking { delete(query<Order>().find()) } }.close()
        val sync = Outcome<FetchOrdersAPIModel>()
        Order.sync(sync)
        // The member's earlier orders on the server come along with the two just made.
        assertTrue(Order.byType(OrderType.TAKE_OUT).map { it.number }.containsAll(listOf(first.number, second.number)))
        // A detail sync by number stores that order's items: here one line.
        Order.sync(second.number, Outcome<OrderDetailAPIModel>())
        assertEquals(1L, openMeldaBex().query<OrderItem>("order.id == $0", second.id).count().find())
    }

    @Test
    fun orderIsCancelled() = io {
        val order = Order.byNumber(createOrder(latteCart(), PaymentMethod.CASH).number)!!
        order.cancel(Outcome())
        assertEquals(OrderStatus.CANCELED, Order.byId(order.id)!!.orderStatus)
        // Cancelled once, it can't be again: the stand-in's refusal reaches the callback.
        val again = Outcome<OrderDetailAPIModel>()
        order.cancel(again)
        assertEquals(400, again.code)
    }

    @Test
    fun paymentStatusIsChecked() = io {
        val order = Order.byNumber(createOrder(latteCart(), PaymentMethod.OVO).number)!!
        val check = Outcome<OVOCheckStatusAPIModel>()
        order.checkOVOPaymentStatus(merchant, check)
        assertNotNull(check.body)
        order.updatePaymentStatus(PaymentStatus.PAID.value, OrderStatus.NEW.value)
        assertEquals(PaymentStatus.PAID, Order.byId(order.id)!!.paymentStatus)
        // An order the server doesn't know: its error message reaches the callback.
        val unknown = Outcome<OVOCheckStatusAPIModel>()
        // The Order is never stored; only its number is set. The failure comes through
        // onErrorToConnect, so message is checked and not code.
        Order().apply { number = "X-1" }.checkOVOPaymentStatus(merchant, unknown)
        assertEquals("Order X-1 not found.", unknown.message)
    }

    private fun realmServed(): Boolean {
        val arch = System.getProperty("os.arch")
        // Any non-Linux system counts as served; on Linux only amd64 or x86_64 does.
        val served = !System.getProperty("os.name").startsWith("Linux") || arch == "amd64" || arch == "x86_64"
        if (!served) println("Realm's native library is served for Linux x86-64 only, not for Linux $arch: the Realm library can't run here.")
        return served
    }
}
