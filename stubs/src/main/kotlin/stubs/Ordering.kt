// Stand-in for the ordering server, which can't be had here: the endpoints of com.api.services (stores, inventories,
// promotions, orders and the payment gateways) under omni/api/, computed from stub-data.json and the orders made.
package stubs

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import stubs.StubData.Modifier
import stubs.StubData.Product
import stubs.StubData.Promotion
import stubs.StubData.Store
import stubs.StubData.Variant

/** Great-circle distance in km. */
internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).let { it * it } +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).let { it * it }
    return 2 * 6371.0 * asin(sqrt(a))
}

internal fun Double.round2() = (this * 100).roundToLong() / 100.0

internal fun Map<*, *>.int(key: String) = (this[key] as? Number)?.toInt()

internal fun Map<*, *>.double(key: String) = (this[key] as? Number)?.toDouble()

internal fun Map<*, *>.text(key: String) = this[key] as? String

/**
 * Ids the app sends: OrderType 1 delivery, 2 dine-in, 3 take-out, 4 pickup; OrderStatus 1 pending payment, 2 new,
 * 6 canceled; PaymentStatus 1 unpaid, 2 paid; PaymentMethod 1 cash ... 11 (see com/Enums.kt).
 */
class Ordering(private val server: StubServer) {

    private val data = server.data

    private val orders = mutableListOf<Order>()

    init {
        // The member's earlier orders, as the app's checkout sends them; one with a "status" has been paid and taken on
        // to it since.
        data.orders.forEach { body ->
            create(body, delivery = body.int("type") == 1)
            body.int("status")?.let { orders.last().apply { paymentStatus = 2 }.moveTo(it) }
        }
    }

    val routes: Map<String, (Call) -> Any?> = mapOf(
        "GET stores/" to ::syncStores,
        "GET stores/nearby/" to ::nearby,
        "GET stores/for-delivery/" to ::forDelivery,
        "GET stores/no-auth/for-delivery/" to ::forDelivery,
        "GET stores/operating-hours/" to ::operatingHours,
        "GET v3/inventories/no-auth/sync/" to { c ->
            inventory(c, c.flag("include_variant"), c.flag("include_groups"), c.flag("include_modifiers"))
        },
        "GET inventories/sync/" to { c ->
            val fields = c.param("included_fields").split(",").map { it.trim() }
            inventory(c, "variant" in fields, "groups" in fields, false)
        },
        "GET inventories/products/details/" to ::productDetails,
        "GET v3/inventories/products/details/" to ::productDetails,
        "GET v2/promotions/" to ::promotions,
        "GET v2/promotions/no-auth/" to ::promotions,
        "GET v2/promotions/search/" to ::searchPromotion,
        "GET orders/" to ::fetchOrders,
        "GET orders/details/" to { c -> mapOf("order" to order(c.param("number")).json()) },
        "GET orders/status/" to { c -> order(c.param("number")).let { mapOf("status" to it.status, "payment_status" to it.paymentStatus) } },
        "GET orders/payment-settings/" to ::paymentSettings,
        "GET orders/promotions/search/" to { c ->
            checkMerchant(c.intParam("merchant"))
            store(c.param("store"))
            promotion(c.param("key")).let { mapOf("code" to it.code, "name" to it.name) }
        },
        "POST orders/preview/" to { c -> Bill(c.body, delivery = false).previewJson() },
        "POST v3/orders/preview/" to { c -> Bill(c.body, delivery = false).previewJson() },
        "POST orders/delivery/preview/" to { c -> Bill(c.body, delivery = true).previewJson() },
        "POST v3/orders/delivery/preview/" to { c -> Bill(c.body, delivery = true).previewJson() },
        "POST orders/create/" to { c -> create(c.body, delivery = false) },
        "POST v3/orders/create/" to { c -> create(c.body, delivery = false) },
        "POST orders/delivery/create/" to { c -> create(c.body, delivery = true) },
        "POST v3/orders/delivery/create/" to { c -> create(c.body, delivery = true) },
        "POST orders/change-payment-method/" to { c -> changePaymentMethod(c.body, delivery = false) },
        "POST orders/delivery/change-payment-method/" to { c -> changePaymentMethod(c.body, delivery = true) },
        "POST orders/cancel/" to ::cancel,
        "POST orders/ovo/request-payment/" to { c ->
            val order = unpaid(c.body)
            c.body.text("mobile_number") ?: throw Rejected(400, "mobile_number is required.")
            order.requestPayment(ttlSeconds = 60)
            mapOf("order" to order.json())
        },
        "POST orders/ovo/check-status/" to { c -> order(c.body["number"] ?: c.body["order"]).let { mapOf("payment_status" to it.paymentStatus) } },
        "POST orders/shopee-pay/" to { c -> unpaid(c.body).requestPayment(ttlSeconds = 900); emptyMap<String, Any>() },
        "POST payments/midtrans/bca-va/" to { c ->
            val order = unpaid(c.body).also { it.requestPayment(ttlSeconds = 24 * 3600) }
            mapOf("va_numbers" to listOf(mapOf("va_number" to "70012%08d".format(order.id))))
        },
        "POST payments/fiserv/charge/" to { c ->
            c.body.text("token") ?: throw Rejected(400, "token is required.")
            unpaid(c.body).requestPayment(ttlSeconds = 900, value = c.body.double("value"))
            emptyMap<String, Any>()
        },
        "POST payments/fiserv/payment-url/" to { c -> mapOf("url" to "${server.url}pay/fiserv/${unpaid(c.body).number}") },
        "POST payments/razerpay/payment-url/" to { c -> mapOf("url" to "${server.url}pay/razerpay/${unpaid(c.body).number}") },
        "POST payments/fiserv/tokenization-url/" to { c ->
            checkMerchant(c.body.int("merchant"))
            val type = c.body.text("card_type")?.takeIf { it in CARD_TYPES }
                ?: throw Rejected(400, "Card type ${c.body["card_type"]} is not accepted.", "invalid_card_type")
            mapOf("url" to "${server.url}pay/fiserv/tokenize/${type.lowercase()}")
        },
        "POST payments/xendit/virtual-account/" to { c ->
            val order = unpaid(c.body, VIRTUAL_ACCOUNTS)
            order.requestPayment(ttlSeconds = c.body.int("ttl")?.toLong() ?: 900, value = c.body.double("value"))
            mapOf("va_number" to "88080%08d".format(order.id))
        },
        "POST payments/xendit/ewallet/" to { c ->
            val order = unpaid(c.body, E_WALLETS)
            c.body.text("success_redirect_url") ?: throw Rejected(400, "success_redirect_url is required.")
            if (order.paymentMethod == 2) c.body.text("mobile_number") ?: throw Rejected(400, "mobile_number is required.")
            order.requestPayment(ttlSeconds = 900, value = c.body.double("value"))
            mapOf("va_number" to null)
        }
    )

