package com.brineno.guanhuaiclient.entity

class ShootVideoListItem
