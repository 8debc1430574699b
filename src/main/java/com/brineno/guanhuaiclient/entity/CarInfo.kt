package com.brineno.guanhuaiclient.entity

// 车辆信息
class CarInfo