    // Stores

    private fun checkMerchant(merchant: Int?) {
        if (merchant != data.merchant) throw Rejected(400, "Unknown merchant $merchant.", "invalid_merchant")
    }

    private fun store(code: String?): Store =
        data.store(code) ?: throw Rejected(400, "Store $code not found.", "invalid_store")

    private fun storeJson(store: Store, withHours: Boolean = true) = buildMap {
        put("id", store.id)
        put("code", store.code)
        put("name", store.name)
        put("address", store.address)
        put("phone", store.phone)
        put("postal_code", store.postalCode)
        put("latitude", store.latitude)
        put("longitude", store.longitude)
        put("regency", store.regency)
        put("province", store.province)
        put("tag_ids", store.tagIds)
        if (withHours) put("operating_hours", store.hours.map {
            mapOf("day" to it.day, "opening_time" to it.open, "closing_time" to it.close)
        })
        put("is_available_for_delivery", store.deliveryRadiusKm > 0)
        put("require_table_assignment", store.requireTableAssignment)
    }

    private fun syncStores(c: Call): Any {
        checkMerchant(c.intParam("merchant"))
        return mapOf(
            "stores" to data.stores.map { storeJson(it, c.flag("include_operating_hours")) },
            "tags" to if (c.flag("include_tags")) data.tags.map { mapOf("id" to it.id, "group_id" to it.groupId) } else null
        )
    }

    /** The stores within reach of the given point, nearest first; max_distance is in km. */
    private fun storesNear(c: Call, reach: (Store) -> Double): Any {
        checkMerchant(c.intParam("merchant"))
        val lat = c.doubleParam("latitude")
        val lng = c.doubleParam("longitude")
        val stores = data.stores.map { it to distanceKm(lat, lng, it.latitude, it.longitude) }
            .filter { (store, km) -> km <= reach(store) }.sortedBy { it.second }
        return mapOf("stores" to stores.map { storeJson(it.first) }, "tags" to null)
    }

