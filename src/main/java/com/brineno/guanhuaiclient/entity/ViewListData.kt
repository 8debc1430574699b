package com.brineno.guanhuaiclient.entity

class ViewListData
