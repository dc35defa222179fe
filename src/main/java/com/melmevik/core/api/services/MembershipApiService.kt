package com.melmevik.core.api.services

/**
 * Membership calls of the loyalty API. No code calls one through this service yet: the app
 * reads memberships through its own API.
 */
interface MembershipApiService
