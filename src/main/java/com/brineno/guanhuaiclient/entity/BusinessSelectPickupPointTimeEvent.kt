/*
 * Holds three read-only strings, dateString, date and time, stored exactly as passed.
 */
package com.brineno.guanhuaiclient.entity

class BusinessSelectPickupPointTimeEvent(val dateString:String,val date:String,val time:String)
