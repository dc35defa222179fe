/*
 * Singleton property object that reads and writes the nullable Store.phone.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldPhone : KMutableProperty1<Store, String?> by Store::phone
