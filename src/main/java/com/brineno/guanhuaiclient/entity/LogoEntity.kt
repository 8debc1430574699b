package com.brineno.guanhuaiclient.entity

// Data of ApiService.configApp.
class LogoEntity
