/*
 * Declares a class without members; every instance is equally empty.
 */
package com.brineno.guanhuaiclient.entity

class MeetingRoomResponse
