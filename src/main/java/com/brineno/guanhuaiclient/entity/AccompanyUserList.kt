package com.brineno.guanhuaiclient.entity

// 同行人信息
class AccompanyUserList
