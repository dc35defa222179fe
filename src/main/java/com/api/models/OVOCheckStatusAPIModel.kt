package com.api.models

/** Only the success of the OVO status check is used; no field of its body is read. */
class OVOCheckStatusAPIModel
