package com.tormerio.android.api.models

// The ordering API's answers that the app's older promotion copy (models.promotions) reads: the ordering core's
// classes.

typealias PromotionApiModelV2 = com.api.models.PromotionApiModelV2

typealias PromotionApiModels = com.api.models.PromotionApiModels

typealias OmniSearchVoucherApiModel = com.api.models.OmniSearchPromotionApiModel
