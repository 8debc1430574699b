package com.brineno.guanhuaiclient.entity

/**
 * 创建出差申请
 */
data class CarFormData(
  //重要程度
  val importantLevel : Int,
  //申请人ID
  val userId  :Int,
  //申请人姓名
  val userName :String,
  //车辆信息
  val carList :List<CarInfo>,
  //同行人信息
  val accompanyUserList :List<AccompanyUserList>,
  //开始时间
  val startDate :String,
  //结束时间
  val backDate :String,
  //自己所在公司
  val ownDeptCode :String,
  //申请人所在部门
  val deptCode :String,

  val deptName:String,
  //事由
  val reason :String,
  //目的地
  val destination :String
  )
