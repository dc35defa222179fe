package com.meldaBex.models

import com.OrderLogStatus
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.FetchOrdersAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderDetailAPIModel
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class Order() : RealmObject {
  var expirationTimestamp: Long? = null
  var notes: String = ""
  var recipientName: String = ""
  var recipientPhone: String = ""

  public companion object {
    public suspend fun sync(callback: Sync.Callback<FetchOrdersAPIModel>) {
      try {
        val api = RetrofitInstance.ordersApiService()
        val response = api.fetch()
        if (response.isSuccessful) {
          val data = response.body()
          if (data != null) {
            val realm = openMeldaBex()
            // The list sync skips items; only the detail sync writes them.
            from(apiModels = data.orders, realm = realm, includeItems = false)
            realm.close()
            // Callbacks always run on the main thread.
            withContext(Dispatchers.Main) {
              Sync.onSuccess(callback, data)
            }
          }
        } else {
          withContext(Dispatchers.Main) {
            Sync.onResponseFailure(callback, response)
          }
        }
      } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
          Sync.onFailure(e, callback)
        }
      }
    }

    public suspend fun sync(number: String, callback: Sync.Callback<OrderDetailAPIModel>) {
      try {
        val api = RetrofitInstance.ordersApiService()
        val response = api.fetchDetails(number = number)
        if (response.isSuccessful) {
          val data = response.body()
          if (data != null) {
            val realm = openMeldaBex()
            realm.writeBlocking {
              from(realm = this, apiModel = data.order, includeItems = true)
            }
            realm.close()
            withContext(Dispatchers.Main) {
              Sync.onDetailSuccess(callback, data)
            }
          }
        } else {
          withContext(Dispatchers.Main) {
            Sync.onDetailResponseFailure(callback, response)
          }
        }
      } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
          Sync.onDetailFailure(e, callback)
        }
      }
    }

    public fun from(
      apiModels: List<OrderAPIModel>,
      realm: Realm? = null,
      includeItems: Boolean = false,
    ): List<Order> {
      val result = mutableListOf<Order>()
      val realmManager = realm ?: openMeldaBex()
      val orderIds = mutableSetOf<Int>()
      for (orderApiModel in apiModels) {
        orderIds.add(orderApiModel.id)
      }
      // All stored orders are loaded in one query before writing, so the per-order call below does
      // not look each one up separately.
      val dbOrders = byIds(realm = realmManager, ids = orderIds)
      val orderMapping = mutableMapOf<Int, Order>()
      for (dbOrder in dbOrders) {
        orderMapping[dbOrder.id] = dbOrder
      }

      realmManager.writeBlocking {
        for (orderApiModel in apiModels) {
          val order = from(
            realm = this,
            apiModel = orderApiModel,
            includeItems = includeItems,
            orderMapping = orderMapping,
          )
          result.add(order)
        }
      }

      // A caller-supplied realm belongs to the caller and stays open. Only a realm opened here is
      // closed.
      if (realm == null) {
        realmManager.close()
      }

      return result
    }

    public fun from(
      realm: MutableRealm,
      apiModel: OrderAPIModel,
      includeItems: Boolean = false,
      orderMapping: Map<Int, Order>? = null,
      ovoPhoneNumber: String = "",
    ): Order {
      var isNew = false
      // Without a mapping, each order falls back to its own byId lookup.
      val dbOrder = if (orderMapping != null) {
        orderMapping[apiModel.id]
      } else {
        byId(id = apiModel.id)
      }
      val order = if (dbOrder != null) {
        // The mapped order comes from a query outside this transaction, so it must be re-fetched
        // to be editable here. The !! throws if that order was deleted in the meantime.
        realm.findLatest(dbOrder)!!
      } else {
        Order().apply {
          isNew = true
          id = apiModel.id
        }
      }

      with(order) {
        number = apiModel.number
        total = apiModel.total
        grandTotal = apiModel.grandTotal
        discountValue = apiModel.discountValue ?: 0.0
        tax = apiModel.tax
        serviceCharge = apiModel.serviceCharge
        deliveryFee = apiModel.deliveryFee
        deliverySurcharge = apiModel.deliverySurcharge ?: 0.0
        takeawayFee = apiModel.takeawayFee ?: 0.0
        tableNumber = apiModel.tableNumber
        notes = apiModel.notes
        deliveryStatusValue = apiModel.deliveryStatus ?: 0
        tenderAmount = apiModel.expectedTenderAmount
        createdTimestamp = apiModel.created
        paymentMethodValue = apiModel.paymentMethod
        paymentStatusValue = apiModel.paymentStatus
        stampsEarned = apiModel.stampsEarned
        type = apiModel.type
        channel = apiModel.channel ?: 0
        storeName = apiModel.storeName
        storeCode = apiModel.storeCode
        storePhone = apiModel.storePhone
        storeAddress = apiModel.storeAddress
        status = apiModel.status

        // When pickup or delivery info is absent, the previously stored values stay as they were.
        if (apiModel.pickupInfo != null) {
          pickupTimestamp = apiModel.pickupInfo.scheduledPickupTime
        }
        if (apiModel.deliveryInfo != null) {
          deliveryTimestamp = apiModel.deliveryInfo.estimatedArrivalTime
          recipientName = apiModel.deliveryInfo.recipientName ?: ""
          recipientPhone = apiModel.deliveryInfo.recipientPhone ?: ""
          deliveryNotes = apiModel.deliveryInfo.notes
          deliveryInfoLatitude = apiModel.deliveryInfo.latitude ?: 0.0
          deliveryInfoLongitude = apiModel.deliveryInfo.longitude ?: 0.0
          deliveryInfoAddress = apiModel.deliveryInfo.address
        }

        // An empty number means keep the stored one.
        if (ovoPhoneNumber.isNotEmpty()) {
          this.ovoPhoneNumber = ovoPhoneNumber
        }

        val logs = apiModel.logs
        if (logs != null) {
          for (log in logs) {
            // When several logs are COMPLETED, the last one's notes and time are kept.
            if (log.action == OrderLogStatus.COMPLETED.id) {
              reciverName = log.notes ?: ""
              receiverTimestamp = log.created
            }
          }
        }

        val promotions = apiModel.promotions
        if (promotions != null && promotions.isNotEmpty()) {
          // Each pass overwrites the same fields, so the last promotion wins.
          for (promotion in apiModel.promotions) {
            promotionCode = promotion.promotion?.code
            promotionName = promotion.promotion?.name
            promotionValue = promotion.value ?: 0.0
          }
        }

        val payments = apiModel.payments
        if (payments != null && payments.isNotEmpty()) {
          // Only the last payment counts. A null expiration keeps the stored value.
          apiModel.payments.last().expirationTime?.let { paymentExpirationTimestamp = it }
        }

        // Assigned after the payments step, so a metadata expiration overrides the last payment's
        // expiration.
        apiModel.metadata?.expirationTimestamp?.let { paymentExpirationTimestamp = it }
      }

      val orderCopy = if (isNew) {
        // A new order is unmanaged until copied in. Only the managed copy is returned and used as
        // the items' parent.
        realm.copyToRealm(order)
      } else {
        order
      }

      if (includeItems) {
        val items = apiModel.items
        if (items != null) {
          OrderItem.from(realm, apiModels = items, order = orderCopy)
        }
      }

      return orderCopy
    }
  }
}
