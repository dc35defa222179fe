package com.api.models

/**
 * Body of the store sync, nearby and for-delivery calls. tags is present only when asked for.
 */
data class OmniStoreAPIModelList(
    val stores: List<OmniStoreAPIModel>,
    val tags: List<StoreTagAPIModel>?
)
