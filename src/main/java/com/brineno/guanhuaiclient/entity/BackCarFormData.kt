package com.brineno.guanhuaiclient.entity

/**
 * Numbers such as addOilNum and the mileages are kept as strings, and dates are yyyy-MM-dd HH:mm
 * text. startImgs and endImgs join several image ids with commas. importantLevel runs from 0 to 3.
 */
data class BackCarFormData(
    /**
     * userId : 101
     * carList : [{"carModel":"五菱宏光","carNo":"豫B12345","isBackFull":1},{"carModel":"比亚迪","carNo":"豫Z12345","isBackFull":1}]
     * importantLevel : 0
     * useCarDate : 2023-11-04 10:00
     * backDate : 2023-11-06 11:00
     * addOilNum : 20
     * startMileage : 5000
     * endMileage : 5010
     * remark : 9.15号归还
     * ownDeptCode : 52019001
     * deptCode : 80012003
     * deptName : 分行采购部
     */

    val userId: Int,
    val userName: String,
    val carList: List<CarInfo>,
    val importantLevel: Int,          //紧急程度:0一般；1紧急；2重要；3重要且紧急；
    val useCarDate: String,           //用车时间	yyyy-MM-dd HH:mm
    val backDate: String,             //归还时间	yyyy-MM-dd HH:mm
    val addOilNum: String,            //加油数量
    val startMileage: String,         //公里数
    val endMileage: String,           //公里数
    val startImgs: String,            //格式:多个图片id，通过逗号分割
    val endImgs: String,              //格式:多个图片id，通过逗号分割
    val remark: String,
    val ownDeptCode: String,
    val deptCode: String,
    val deptName: String
)
