/*
 * Holds the payment SDK's fixed settings: endpoint addresses built from one base address, request
 * parameters, the log tag, the user-agent text and user-facing messages. It also holds two lookup
 * tables that together turn a channel code into a servlet name.
 */
package com.symetor.ccbnetpay;

import java.util.HashMap;
import java.util.Map;

/**
 * 常量类
 */
public class Constant {
	public static final String ALIAPP_PACKAGE_NAME = "com.eg.android.AlipayGphone";//支付宝的包名
	public static final String CCBAPP_PACKAGE_NAME = "com.chinamworld.main";//建行APP的包名
	// 正式环境
	public static final String bankURL = "https://ibsbjstar.symetor.com.cn";
	/**
	 * Both endpoints are built from bankURL, so changing it moves the payment page and the SDK
	 * check together.
	 */
	public static final String URL = bankURL + "/CCBIS/B2CMainPlat_00";
	public static final String sdkCheckURL = bankURL + "/CCBIS/ccbMain";

	/** ***********其他标识常量*************** **/
	// 是否输出LOG
	public static final boolean LOG = false;
	/** B2CMainPlat_00 **/
	public static final String HTTP_PUB_PARAM = "SERVLET_NAME=B2CMainPlat_00&CCB_IBSVersion=V6&PT_STYLE=3";
	public static final String TAG = "CCB_SDK_LOG";
	public static final String SDK_VERSION = "2.4.0";
	public static final String APP_TYPE = "1";
	// 银联支付环境模式
	public static final String UNION_SERVER_MODE = "00";
	/**
	 * Built from SDK_VERSION, so it reads "CCBSDK/2.4.0" and changes whenever the version does.
	 */
	public static final String USERAGENT = "CCBSDK/" + SDK_VERSION;

	public static final String ERR_CODE = "-1";
	public static final String H5PAY_CONFIG = "打开支付页面失败，请确认AndroidManifest.xml中是否已注册CcbH5PayActivity。";
	public static final String TRANS_MESSAGE_REMIND = "交易结果请以服务端通知为准。";
	/**
	 * Maps a channel code to a key of SERVLET_NAME_Map. For example, "P1_52" gives "P1_2", which
	 * SERVLET_NAME_Map turns into "B2CMainPlat_02_EPAY". A code that is not listed gives null from
	 * get.
	 */
	public static Map<String, String> CHANNEL_Map = new HashMap<String, String>(){
		{
			put("P1_51", "P1");
			put("P1_52", "P1_2");
			put("P1_53", "P1_3");
			put("P1_54", "P1_4");
			put("P1_55", "P1_5");
			put("P1_56", "P1_6");
			put("P1_57", "P1_7");
			put("P1_58", "P1_8");
			put("P1_59", "P1_9");
			put("P1_60", "P1_10");
			put("P1_61", "P1_11");
			put("P1_62", "P1_12");
			put("P1_63", "P1_13");
		}
	};

	public static final boolean CCB_IS_FZ = false;
	/**
	 * Filled by the instance initializer of an anonymous HashMap subclass, so the put calls run
	 * once when the class is loaded.
	 */
	public static Map<String, String> SERVLET_NAME_Map = new HashMap<String, String>(){
		{
			put("P1", "B2CMainPlatP1_EPAY");
			put("P1_0", "B2CMainPlatP1_EPAY");
			put("P1_2", "B2CMainPlat_02_EPAY");
			put("P1_3", "B2CMainPlat_03_EPAY");
			put("P1_4", "B2CMainPlat_04_EPAY");
			put("P1_5", "B2CMainPlat_05_EPAY");
			put("P1_6", "B2CMainPlat_06_EPAY");
			put("P1_7", "B2CMainPlat_07_EPAY");
			put("P1_8", "B2CMainPlat_08_EPAY");
			put("P1_9", "B2CMainPlat_09_EPAY");
			put("P1_10", "B2CMainPlat_10_EPAY");
			put("P1_11", "B2CMainPlat_11_EPAY");
			put("P1_12", "B2CMainPlat_12_EPAY");
			put("P1_13", "B2CMainPlat_02_EPAY");
			put("P1_T", "B2CMainPlat_T_EPAY");
		}
	};

}
