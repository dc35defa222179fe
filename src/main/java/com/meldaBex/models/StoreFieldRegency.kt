/*
 * Singleton property object that reads and writes the nullable Store.regency.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldRegency : KMutableProperty1<Store, String?> by Store::regency
