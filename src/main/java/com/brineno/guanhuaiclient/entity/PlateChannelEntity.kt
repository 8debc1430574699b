package com.brineno.guanhuaiclient.entity

/**
 * 板块下的频道
 */
data class PlateChannelEntity(
    val plateId: Int = 0,//节目流程配置id
    val topPic: String? = null,//配置专区+分类的头图地址
    val topPicHideText: String? = null,//头图是否隐藏文字 1 隐藏文字 默认0
    val channelId: String? = null,//频道id
    val tag: String? = null,//专区定制子标签
    val processId: Int = 0,//专区流程id
    val hideText: String? = null,//视图隐藏文字 1 隐藏文字 默认0
    val channelType: String? = null,//频道配置类型 C1 /C2-C10 VOD
    val channelH5: String? = null,
    val viewContentTitle: String? = null,
    val originalChannel: String? = null,//原频道
    val isTransfer: Int = 0,//1 转流 0 未转流
    val transferColumnType: String? = null,//转流的栏目type
    val cityCode: String? = null,//城市编码
    val cityName: String? = null,//城市名称
    val viewCode: String? = null,//视图编码
    val viewSort: Int = 0,//视图序号
    val userId: String? = null,//用户id
    val instanceId: String? = null,//专区实例id
    val zoneProcessId: Int = 0,//专区流程id
    val channelRange: String? = null,//频道范围
    val updateData: String? = null,//更新数据使用
    val isAuthShow: Boolean = false,//是否授权展示
    var isChecked: Boolean = false,//选中状态
    val columnId: Int? = null,//新闻栏目id
    val channelName: String? = null,
    val chooseStyle: String? = null,
    val columnH5: String? = null,
    val isFirstOpen: Int = 0,
    val isShow: Int = 0,//1 栏目前加"最新"
    val isxq: Boolean = false//单栏目频道
)
