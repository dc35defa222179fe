/*
 * Stores products as Realm objects and keeps them in step with API responses. The `from` overloads
 * first look up any stored rows, then pass each response to `save` inside one blocking write.
 * `save` either updates the live copy of a stored row or builds and inserts a new one.
 * `deactivate` marks every product inactive, and `save` sets `isActive` back to true, so running
 * deactivate and then `from` leaves only the received products active. Methods that are given no
 * realm open their own.
 */
package com.meldaBex.models

import com.OmniCore
import com.OrderType
import com.api.models.ProductAPIModel
import com.meldaBex.utils.all
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.Realm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class Product : RealmObject {
  @PrimaryKey
  var id: Int = 0
  var name: String? = ""
  var code: String? = ""
  var displayName: String? = null
  var minPrice: Float = 0.0f
  var maxPrice: Float = 0.0f
  var image: String? = null
  var thumbnail: String? = null
  var position: Int = 0
  var defaultVariant: Int? = null
  var packagedProduct: Int? = null
  var description: String = ""
  var markdownDescription: String = ""
  var merchantId: Int = 0
  var isActive: Boolean = true
  var variants: RealmList<Variant> = realmListOf()
  var photos: RealmList<ProductPhoto> = realmListOf()

  /**
   * Markdown text wins whenever it is non-empty; otherwise the plain description is returned.
   */
  val displayedDescription: String
    get() = if (markdownDescription.isEmpty()) description else markdownDescription

  fun getDefaultVariantObject(): Variant? =
    defaultVariant?.let { Variant.byId(it) }

  /**
   * Returns the first stored product whose packagedProduct equals this product's id, or null if
   * there is none.
   */
  fun getAlaCarteProduct(): Product? {
    val realm = openMeldaBex()
    return realm.query<Product>("packagedProduct == $id").first().find()
  }

  companion object {
    fun byId(id: Int, realm: Realm? = null): Product? {
      val r = realm ?: openMeldaBex()
      return r.query<Product>("id == $id").first().find()
    }

    fun byIds(ids: List<Int>, realm: Realm? = null): RealmResults<Product> {
      val r = realm ?: openMeldaBex()
      val idsString = ids.joinToString(", ")
      return r.query<Product>("id IN {$idsString}")
        .sort("position", Sort.ASCENDING)
        .find()
    }

    /**
     * A product matches through any of its variants that is active, in at least one group, and
     * available for the order type: delivery, or dine-in for every other type. The product itself
     * must be active, have a null packagedProduct, a non-null defaultVariant, and a displayName
     * containing key, ignoring case.
     */
    fun searchByKey(key: String, realm: Realm?, orderType: OrderType): List<Product> {
      val r = realm ?: openMeldaBex()

      val query = r.query<Variant>(
        "isActive == $0 AND product != $1 AND product.isActive == $2" +
        " AND product.displayName CONTAINS[c] $3" +
        " AND product.packagedProduct == $4" +
        " AND product.defaultVariant != $5",
        true, null, true, key, null, null,
      ).find()

      val filtered = when (orderType) {
        OrderType.DELIVERY -> query.query("availableForDelivery == $0", true).find()
        else -> query.query("availableForDineIn == $0", true).find()
      }

      // Sorting by position before distinctBy gives one entry per product in position order; two
      // matching variants of product 7 yield product 7 once.
      return filtered.filter { it.groups.isNotEmpty() }
        .sortedBy { it.product?.position }
        .map { it.product!! }
        .distinctBy { it.id }
    }

    fun deactivate(realm: Realm? = null) {
      val r = realm ?: openMeldaBex()
      r.writeBlocking {
        all(Product(), r).forEach { product ->
          findLatest(product)?.isActive = false
        }
      }
      // Only a realm opened here is closed; a caller's realm stays open.
      realm ?: r.close()
    }

    fun from(responses: List<ProductAPIModel>, merchantId: Int, realm: Realm? = null) {
      val products = mutableListOf<Product>()
      val r = realm ?: openMeldaBex()
      // Stored rows are fetched in one query before the write and keyed by id, so save can tell
      // updates from inserts.
      val existingProducts = byIds(responses.map { it.id }, r).associateBy { it.id }

      r.writeBlocking {
        responses.forEach { response ->
          products.add(save(this, response, merchantId, existingProducts[response.id]))
        }
      }
      realm ?: r.close()
    }

    fun from(response: ProductAPIModel, merchantId: Int, realm: Realm? = null) {
      val r = realm ?: openMeldaBex()
      val product = byId(response.id, r)
      r.writeBlocking {
        save(this, response, merchantId, product)
      }
      realm ?: r.close()
    }

    private fun save(realm: MutableRealm, response: ProductAPIModel, merchantId: Int, existingProduct: Product?): Product {
      val core = OmniCore.getInstance()
      // findLatest turns the fetched object into this transaction's writable instance; a new
      // Product stays unmanaged until copyToRealm below.
      val product = existingProduct?.let { realm.findLatest(it)!! } ?: Product().apply {
        id = response.id
      }

      with(product) {
        name = response.name
        displayName = response.displayName
        minPrice = response.minPrice
        maxPrice = response.maxPrice
        position = response.position
        defaultVariant = response.defaultVariant
        packagedProduct = response.packagedProduct
        description = response.description
        markdownDescription = response.markdownDescription ?: ""
        code = response.code
        this.merchantId = merchantId
        isActive = true
      }

      // Values starting with http are kept as they are; other paths get the base URL, minus its
      // last five characters, put in front. A null value leaves the stored field unchanged.
      response.image?.let { image ->
        product.image = if (image.startsWith("http")) image
          else core.baseUrl.dropLast(5) + image
      }

      response.thumbnail?.let { thumbnail ->
        product.thumbnail = if (thumbnail.startsWith("http")) thumbnail
          else core.baseUrl.dropLast(5) + thumbnail
      }

      // Only new objects are inserted; an existing one has already been edited in place.
      if (existingProduct == null) {
        realm.copyToRealm(product)
      }

      return product
    }
  }
}