    private fun nearby(c: Call) = c.doubleParam("max_distance").let { max -> storesNear(c) { max } }

    private fun forDelivery(c: Call) = storesNear(c) { if (it.deliveryRadiusKm > 0) it.deliveryRadiusKm else -1.0 }

    /** The half-hour order times of the store on the given date. */
    private fun operatingHours(c: Call): Any {
        checkMerchant(c.intParam("merchant"))
        val store = store(c.param("store"))
        val date = runCatching { LocalDate.parse(c.param("date")) }.getOrNull() ?: throw Rejected(400, "date must be yyyy-MM-dd.")
        val hours = store.hours.firstOrNull { it.day == date.dayOfWeek.value }
        val times = if (hours?.open == null || hours.close == null) emptyList() else
            generateSequence(LocalTime.parse(hours.open)) { it.plusMinutes(30) }.takeWhile { it < LocalTime.parse(hours.close) }.toList()
        return mapOf("hours" to times.map { mapOf("display" to it.toString(), "value" to it.toString()) })
    }

    // Menu

    private fun productJson(product: Product, variants: List<Variant>) = mapOf(
        "id" to product.id,
        "name" to product.name,
        "code" to product.code,
        "display_name" to product.name,
        "min_price" to variants.minOf { it.unitPrice },
        "max_price" to variants.maxOf { it.unitPrice },
        "image" to null,
        "thumbnail" to null,
        "position" to product.position,
        "default_variant" to variants.first().id,
        "packaged_product" to null,
        "description" to product.description,
        "markdown_description" to null
    )

    private fun variantJson(product: Product, v: Variant) = mapOf(
        "id" to v.id,
        "name" to v.name,
        "code" to v.code,
        "display_name" to v.name,
        "upsized_version" to null,
        "sku" to v.code,
        "price" to v.price,
        "discounted_price" to v.discountedPrice,
        "description" to product.description,
        "main_photo_url" to null,
        "size" to null,
        "out_of_stock" to v.outOfStock,
        "out_of_stock_until" to null,
        "available_for_delivery" to (1 in v.orderTypes),
        "available_for_dine_in" to (2 in v.orderTypes),
        "min_order_quantity" to null,
        "max_order_quantity" to null,
        "dimension" to null,
        "product_id" to product.id,
        "available_at_all_times" to true,
        "order_types" to v.orderTypes,
        "modifiers" to v.modifiers,
        "groups" to product.groups,
        "availability_group_ids" to emptyList<Int>()
    )

    private fun modifierJson(m: Modifier) = mapOf(
        "id" to m.id, "name" to m.name, "code" to m.code, "price" to m.price, "discounted_price" to null, "type" to m.type,
        "position" to m.position, "photo" to null, "out_of_stock" to m.outOfStock, "upsized_version" to null,
        "variant_id" to null, "group_id" to m.groupId
    )

    private fun modifierGroupJson(g: StubData.ModifierGroup) = mapOf(
        "id" to g.id, "name" to g.name, "code" to g.code, "min_quantity" to g.minQuantity, "max_quantity" to g.maxQuantity,
        "type" to g.type, "position" to g.position, "required" to g.required
    )

    /** Each product with its variants of the asked order type (all when none is asked); products left empty go. */
    private fun menu(c: Call): List<Pair<Product, List<Variant>>> {
        checkMerchant(c.intParam("merchant"))
        store(c.param("store"))
        val type = c.query["order_type"]?.toIntOrNull()
        return data.products.map { p -> p to p.variants.filter { type == null || type in it.orderTypes } }
            .filter { it.second.isNotEmpty() }
    }

