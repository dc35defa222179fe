package com.tormerio.android.models.promotions

import com.jalraNix.utils.BaseDao
import java.util.Date

/**
 * The promotions table. Promotion is no Room entity, so Room does not generate this DAO: the given PromotionDao_Impl
 * is it, and TormeRioDatabase creates its table.
 */
abstract class PromotionDao : BaseDao<Promotion> {

    abstract fun all(): List<Promotion>

    /** Active promotions whose dates overlap now..inFuture. */
    abstract fun active(now: Date, inFuture: Date): List<Promotion>

    abstract fun get(promotionId: Int): Promotion?
}
