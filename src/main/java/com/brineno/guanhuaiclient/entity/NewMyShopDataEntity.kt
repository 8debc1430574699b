package com.brineno.guanhuaiclient.entity

class NewMyShopDataEntity
