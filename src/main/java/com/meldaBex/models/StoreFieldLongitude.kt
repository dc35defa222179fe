/*
 * Singleton property object that reads and writes Store.longitude as Double.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldLongitude : KMutableProperty1<Store, Double> by Store::longitude
