/*
 * Singleton property object that reads and writes Store.isActive by delegation.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldIsActive : KMutableProperty1<Store, Boolean> by Store::isActive
