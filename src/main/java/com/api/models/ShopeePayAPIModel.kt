package com.api.models

/** Only the success of the ShopeePay request is used; no field of its body is read. */
class ShopeePayAPIModel
