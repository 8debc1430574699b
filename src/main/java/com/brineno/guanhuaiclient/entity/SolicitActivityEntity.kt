package com.brineno.guanhuaiclient.entity

class SolicitActivityEntity
