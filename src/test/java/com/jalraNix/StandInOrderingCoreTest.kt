/*
 * Runs the Room-based ordering core end to end against a StubServer under Robolectric. Each test
 * instance starts its own server and points OmniCore at the server's omni and fleet paths. Before
 * each test, a fresh in-memory OmniDB is put into the core's static instance field by reflection.
 * After each test, that field is cleared, the database is closed and the server is stopped. Test
 * bodies run inside io, which drains the main looper while the body runs on Dispatchers.IO.
 */
package com.jalraNix

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.room.Room
import com.OmniCore
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.FetchOrdersAPIModel
import com.api.models.InventoriesAPIModel
import com.api.models.OmniSearchPromotionApiModel
import com.api.models.OmniStoreAPIModelList
import com.api.models.OrderAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.PaymentAPIModel
import com.api.models.PreviewAPIErrorModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.groups.GroupWithProductsDisplay
import com.jalraNix.models.orders.Order
import com.jalraNix.models.products.Product
import com.jalraNix.models.promotions.Promotion
import com.jalraNix.models.stores.Store
import com.jalraNix.models.variants.Variant
import com.jalraNix.payments.XenditPaymentCallback
import com.jalraNix.payments.XenditPayments
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils
import com.utils.OmniNetwork
import com.utils.OmniNetwork.toRequestBody
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The ordering core's jobs against the stand-in server, as the app calls them: its Store, Variant, Product, Cart,
 * Order, Promotion and payment functions, storing into an OmniDB in memory (installed as the core's instance, so that
 * no test sees another's rows).
 */
@RunWith(RobolectricTestRunner::class)
class StandInOrderingCoreTest {

    private val server = StubServer.start()
    private val merchant = server.data.merchant
    private val context: Application by lazy { RuntimeEnvironment.getApplication() }
    /**
     * This is a reflective handle on OmniDB's private static field "instance"; set(null, …) writes
     * the static value. getDeclaredField throws if that field is renamed.
     */
    private val instance = OmniDB::class.java.getDeclaredField("instance").apply { isAccessible = true }
    private lateinit var db: OmniDB

    init {
        // setupFleet is chained on init's result and gives the core a fleet base URL and token at
        // the stub's fleet path.
        OmniCore.init(server.data.omniToken, "${server.url}omni/api/", 1).setupFleet("${server.url}fleet/api/", server.data.fleetToken)
    }

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(context, OmniDB::class.java).build()
        // The database is installed before any core call, because the core reaches its database
        // through this field.
        instance.set(null, db)
    }

    @After
    fun stop() {
        // Resetting the static field first means no closed database stays installed once this test
        // ends.
        instance.set(null, null)
        db.close()
        server.stop()
    }

    /** What a core call reported: its body, its HTTP error with the error body parsed, or a connection error. */
    private class Outcome<T> : Sync.PreviewCallback<T>, XenditPaymentCallback {
        var body: T? = null
        /**
         * Stays 0 while no HTTP error has come back; only onFailed and onErrorData set it.
         */
        var code = 0
        var error: PreviewAPIErrorModel? = null
        var message: String? = null
        override fun onSuccess(response: T) { body = response }
        override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
            code = errorCode
            // Parses the raw body here, so a test reads error the same way whether the core passed
            // a raw body or already-parsed data.
            error = OmniNetwork.getItemErrorResponse(errorBody)
        }
        /**
         * This is the path for errors the core has already parsed into a PreviewAPIErrorModel.
         */
        override fun onErrorData(code: Int, response: PreviewAPIErrorModel) {
            this.code = code
            error = response
        }
        override fun onErrorToConnect(message: String) { this.message = message }
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(responseBody: PaymentAPIModel) { body = responseBody as T }
        /**
         * Payment failures reuse onFailed, so their error body is also parsed into error.
         */
        override fun onFailure(code: Int, errorBody: ResponseBody) = onFailed(code, errorBody)
    }

    /**
     * Off the main thread, as the app's view models call the core; meanwhile the main looper runs the callbacks that
     * the core hands to Dispatchers.Main.
     */
    private fun io(block: suspend CoroutineScope.() -> Unit) {
        // Uses async rather than launch, so an exception thrown in block is kept and rethrown by
        // await below.
        val call = CoroutineScope(Dispatchers.IO).async(block = block)
        // Polls while the job runs. Each pass runs the main looper's pending tasks, so callbacks
        // the core posts to Main can run, and then sleeps 1 ms to avoid a tight spin.
        while (call.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        // The job has already finished here, so await only rethrows its failure, which lets an
        // assertion error inside block fail the test.
        runBlocking { call.await() }
    }

    /**
     * Loads a stored variant, or throws a NullPointerException through !! when the id is missing,
     * for example before the menu is synced.
     */
    private fun variant(id: Int) = db.variantDao().by(id)!!

    /**
     * Same as variant, but for modifier rows.
     */
    private fun modifier(id: Int) = db.modifierDao().by(id)!!

    /** S01's menu as the product screens sync it: the inventory, then the latte's details with its modifiers. */
    private suspend fun syncMenu() {
        // The inventory sync creates the product and variant rows that the next line's find(1)
        // depends on.
        Variant.syncWithOutModifier(db, merchant, "S01", callback = Outcome())
        // fetch brings in the product's details together with its modifiers, which modifier(101)
        // and modifier(103) need later.
        db.productDao().find(1)!!.fetch(db, merchant, "S01", OrderType.TAKE_OUT.id, callback = Outcome())
    }

    /** A cart at S01 with two lattes with oat milk: 2 × (5.00 + 0.80). */
    private suspend fun latteCart(): Cart {
        syncMenu()
        // getOrCreate returns the existing cart for the same store, merchant and type if there is
        // one, which cartLinesAreAddedMergedChangedAndCleared checks.
        return Cart.getOrCreate(context, "S01", merchant, OrderType.TAKE_OUT).also {
            // Adds variant 11 twice with modifier 101 once, so the line is 2 × 5.80 = 11.60.
            it.add(context, variant(11), 2, setOf(modifier(101) to 1))
        }
    }

    /**
     * Creates the order through the cart, then reloads it from the database by the id the server
     * returned. body!! fails the test if the call reported an error instead.
     */
    private suspend fun createOrder(cart: Cart, method: PaymentMethod, ovoNumber: String? = null) =
        Outcome<OrderAPIModel>().also { cart.createOrder(context, OrderType.TAKE_OUT, method, ovoNumber, callback = it) }
            .let { db.orderDao().by(it.body!!.id)!! }

    @Test
    fun storesAreSyncedAndTheNearestFound() = io {
        val sync = Outcome<OmniStoreAPIModelList>()
        // includeTags = true also stores each store's tags, which getStoreTags reads back below.
        Store.fetch(context, merchant, includeTags = true, callback = sync)
        assertEquals(3, sync.body!!.stores.size)
        val tanjongPagar = Location("test").apply { latitude = 1.2770; longitude = 103.8440 }
        // nearbyStores reads the stored stores through the DAO and orders them by distance from
        // the location: S02 nearest to Tanjong Pagar, then S01, then S03.
        val nearby = Store.nearbyStores(tanjongPagar, db.storeDao())
        assertEquals(listOf("S02", "S01", "S03"), nearby.map { it.code })
        assertEquals(listOf(1, 2), nearby.first().getStoreTags(db).map { it.id }.sorted())
        // Tanjong Pagar is closed at weekends.
        assertEquals(listOf("07:00", "07:00", "07:00", "07:00", "07:00", null, null), nearby.first().operatingHours(db).map { it.openingTime })
    }

    @Test
    fun menuIsSyncedAndGroupedForDisplay() = io {
        val sync = Outcome<InventoriesAPIModel>()
        Variant.syncWithOutModifier(db, merchant, "S01", callback = sync)
        // S01's inventory holds four products.
        assertEquals(4, sync.body!!.products.size)
        // Croissants are not delivered; the featured group comes first; "Recommended" is no regular group.
        val delivered = GroupWithProductsDisplay.init(db, DateUtils.getTodayAsInt(), "12:00", OrderType.DELIVERY, featuredGroupCode = "G-PASTRY")
        assertEquals(listOf("Pastry" to listOf("Cookie"), "Coffee" to listOf("Latte", "Americano")),
            delivered.map { group -> group.group.name to group.products.map { it.product.name } })
        // Without a featured group code, the pastry group for dine-in shows both its products,
        // croissant included.
        val dineIn = GroupWithProductsDisplay.init(db, DateUtils.getTodayAsInt(), "12:00", OrderType.DINE_IN)
        assertEquals(listOf("Croissant", "Cookie"), dineIn.single { it.group.code == "G-PASTRY" }.products.map { it.product.name })
        // A lookup by a single variant code returns the whole product with all its variants, here
        // both sizes.
        val latte = db.productWithVariantsDao().byVariantCodes(listOf("V-LATTE-L")).single()
        assertEquals(listOf("V-LATTE-L", "V-LATTE-R"), latte.variants.map { it.code }.sorted())
        // search matches the fragment "lat" and keeps only products offered for the given order
        // type.
        assertEquals(listOf("Latte"), Product.search(db, "lat", OrderType.DELIVERY).map { it.product.name })
        // The product's details bring its modifiers, which the next inventory sync, carrying none, leaves as they are.
        latte.product.fetch(db, merchant, "S01", OrderType.TAKE_OUT.id, callback = Outcome())
        Variant.syncWithOutModifier(db, merchant, "S01", callback = Outcome())
        assertEquals(listOf("M-OAT", "M-SHOT", "M-SOY"), variant(11).getModifiers(db).map { it.code }.sorted())
    }

    @Test
    fun cartLinesAreAddedMergedChangedAndCleared() = io {
        syncMenu()
        val cart = Cart.getOrCreate(context, "S01", merchant, OrderType.TAKE_OUT)
        val withShots = setOf(modifier(101) to 1, modifier(103) to 2)
        // Lines merge when the variant, modifiers and notes are the same. The first two adds
        // become one line of 3, while the "hot" note and the oat-only set each start a new line,
        // giving 3, 1, 1.
        cart.add(context, variant(11), 1, withShots)
        cart.add(context, variant(11), 2, withShots)
        cart.add(context, variant(11), 1, withShots, notes = "hot")
        cart.add(context, variant(11), 1, setOf(modifier(101) to 1))
        assertEquals(listOf(3, 1, 1), cart.getItems(db)!!.map { it.quantity })
        // A second getOrCreate with the same store, merchant and type returns the same cart id.
        assertEquals(cart.id, Cart.getOrCreate(context, "S01", merchant, OrderType.TAKE_OUT).id)
        // A latte with oat milk and two shots is 5.00 + 0.80 + 2 × 1.00.
        assertEquals(4 * 7.8 + 5.8, cart.getSubtotal(db), 0.001)
        // Its notes cleared on the cart screen, the "hot" line is the first one again: merged into it.
        db.cartItemDao().update(cart.getItems(db)!![1].apply { notes = "" })
        // With its notes cleared, the "hot" line matches the first line, so merging folds it in: 3
        // + 1 = 4.
        cart.mergeIdenticalItems(db)
        assertEquals(listOf(4, 1), cart.getItems(db)!!.map { it.quantity })
        // The oat-only line is now at index 1. Raising it to 3 gives 4 × 7.80 + 3 × 5.80 = 48.60.
        db.cartItemDao().update(cart.getItems(db)!![1].apply { quantity = 3 })
        assertEquals(4 * 7.8 + 3 * 5.8, cart.getSubtotal(db), 0.001)
        val ids = cart.getItems(db)!!.map { it.id }
        // Deleting the items also removes each line's modifier rows, which the last check confirms
        // using the saved ids.
        cart.deleteAllItems(db)
        assertEquals(0.0, cart.getSubtotal(db), 0.0)
        assertTrue(ids.all { db.cartItemModifierDao().filter(it).isEmpty() })
    }

    @Test
    fun previewsFollowTheCart() = io {
        val cart = latteCart()
        val first = Outcome<OrderPreviewAPIModel>()
        cart.orderPreview(context, OrderType.TAKE_OUT, first)
        // Prices include a tax of 9 %: 11.60 holds 0.96.
        assertEquals(cart.getSubtotal(db), first.body!!.subtotal, 0.001)
        assertEquals(0.96, first.body!!.inclusiveTax!!, 0.001)
        // Variant 21 adds 3.50, so the next preview's subtotal is 15.10.
        cart.add(context, variant(21), 1)
        val second = Outcome<OrderPreviewAPIModel>()
        cart.orderPreview(context, OrderType.TAKE_OUT, second)
        assertEquals(11.6 + 3.5, second.body!!.subtotal, 0.001)
        // Delivered about a kilometre from Orchard: the same bill and the fee.
        val delivery = Outcome<DeliveryPreviewAPIModel>()
        cart.deliveryPreview(context, latitude = 1.3100, longitude = 103.8380, callback = delivery)
        // The delivery total equals the take-out total, so the fee is reported separately from the
        // total rather than added to it.
        assertTrue(delivery.body!!.deliveryFee > server.data.deliveryBaseFee)
        assertEquals(second.body!!.total, delivery.body!!.total, 0.001)
        // Croissants are not delivered: the rejection hands their code to the callback.
        cart.add(context, variant(31), 1)
        val rejected = Outcome<DeliveryPreviewAPIModel>()
        cart.deliveryPreview(context, latitude = 1.3100, longitude = 103.8380, callback = rejected)
        // The rejection arrives through onFailed or onErrorData, and both of them fill code and
        // error.
        assertEquals(400, rejected.code)
        assertEquals(listOf("V-CROISSANT"), rejected.error!!.extraData!!.invalidItems!!.map { it.code })
    }

    @Test
    fun createdOrderIsStoredWithItsItemsAndModifiers() = io {
        val cart = latteCart()
        // A second latte line with two shots and notes costs 5.00 + 2 × 1.00 = 7.00, so the total
        // is 18.60.
        cart.add(context, variant(11), 1, setOf(modifier(103) to 2), notes = "extra hot")
        val order = createOrder(cart, PaymentMethod.CASH)
        // A cash order is taken at once.
        assertEquals(OrderStatus.NEW to PaymentStatus.UNPAID, order.status to order.paymentStatus)
        assertEquals(11.6 + 7.0, order.total, 0.001)
        // Sorting by quantity puts the one-latte line with notes before the two-latte line.
        val lines = db.orderItemWithVariantDao().getItems(order.id).sortedBy { it.item.quantity }
        assertEquals(listOf("extra hot" to listOf("M-SHOT" to 2), "" to listOf("M-OAT" to 1)),
            lines.map { line -> line.item.notes to line.modifiers.map { it.code to it.quantity } })
        assertEquals(listOf(11, 11), lines.map { it.variant!!.id })
        // Cash leaves no payment record.
        assertEquals(0, order.getPayments(db).size)
        // Ordered again, the cart is rebuilt from the stored order.
        assertEquals(order.total, order.copyToCart(context, db).getSubtotal(db), 0.001)
    }

    @Test
    fun ordersAreSyncedAndADetailFollowsItsPayment() = io {
        val cart = latteCart()
        // Two orders are created, one paid in cash and one by BCA virtual account.
        createOrder(cart, PaymentMethod.CASH)
        val order = createOrder(cart, PaymentMethod.BCA_VA)
        // Every stored order row is deleted, so the fetch below has to restore the orders from the
        // server.
        db.orderDao().deleteAll(db.orderDao().all())
        val sync = Outcome<FetchOrdersAPIModel>()
        Order.fetch(context, merchant, includeItems = true, callback = sync)
        // Takes the last two rows by id: the cash order is NEW, and the BCA order is waiting as
        // PENDING_PAYMENT.
        assertEquals(listOf(OrderStatus.NEW, OrderStatus.PENDING_PAYMENT), db.orderDao().all().sortedBy { it.id }.takeLast(2).map { it.status })
        // includeItems = true stores the items as well; the BCA order has a single latte line.
        assertEquals(1, db.orderItemDao().byOrder(order.id).size)
        // A virtual account is opened for 15 minutes; the order waits for its payment until it is made.
        val account = Outcome<PaymentAPIModel>()
        XenditPayments.payWithVirtualAccount(order, account)
        assertTrue(account.body!!.vaNumber!!.isNotEmpty())
        order.fetch(context, Outcome())
        val waiting = db.orderDao().by(order.id)!!
        assertEquals(PaymentStatus.UNPAID, waiting.paymentStatus)
        // Checking for 14 minutes, not 15, leaves a minute of slack for the time that has passed
        // since the account was opened.
        assertTrue(waiting.paymentExpirationDate!!.time > System.currentTimeMillis() + 14 * 60_000)
        // The stub marks the order as paid, and fetching the detail again brings the new status
        // into the database.
        server.markPaid(order.number)
        waiting.fetch(context, Outcome())
        assertEquals(OrderStatus.NEW to PaymentStatus.PAID, db.orderDao().by(order.id)!!.let { it.status to it.paymentStatus })
    }

    @Test
    fun canceledOrderIsStoredAndCanNoLongerBePaid() = io {
        val order = createOrder(latteCart(), PaymentMethod.OVO, ovoNumber = "+6591234567")
        // The Room core has no cancel of its own: the request as the order screens send it, then the core's detail.
        val body = JSONObject().put("order", order.number).toRequestBody()
        assertEquals(200, RetrofitInstance.ordersApiService().cancel(body).code())
        order.fetch(context, Outcome())
        val canceled = db.orderDao().by(order.id)!!
        assertEquals(OrderStatus.CANCELED, canceled.status)
        // The OVO number given at creation is still stored after the detail is fetched.
        assertEquals("+6591234567", canceled.ovoPhoneNumber)
        val payment = Outcome<PaymentAPIModel>()
        // Paying a canceled order is refused, and the message reaches error through onErrorData or
        // onFailed.
        XenditPayments.payWithEWallet(canceled, null, "tormerio://paid", payment)
        assertEquals("Order ${order.number} is not awaiting payment.", payment.error!!.errorMessage)
    }

    @Test
    fun promotionCodeIsFoundAndApplied() = io {
        val found = Outcome<OmniSearchPromotionApiModel>()
        Promotion.searchPromotionCode(merchant, "S01", "potong2", found)
        assertEquals("2.00 off and an americano", found.body!!.name)
        assertEquals(listOf("Americano" to 4.0), found.body!!.application!!.variants!!.map { it.name to it.price })
        val unknown = Outcome<OmniSearchPromotionApiModel>()
        Promotion.searchPromotionCode(merchant, "S01", "NOPE", unknown)
        // An unknown code comes back as an error, with the message in its promotion list.
        assertEquals(listOf("Promotion NOPE is not valid."), unknown.error!!.errors!!.promotion)
        val cart = latteCart()
        // Saving the code on the cart makes the preview send it, so 10 % of 11.60 gives the 1.16
        // discount.
        db.cartDao().update(cart.apply { promotionCode = "HEMAT10" })
        val applied = Outcome<OrderPreviewAPIModel>()
        cart.orderPreview(context, OrderType.TAKE_OUT, applied)
        assertEquals(1.16, applied.body!!.discountValue, 0.001)
        // HEMAT10 needs 10.00: one latte is refused as a promotion error.
        db.cartItemDao().update(cart.getItems(db)!!.single().apply { quantity = 1 })
        val refused = Outcome<OrderPreviewAPIModel>()
        cart.orderPreview(context, OrderType.TAKE_OUT, refused)
        // One latte is 5.80, which is below HEMAT10's 10.00 minimum, so the preview is refused
        // with this message.
        assertEquals(listOf("HEMAT10 needs an order of 10.0 or more."), refused.error!!.errors!!.promotion)
    }

    @Test
    fun wrongTokenAndUnreachableServerReachTheirCallbacks() = io {
        val cart = latteCart()
        // Re-initialising with a wrong token makes the stub answer 401, which reaches onFailed or
        // onErrorData.
        OmniCore.init("wrong-token", "${server.url}omni/api/", 1)
        val refused = Outcome<OrderPreviewAPIModel>()
        cart.orderPreview(context, OrderType.TAKE_OUT, refused)
        assertEquals(401, refused.code)
        // Binding port 0 gets a free port from the OS, and the socket closes at once, so nothing
        // listens there and any connection is refused.
        val closed = ServerSocket(0).use { it.localPort }
        OmniCore.init(server.data.omniToken, "http://127.0.0.1:$closed/omni/api/", 1)
        val offline = Outcome<OrderAPIModel>()
        cart.createOrder(context, OrderType.TAKE_OUT, PaymentMethod.CASH, null, callback = offline)
        // A refused connection produces the fixed message through onErrorToConnect.
        assertEquals("Please check your internet connection & try again.", offline.message)
        // A failed creation stores no order row.
        assertTrue(db.orderDao().all().isEmpty())
    }
}