    private fun inventory(c: Call, withVariants: Boolean, withGroups: Boolean, withModifiers: Boolean): Any {
        val menu = menu(c)
        return mapOf(
            "products" to menu.map { (p, vs) -> productJson(p, vs) },
            "groups" to if (!withGroups) emptyList() else data.groups.map {
                mapOf(
                    "id" to it.id, "name" to it.name, "code" to it.code, "position" to it.position,
                    "level" to if (it.parentId == null) 0 else 1, "parent_id" to it.parentId, "image" to null,
                    "description" to null, "type" to it.type, "available_for_delivery" to true, "available_for_dine_in" to true
                )
            },
            "variants" to if (withVariants) menu.flatMap { (p, vs) -> vs.map { variantJson(p, it) } } else emptyList(),
            "modifier_groups" to if (withModifiers) data.modifierGroups.map(::modifierGroupJson) else emptyList(),
            "modifiers" to if (withModifiers) data.modifiers.map(::modifierJson) else emptyList(),
            "availability_groups" to if (c.flag("include_availability_groups")) emptyList<Any>() else null,
            "variant_position_data" to if (!withGroups) null else data.groups.flatMap { g ->
                menu.filter { g.id in it.first.groups }.flatMap { it.second }
                    .mapIndexed { i, v -> mapOf("variant_id" to v.id, "group_id" to g.id, "position" to i + 1) }
            }
        )
    }

    private fun productDetails(c: Call): Any {
        val (product, variants) = menu(c).firstOrNull { it.first.code == c.param("code") }
            ?: throw Rejected(404, "Product ${c.param("code")} not found.", "invalid_product")
        val modifiers = data.modifiers.filter { m -> variants.any { m.id in it.modifiers } }
        return mapOf(
            "product" to productJson(product, variants),
            "variants" to variants.map { variantJson(product, it) },
            "modifier_groups" to if (c.flag("include_modifier")) data.modifierGroups.filter { g -> modifiers.any { it.groupId == g.id } }.map(::modifierGroupJson) else null,
            "modifiers" to if (c.flag("include_modifier")) modifiers.map(::modifierJson) else null
        )
    }

    // Promotions

    /** A running promotion by its code, in any case; an unknown one is refused as errors.promotion. */
    private fun promotion(code: String): Promotion {
        val today = LocalDate.now().toString()
        return data.promotions.firstOrNull { it.code.equals(code, ignoreCase = true) && today in it.startDate..it.endDate }
            ?: throw Rejected(400, "Promotion $code is not valid.", "invalid_promotion", promotionErrors = listOf("Promotion $code is not valid."))
    }

    private fun freeItems(promotion: Promotion?) = promotion?.freeItems.orEmpty().map { data.variant(it)!! }

    private fun promotions(c: Call): Any {
        checkMerchant(c.intParam("merchant"))
        return mapOf("promotions" to data.promotions.map {
            buildMap {
                put("id", it.id); put("code", it.code); put("name", it.name); put("description", it.description)
                put("start_date", it.startDate); put("end_date", it.endDate); put("usage_type", 1); put("usage_frequency", null)
                listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").forEach { day -> put("valid_on_$day", true) }
                put("min_order_quantity", null); put("min_order_value", it.minOrderValue); put("discount_value", it.discountValue)
                put("discount_percentage", it.discountPercentage); put("type", it.type); put("voucher_code", it.voucherCode)
                put("is_active", true); put("can_be_combined", false); put("image", null)
            }
        })
    }

    private fun searchPromotion(c: Call): Any {
        checkMerchant(c.intParam("merchant"))
        store(c.param("store"))
        val promotion = promotion(c.param("code"))
        return mapOf(
            "name" to promotion.name,
            "description" to promotion.description,
            "application" to mapOf("variants" to freeItems(promotion).map { mapOf("name" to it.name, "price" to it.price, "main_photo_url" to null) })
        )
    }

    // Previews and orders

    /** One cart line: its unit price is the variant's plus its modifiers' (price times value). */
    internal class Line(val variant: Variant, val quantity: Int, val notes: String, val modifiers: List<Pair<Modifier, Int>>) {
        val subtotal = ((variant.unitPrice + modifiers.sumOf { (m, n) -> m.price * n }) * quantity).round2()
    }

