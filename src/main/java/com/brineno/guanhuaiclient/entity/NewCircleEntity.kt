/*
 * A class without properties or methods; every instance is empty.
 */
package com.brineno.guanhuaiclient.entity

class NewCircleEntity
