/*
 * Writes variant–availability-group links with the BaseDao operations only.
 */
package com.jalraNix.models.variants

import androidx.room.Dao
import com.jalraNix.utils.BaseDao

@Dao
interface VariantWithAvailabilityGroupDao : BaseDao<VariantAvailabilityGroupCrossRef>
