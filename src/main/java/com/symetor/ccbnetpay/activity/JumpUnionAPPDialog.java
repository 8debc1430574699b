/*
 * Full-screen activity that starts a payment through the UPPayAssistEx library, using the order
 * number passed in as "tn", and turns the library's reply into a result for CcbPayUtil. A
 * "success" reply triggers a follow-up query built from the "param" extra, and only that query's
 * answer chooses between sendSucResult and sendFailResult. Every other outcome, including errors,
 * goes through onSendMessage, which reports failure and closes the activity.
 */
package com.symetor.ccbnetpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.symetor.ccbnetpay.Constant;
import com.symetor.ccbnetpay.R;
import com.symetor.ccbnetpay.util.CcbPayUtil;
import com.symetor.ccbnetpay.util.HttpUtil;
import com.symetor.ccbnetpay.util.SdkLogUtil;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.json.JSONObject;

public class JumpUnionAPPDialog extends Activity {
	private Context context;
	private ImageView animationIV = null;

	/**
	 * Both fields are replaced in onCreate by the launching intent's extras, and become null if
	 * those extras are absent. onDestroy resets them to empty.
	 */
	private String tn = "";
	private String ylcx04Req = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		context = this;
		setContentView(R.layout.sdk_union_layout);
		tn = getIntent().getStringExtra("tn");
		ylcx04Req = getIntent().getStringExtra("param");

		SdkLogUtil.i(Constant.TAG, "---tn---" + tn + "---" + "ylcx04Req---" + ylcx04Req);
		animationIV = (ImageView) findViewById(R.id.progress_image);
		AnimationDrawable animationDrawable = (AnimationDrawable) animationIV.getDrawable();
		animationDrawable.start();

		try {
			// Checks that the payment library is present. If it is not, ClassNotFoundException
			// lands in the catch below, which reports the missing-library message.
			Class.forName("com.unionpay.UPPayAssistEx");
			SdkLogUtil.i(Constant.TAG, "---开始拉起云闪付APP或H5---");
			// The payment reply arrives later through onActivityResult. A non-zero return here
			// means the launch itself failed.
			int ret = UPPayAssistEx.startPay(context, null, null, tn, Constant.UNION_SERVER_MODE);
			SdkLogUtil.i(Constant.TAG, "---打开云闪付APP状态---" + ret);
			if (ret != 0){
				onSendMessage(getString(R.string.SDK_OPEN_PAGE_ERR));
			}
		} catch(Exception e){
			SdkLogUtil.i(Constant.TAG, "---银联SDK导入有误---" + e.getMessage());
			onSendMessage(getString(R.string.SDK_UNION_NOT_IMPORT));
		}
	}

	/** 发起银联支付结果查询请求 **/
	private void unionPayRound() {
		SdkLogUtil.i(Constant.TAG, "---YLCX04请求url---" + Constant.URL + "?" + ylcx04Req);
		HttpUtil.httpSendPost(Constant.URL, ylcx04Req, new HttpUtil.SendCallBack() {
			@Override
			public void onResult(String result) {
				SdkLogUtil.i(Constant.TAG, "---YLCX04查询结果---" + result);
				try {
					if(TextUtils.isEmpty(result)){
						onSendMessage(getString(R.string.SDK_TRANS_CONFIRM));
						return;
					}
					// paramReplace rewrites the raw response before it is parsed. A parse failure
					// falls to the catch and is reported as a failure.
					result = CcbPayUtil.getInstance().paramReplace(result);
					JSONObject obj = new JSONObject(result);

					if (CcbPayUtil.getInstance().isSuccess(obj)) {//业务处理成功
						Map<String, String> retMap;
						// MTTC is removed so that it does not reach handleJSONResult or the
						// success map.
						if(obj.has("MTTC")){
							obj.remove("MTTC");
						}
						retMap = CcbPayUtil.getInstance().handleJSONResult(obj);
						CcbPayUtil.getInstance().sendSucResult(retMap);
					} else {//业务处理失败
						String errMsg = CcbPayUtil.getInstance().getErrMsg(obj);
						CcbPayUtil.getInstance().sendFailResult(errMsg);
					}
					finish();
				}catch (Exception e){
					SdkLogUtil.i(Constant.TAG, "---YLCX04Exception---" + e.getMessage());
					onSendMessage(getString(R.string.SDK_TRANS_CONFIRM) + e.getMessage());
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkLogUtil.i(Constant.TAG, "---银联返回---" + data);

		try{
			// A null intent means no result came back, so this is reported as a failure without
			// reading any extras.
			if (data == null) {
				onSendMessage(getString(R.string.SDK_UNION_RETURN_NULL));
				return;
			}

			String msg = "";
			/*
			 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			 */
			String str = data.getExtras().getString("pay_result");
			SdkLogUtil.i(Constant.TAG, "======payResult======" + str);
			// If the reply has no extras, getExtras() returns null and the read above throws. The
			// outer catch then reports an unconfirmed result.
			if (TextUtils.isEmpty(str)) {
				onSendMessage(getString(R.string.SDK_RETURN_PAY_RESULT_NULL));
				return;
			}
			// Matching ignores case. Only success leads to a server query; any unrecognised value
			// is treated as unconfirmed.
			if (str.equalsIgnoreCase("success")) {
				unionPayRound();
			} else if (str.equalsIgnoreCase("fail")) {
				msg = getString(R.string.SDK_TRANS_FAIL);
				onSendMessage(msg);
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = getString(R.string.SDK_TRANS_CANCEL);
				onSendMessage(msg);
			} else {
				msg = getString(R.string.SDK_TRANS_CONFIRM);
				onSendMessage(msg);
			}
		}catch(Exception e){
			SdkLogUtil.i(Constant.TAG, "=========解析支付结果有误==========" + e.getMessage());
			onSendMessage(getString(R.string.SDK_TRANS_CONFIRM) + e.getMessage());
		}
	}

	/**
	 * Every non-success path ends here: the message goes to sendFailResult and the activity
	 * closes.
	 */
	private void onSendMessage(String msg){
		CcbPayUtil.getInstance().sendFailResult(msg);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkLogUtil.i(Constant.TAG, "---JumpUnionAPPDialog onDestroy---");
		tn = "";
		ylcx04Req = "";
	}
}
