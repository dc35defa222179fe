/*
 * Singleton property object that reads and writes Store.isAvailableForDelivery by delegation.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldIsAvailableForDelivery : KMutableProperty1<Store, Boolean> by Store::isAvailableForDelivery
