package com.brineno.guanhuaiclient.entity

// Data of ApiService.getMyContent.
class ContestBaseForMoveData
