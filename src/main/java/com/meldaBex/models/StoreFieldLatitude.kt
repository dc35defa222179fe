/*
 * Singleton property object that reads and writes Store.latitude as Double.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldLatitude : KMutableProperty1<Store, Double> by Store::latitude
