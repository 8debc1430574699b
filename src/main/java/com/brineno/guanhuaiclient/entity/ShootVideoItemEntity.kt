package com.brineno.guanhuaiclient.entity

class ShootVideoItemEntity
