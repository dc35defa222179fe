/*
 * Singleton property object that reads and writes the nullable Store.postalCode.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldPostalCode : KMutableProperty1<Store, String?> by Store::postalCode
