// Stand-in for the ordering and delivery servers, which can't be had here: the seed data that the stand-in keeps in
// memory, read from stub-data.json on the class path.
package stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The merchant, its stores, menu and promotions, the tokens expected and the rates answers are computed with. */
class StubData(
    val merchant: Int,
    val omniToken: String,
    val fleetToken: String,
    val taxRate: Double,
    val deliveryBaseFee: Double,
    val deliveryFeePerKm: Double,
    val preparationMinutes: Int,
    val driverName: String,
    val driverPhone: String,
    val tags: List<Tag>,
    val stores: List<Store>,
    val groups: List<Group>,
    val modifierGroups: List<ModifierGroup>,
    val modifiers: List<Modifier>,
    val products: List<Product>,
    val promotions: List<Promotion>,
    /** Orders made earlier: bodies as the app's checkout sends them, with their payment_method. */
    val orders: List<Map<String, Any?>> = emptyList()
) {
    class Tag(val id: Int, val groupId: Int?)

    /** day is the ISO weekday (Monday 1); a closed day has no times. */
    class Hours(val day: Int, val open: String? = null, val close: String? = null)

    class Store(
        val id: Int, val code: String, val name: String, val address: String, val phone: String, val postalCode: String,
        val latitude: Double, val longitude: Double, val regency: String, val province: String, val tagIds: List<Long>,
        val deliveryRadiusKm: Double, val requireTableAssignment: Boolean, val paymentMethods: List<Int>,
        val hours: List<Hours>
    )

    class Group(val id: Int, val name: String, val code: String, val position: Int, val type: Int, val parentId: Int? = null)

    class ModifierGroup(
        val id: Int, val name: String, val code: String, val type: Int, val minQuantity: Int?, val maxQuantity: Int?,
        val required: Boolean, val position: Int
    )

    class Modifier(
        val id: Int, val name: String, val code: String, val price: Double, val groupId: Int, val type: Int,
        val position: Int, val outOfStock: Boolean = false
    )

    class Product(
        val id: Int, val name: String, val code: String, val description: String, val position: Int,
        val groups: List<Int>, val variants: List<Variant>
    )

    /** orderTypes are OrderType ids; modifiers are modifier ids. */
    class Variant(
        val id: Int, val name: String, val code: String, val price: Double, val discountedPrice: Double? = null,
        val outOfStock: Boolean = false, val orderTypes: List<Int>, val modifiers: List<Int> = emptyList()
    ) {
        /** The price an order is charged. */
        val unitPrice get() = discountedPrice ?: price
    }

    /** A percentage or a fixed discount; freeItems are variant codes added to the order. Dates are "yyyy-MM-dd". */
    class Promotion(
        val id: Int, val code: String, val name: String, val description: String, val type: Int,
        val discountPercentage: Double? = null, val discountValue: Double? = null, val minOrderValue: Double? = null,
        val voucherCode: String? = null, val freeItems: List<String> = emptyList(),
        val startDate: String, val endDate: String
    )

    /** A store by its code, or by its id as the product detail sends it. */
    fun store(code: String?) = stores.firstOrNull { it.code == code || it.id.toString() == code }

    fun productOf(variant: Variant) = products.first { variant in it.variants }

    /** A variant by its code, or by its id when the request sends a number. */
    fun variant(key: Any?) = products.flatMap { it.variants }.firstOrNull {
        if (key is Number) it.id == key.toInt() else it.code == key
    }

    fun modifier(code: Any?) = modifiers.firstOrNull { it.code == code }

    companion object {
        fun load(resource: String = "/stub-data.json"): StubData {
            val text = StubData::class.java.getResourceAsStream(resource)!!.use { it.readBytes().decodeToString() }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return moshi.adapter(StubData::class.java).lenient().fromJson(text)!!
        }
    }
}
