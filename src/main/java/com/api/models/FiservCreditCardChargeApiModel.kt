package com.api.models

/** Only the success of a card charge is used; no field of its body is read. */
class FiservCreditCardChargeApiModel
