package com.dalrotia.client.net

/**
 * Declares no members, so an implementing class must provide nothing.
 */
interface ApiService
