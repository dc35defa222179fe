// Stand-in for the delivery fleet server, which can't be had here: the endpoints of com.api.services.FleetApiService
// under fleet/api/, answered from stub-data.json and the ordering stand-in's orders.
package stubs

class Fleet(private val server: StubServer, private val ordering: Ordering) {

    private val data = server.data

    val routes: Map<String, (Call) -> Any?> = mapOf(
        "POST deliveries/preview/" to ::preview,
        "POST deliveries/info/" to ::info,
        "POST deliveries/retry/" to { c -> delivery(c); emptyMap<String, Any>() }
    )

    /**
     * The quote of the given store, or with include_other_stores of the nearest store, to the destination; the price
     * is null when the store does not deliver that far.
     */
    private fun preview(c: Call): Any {
        val lat = c.body.double("destination_latitude") ?: throw Rejected(400, "destination_latitude is required.")
        val lng = c.body.double("destination_longitude") ?: throw Rejected(400, "destination_longitude is required.")
        val near = data.stores.map { it to distanceKm(lat, lng, it.latitude, it.longitude) }
        val (store, km) = near.firstOrNull { it.first.code == c.body.text("store") }
            ?: near.takeIf { c.body["include_other_stores"] == true }?.minByOrNull { it.second }
            ?: throw Rejected(400, "Store ${c.body["store"]} not found.", "invalid_store")
        return mapOf("internal" to mapOf("price" to if (km <= store.deliveryRadiusKm) ordering.deliveryFee(km) else null))
    }

    /** A delivery order by its id; not one that is canceled. */
    private fun delivery(c: Call) = ordering.order(c.body["order"]).also {
        if (it.type != 1 || it.status == 6) throw Rejected(400, "Order ${it.number} has no delivery.", "invalid_order")
    }

    /** A driver is on the way once the order is taken (status new or later); before that every field is null. */
    private fun info(c: Call): Any {
        val order = delivery(c)
        val taken = order.status >= 2
        return mapOf(
            "live_tracking_url" to if (taken) "${server.url}fleet/track/${order.number}" else null,
            "driver_name" to if (taken) data.driverName else null,
            "driver_phone" to if (taken) data.driverPhone else null,
            "driver_picture_url" to null
        )
    }
}