    /**
     * The totals of a cart body as Cart.toJSON sends it: merchant, store, type, items [{variant: code, quantity,
     * notes, modifiers: [{code, value}]}], promotion or payment_vouchers, and for delivery latitude and longitude.
     * Refuses an unknown store, an empty cart, items that can't be ordered and an invalid promotion.
     */
    internal inner class Bill(val body: Map<String, Any?>, val delivery: Boolean) {
        val store = run { checkMerchant(body.int("merchant")); store(body.text("store")) }
        val type = body.int("type")?.takeIf { it in 1..4 && (it == 1) == delivery }
            ?: throw Rejected(400, "Order type ${body["type"]} is not valid here.", "invalid_order_type")
        val lines = lines((body["items"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>())
        val subtotal = lines.sumOf { it.subtotal }.round2()
        val promotion = body.text("promotion")?.takeIf { it.isNotEmpty() }?.let { promotion(it) }
        val voucher = body.text("payment_vouchers")?.let { code ->
            data.promotions.firstOrNull { it.voucherCode == code } ?: promotion(code)
        }
        val discount = discount(promotion)
        val distanceKm = if (!delivery) 0.0 else {
            val lat = body.double("latitude") ?: throw Rejected(400, "latitude and longitude are required.", "invalid_location")
            val lng = body.double("longitude") ?: throw Rejected(400, "latitude and longitude are required.", "invalid_location")
            distanceKm(lat, lng, store.latitude, store.longitude).also {
                if (it > store.deliveryRadiusKm) throw Rejected(400, "${store.name} does not deliver this far.", "out_of_delivery_range")
            }
        }
        val deliveryFee = if (delivery) deliveryFee(distanceKm) else 0.0
        /** Prices include tax, as the app's screens read it (inclusive_tax): its share of what the items cost. */
        val tax = ((subtotal - discount) * data.taxRate / (1 + data.taxRate)).round2()
        val total = (subtotal - discount + deliveryFee).round2()
        val payments = voucher?.let {
            listOf(mapOf("value" to minOf(discount(it), total), "voucher_code" to body.text("payment_vouchers"), "expiration_time" to null))
        }.orEmpty()

        private fun lines(items: List<Map<*, *>>): List<Line> {
            if (items.isEmpty()) throw Rejected(400, "The cart is empty.", "empty_cart")
            val invalid = mutableListOf<String>()
            val lines = items.mapNotNull { item ->
                val variant = data.variant(item["variant"])
                val modifiers = (item["modifiers"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                    .map { data.modifier(it["code"]) to (it.int("value") ?: 1) }
                val quantity = item.int("quantity") ?: 1
                val orderable = variant != null && !variant.outOfStock && type in variant.orderTypes && quantity > 0 &&
                    modifiers.all { (m, _) -> m != null && !m.outOfStock && m.id in variant.modifiers }
                if (orderable) Line(variant!!, quantity, item["notes"] as? String ?: "", modifiers.map { it.first!! to it.second })
                else null.also { invalid += variant?.code ?: item["variant"].toString() }
            }
            if (invalid.isNotEmpty()) throw Rejected(400, "Some items can't be ordered.", "invalid_items", invalidItems = invalid)
            return lines
        }

        private fun discount(promotion: Promotion?): Double {
            promotion ?: return 0.0
            promotion.minOrderValue?.let {
                if (subtotal < it) throw Rejected(400, "${promotion.code} needs an order of $it or more.", "invalid_promotion",
                    promotionErrors = listOf("${promotion.code} needs an order of $it or more."))
            }
            val value = promotion.discountPercentage?.let { subtotal * it / 100 } ?: promotion.discountValue ?: 0.0
            return minOf(value, subtotal).round2()
        }

        fun previewJson() = buildMap {
            put(if (delivery) "sub_total" else "subtotal", subtotal)
            put("delivery_fee", deliveryFee)
            put("delivery_surcharge", 0.0)
            // The summary adds the fees and takes the discount off this total itself.
            put("total", subtotal)
            put("discount_value", discount)
            put("inclusive_tax", tax)
            put("payments", payments)
            put("free_items", freeItems(promotion).map { mapOf("name" to it.name, "price" to it.price, "main_photo_url" to null) })
            if (!delivery) put("immediate_order_settings", mapOf("preparation_time" to data.preparationMinutes))
        }
    }

    internal fun deliveryFee(km: Double) = (data.deliveryBaseFee + data.deliveryFeePerKm * km).round2()

    /** A created order. Payments made through a gateway stay pending: only markPaid sets one paid. */
    internal inner class Order(val id: Int, private val bill: Bill, val created: Long) {
        val number = "%s-%05d".format(bill.store.code, id)
        val type get() = bill.type
        var status = 1
            private set
        var paymentStatus = 1
        var paymentMethod: Int? = null
            private set
        var expectedTenderAmount: Double? = null
        private val payments = bill.payments.toMutableList()
        private val logs = mutableListOf<Map<String, Any?>>()

        fun moveTo(value: Int) {
            status = value
            logs += mapOf("action" to value, "notes" to null, "created" to System.currentTimeMillis() / 1000)
        }

        /** A cash order is taken at once; any other waits for its payment. */
        fun choosePayment(method: Int?) {
            if (method != null && method !in bill.store.paymentMethods) {
                throw Rejected(400, "Payment method $method is not enabled at ${bill.store.name}.", "invalid_payment_method")
            }
            paymentMethod = method
            moveTo(if (method == 1) 2 else 1)
        }

        fun requestPayment(ttlSeconds: Long, value: Double? = null) {
            payments += mapOf("value" to (value ?: bill.total), "voucher_code" to null, "expiration_time" to System.currentTimeMillis() / 1000 + ttlSeconds)
        }

        private fun time(key: String) = bill.body.text(key)?.let {
            runCatching { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }.getOrNull()
        }?.atZone(ZoneId.systemDefault())?.toEpochSecond()

        fun json(): Map<String, Any?> = buildMap {
            val body = bill.body
            val ready = created + data.preparationMinutes * 60L
            put("id", id)
            put("number", number)
            put("delivery_fee", bill.deliveryFee)
            put("delivery_surcharge", 0.0)
            put("takeaway_fee", 0.0)
            put("discount_value", bill.discount)
            put("grandTotal", bill.total)
            put("items", bill.lines.mapIndexed { i, line ->
                mapOf(
                    "id" to id * 100 + i, "notes" to line.notes, "subtotal" to line.subtotal, "quantity" to line.quantity,
                    "from_promotion" to false, "item_discount_value" to 0.0,
                    "order_discount_value" to (bill.discount * line.subtotal / bill.subtotal).round2(),
                    "variant" to mapOf("id" to line.variant.id, "code" to line.variant.code, "display_name" to line.variant.name),
                    "modifiers" to line.modifiers.mapIndexed { j, (m, n) ->
                        mapOf("id" to (id * 100 + i) * 10 + j, "value" to n, "modifier" to mapOf("code" to m.code, "name" to m.name, "price" to m.price))
                    }
                )
            } + freeItems(bill.promotion).mapIndexed { i, v ->
                mapOf(
                    "id" to id * 100 + 50 + i, "notes" to "", "subtotal" to 0.0, "quantity" to 1, "from_promotion" to true,
                    "item_discount_value" to v.price, "order_discount_value" to 0.0,
                    "variant" to mapOf("id" to v.id, "code" to v.code, "display_name" to v.name), "modifiers" to emptyList<Any>()
                )
            })
            put("serviceCharge", 0.0)
            put("store_code", bill.store.code)
            put("store_phone", bill.store.phone)
            put("store_address", bill.store.address)
            put("storeName", bill.store.name)
            put("tax", 0.0)
            put("total", bill.subtotal)
            put("tableNumber", body.text("table_number") ?: "")
            put("notes", body.text("notes") ?: "")
            put("channel", body.int("channel"))
            put("deliveryStatus", if (type == 1) 0 else null)
            put("expected_tender_amount", expectedTenderAmount)
            put("created", created)
            put("paymentMethod", paymentMethod)
            put("paymentStatus", paymentStatus)
            put("stamps_earned", 0)
            put("stamps_remaining", null)
            put("type", type)
            put("queueNumber", "%03d".format(id))
            put("delivery_info", if (type != 1) null else mapOf(
                "estimated_arrival_time" to (time("requested_arrival_time") ?: (ready + (bill.distanceKm * 4 * 60).toLong())),
                "recipient_name" to body.text("recipient_name"),
                "recipient_phone" to body.text("recipient_phone"),
                "notes" to (body.text("delivery_notes") ?: ""),
                "latitude" to body.double("latitude"),
                "longitude" to body.double("longitude"),
                "address" to (body.text("address") ?: "")
            ))
            put("pickup_data", if (type != 4) null else (time("pickup_time") ?: ready).let {
                mapOf("scheduled_pickup_time" to time("pickup_time"), "expected_start_pickup_time" to it, "expected_end_pickup_time" to it + 600)
            })
            put("payments", payments)
            put("statusText", listOf("", "Pending Payment", "New", "Open", "Accepted", "Completed", "Canceled")[status])
            put("address", body.text("address"))
            put("status", status)
            put("promotions", listOfNotNull(bill.promotion).map {
                mapOf("promotion" to mapOf("code" to it.code, "name" to it.name), "value" to bill.discount)
            })
            put("logs", logs)
            put("metadata", mapOf("expiration_timestamp" to if (status == 1) created + 900 else null))
            put("payment_error_messages", emptyList<Any>())
            put("merchant", mapOf("id" to data.merchant))
            put("store", mapOf("merchant_id" to data.merchant))
            put("sequence_number", id)
            put("delivery_fee_discount_value", 0.0)
            put("schedule_type", body.int("schedule_type"))
            put("inclusive_tax", bill.tax)
        }
    }

    private fun create(body: Map<String, Any?>, delivery: Boolean): Any {
        val order = Order(orders.size + 1, Bill(body, delivery), System.currentTimeMillis() / 1000)
        order.choosePayment(body.int("payment_method"))
        order.expectedTenderAmount = body.double("expected_tender_amount")
        orders += order
        return order.json()
    }

    /** An order by its number, or by its id when a number is sent. */
    internal fun order(key: Any?): Order =
        orders.firstOrNull { if (key is Number) it.id == key.toInt() else it.number == key }
            ?: throw Rejected(404, "Order $key not found.", "invalid_order")

    /** The order named by "number" or "order" that still waits for its payment, by one of these methods if given. */
    private fun unpaid(body: Map<String, Any?>, methods: IntRange? = null) = order(body["number"] ?: body["order"]).also {
        if (it.paymentStatus != 1 || it.status == 6) throw Rejected(400, "Order ${it.number} is not awaiting payment.", "invalid_order")
        if (methods != null && it.paymentMethod !in methods) {
            throw Rejected(400, "Order ${it.number} is not paid through this gateway.", "invalid_payment_method")
        }
    }

    private fun fetchOrders(c: Call): Any {
        val merchant = c.query["merchant"]?.toIntOrNull()
        val mine = if (merchant == null || merchant == data.merchant) orders else emptyList()
        return mapOf("orders" to mine.reversed().map { it.json() })
    }

    private fun paymentSettings(c: Call): Any {
        val methods = store(c.param("store")).paymentMethods
        c.intParam("order_type")
        c.intParam("channel")
        val keys = listOf("cash", "ovo", "gopay", "link_aja", "shopee", "bca_va", "mandiri_va", "bni_va", "bri_va", "credit_card")
        return mapOf("settings" to keys.mapIndexed { i, key -> "${key}_enabled" to (i + 1 in methods) }.toMap())
    }

    private fun changePaymentMethod(body: Map<String, Any?>, delivery: Boolean): Any {
        val order = unpaid(body)
        if ((order.type == 1) != delivery) throw Rejected(400, "Order ${order.number} is changed through the other endpoint.", "invalid_order")
        order.choosePayment(body.int("payment_method") ?: throw Rejected(400, "payment_method is required."))
        order.expectedTenderAmount = body.double("expected_tender_amount")
        return mapOf("order" to order.json())
    }

    private fun cancel(c: Call): Any {
        val order = order(c.body["order"])
        if (order.status !in 1..2) throw Rejected(400, "Order ${order.number} can no longer be canceled.", "invalid_order")
        order.moveTo(6)
        return mapOf("order" to order.json())
    }

    private companion object {
        /** The card brands the card page tokenizes (FiservCreditCardType names). */
        val CARD_TYPES = listOf("VISA", "MASTERCARD", "JCB", "UNIONPAY", "AMERICAN_EXPRESS")

        /** PaymentMethod ids of the Xendit gateways: BCA, Mandiri, BNI, BRI virtual accounts; OVO, GoPay, LinkAja, ShopeePay. */
        val VIRTUAL_ACCOUNTS = 6..9
        val E_WALLETS = 2..5
    }

    /** A card payment taken on the gateway's page: requested, not made. */
    internal fun payByCard(number: String) = unpaid(mapOf("number" to number)).requestPayment(ttlSeconds = 900)

    /** A paid order that waited for its payment is taken. */
    internal fun markPaid(number: String) {
        val order = order(number)
        order.paymentStatus = 2
        if (order.status == 1) order.moveTo(2)
    }
}
