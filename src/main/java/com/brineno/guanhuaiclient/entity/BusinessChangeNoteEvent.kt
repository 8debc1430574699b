/*
 * Holds one immutable note string; the class adds no checks or behavior.
 */
package com.brineno.guanhuaiclient.entity

class BusinessChangeNoteEvent(val note:String)
