/*
 * Class without members; constructing it needs no arguments and stores nothing.
 */
package com.brineno.guanhuaiclient.entity

class BusinessShowCartEvent
