/*
 * Singleton property object that reads and writes the nullable Store.name.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldName : KMutableProperty1<Store, String?> by Store::name
