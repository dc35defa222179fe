package com.api.models

/** Only the success of a delivery retry is used; no field of its body is read. */
class FleetOrderAPIModel
