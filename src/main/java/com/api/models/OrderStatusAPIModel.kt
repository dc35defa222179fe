package com.api.models

/** Only the success of the status call is used; no field of its body is read. */
class OrderStatusAPIModel
