/*
 * Hands a successfully parsed promotion straight to the callback.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PromotionAPIModel

internal fun cartSearchPromoSuccess(callback: Sync.Callback<PromotionAPIModel>, model: PromotionAPIModel) =
        callback.onSuccess(model)
