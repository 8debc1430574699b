/*
 * Class without fields; instances hold no data and differ only by identity.
 */
package com.brineno.guanhuaiclient.entity

class BusinessClearLocalCartEvent
