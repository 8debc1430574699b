/*
 * Keeps one app-wide loading dialog tied to the context it was opened for, showing an animated
 * image and an optional trimmed message. showLoading reuses a dialog that is already showing for
 * the same context, but closes it first when the context changes. The back key, dismissLoading and
 * clearContext all close it through dismiss, which nulls the dialog so that isShow reports false.
 * A separate pair of repeating timers is started and stopped independently of the dialog.
 */
package com.symetor.ccbnetpay.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.ccbnetpay.Constant;
import com.symetor.ccbnetpay.R;
import com.symetor.ccbnetpay.util.SdkLogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 显示加载框
 */
public class SDKLoadingDialog {
	private static SDKLoadingDialog mSDKLoadingDialog;
	private Context                 mContext;
	private Dialog                  dlg                 = null;
	private static long             SEND_TIME_OFFSET   = 180000L;
	private static final long       DELAY_TIME           = 5 * 1000L;        // 定时器5秒轮询一次
	/**
	 * Bound to the main looper. reset removes all of its pending callbacks and messages before
	 * closing the dialog.
	 */
	private  Handler mHandler             = new Handler(Looper.getMainLooper());
	private TextView remind = null;
	private ImageView animationIV = null;

	private DialogInterface.OnKeyListener mCancelKeyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// The dialog is not cancelable, so the back key is handled here. onKey fires for both
			// key down and key up, but the second reset finds no dialog and does nothing.
			if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键关闭加载框
				reset();
				return true;
			}
			return false;
		}
	};

	private SDKLoadingDialog() {
	}

	/**
	 * Synchronized so that concurrent first calls still create a single instance.
	 */
	public static synchronized SDKLoadingDialog getInstance() {
		if (null == mSDKLoadingDialog) {
			mSDKLoadingDialog = new SDKLoadingDialog();
		}
		return mSDKLoadingDialog;
	}

	private void createLoadingDialog(Context context, String msg) {
		SdkLogUtil.i(Constant.TAG,
				String.format("=====%s request add=====", context.toString()));
		dlg = new AlertDialog.Builder(context,R.style.Sdk_Theme_Dialog).create();
		// AlertDialog builds its own layout during its first show, so the window content is
		// replaced only after show() to make the inflated layout the one displayed.
		dlg.show();
		View progView = LayoutInflater.from(context).inflate(R.layout.sdk_dialog_layout, null);
		dlg.setOnKeyListener(mCancelKeyListener);
		dlg.setCancelable(false);
		Window window = dlg.getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
		layoutParams.gravity = Gravity.CENTER;
		window.setContentView(progView, layoutParams);
		animationIV = (ImageView) progView.findViewById(R.id.progress_image);
		remind = (TextView)progView.findViewById(R.id.remind);
		// An empty or null message hides the text line; otherwise the text is shown trimmed, the
		// same rule setMessage applies.
		if(TextUtils.isEmpty(msg)){
			remind.setVisibility(View.GONE);
		}else{
			remind.setText(msg.trim());
			remind.setVisibility(View.VISIBLE);
		}
		AnimationDrawable animationDrawable = (AnimationDrawable)animationIV.getDrawable();
		animationDrawable.start();
		SdkLogUtil.i(Constant.TAG, "========== show loading dialog==========");
	}

	public void setMessage(String msg){
		// Only updates a dialog that exists and is showing. Calls made before showLoading or after
		// dismissal are ignored.
		if(dlg == null || remind == null){
			return;
		}
		SdkLogUtil.i(Constant.TAG, dlg.isShowing() + "---message---" + msg);
		if(dlg.isShowing()){
			if(TextUtils.isEmpty(msg)){
				remind.setVisibility(View.GONE);
			}else{
				remind.setText(msg.trim());
				remind.setVisibility(View.VISIBLE);
			}
		}
	}

	public synchronized void showLoading(Context context) {
		showLoading(context, "");
	}

	/**
	 * 显示加载框
	 */
	public synchronized void showLoading(Context context, String msg) {
		if (context == null) {
			return;
		}
		// The old dialog was built on the previous context, so it is closed before the new context
		// is stored.
		if (mContext != context) {
			reset();
		}
		mContext = context;
		// When a dialog is already visible for the same context, the new message is not applied;
		// setMessage changes it instead.
		if (dlg != null && dlg.isShowing()) {
			SdkLogUtil.i(Constant.TAG, String.format("======%s has loading no handle=====", context.toString()));
			return;
		}
		createLoadingDialog(context, msg);
	}

	private void reset(){
		mHandler.removeCallbacksAndMessages(null);
		dismiss();
	}

	/**
	 * 关闭加载框
	 */
	public synchronized void dismissLoading() {
		// Stops the frame animation of the most recently created dialog before closing it.
		if (animationIV != null) {
			AnimationDrawable animationDrawable = (AnimationDrawable)animationIV.getDrawable();
			animationDrawable.stop();
		}
		dismiss();
	}

	private void dismiss(){
		if (dlg == null) {
			return;
		}
		dlg.dismiss();
		dlg.cancel();
		// Clearing the field lets showLoading build a fresh dialog next time and makes isShow
		// return false. A second call returns at the null check.
		dlg = null;
		SdkLogUtil.i(Constant.TAG, "======================= dismiss loading dialog=====================");
	}

	public boolean isShow(){
		if(dlg != null){
			return dlg.isShowing();
		}else{
			return false;
		}
	}

	// 当前加载弹框对应的 activity 上下文
	public Context getContext() {
		return mContext;
	}

	/**
	 * Closes the dialog and clears mContext, so getContext returns null afterwards.
	 */
	public void clearContext(){
		if(mContext != null){
			reset();
			mContext = null;
		}
	}

	private Timer mProtectedTimer     = null; // 保护timer
	private TimerTask mProtectedTimerTask = null; // 保护timertask
	private Timer mTransactionProtectedTimer     = null; // 保护timer
	private TimerTask mTransactionProtectedTimerTask = null; // 保护timertask
	/**
	 * Each timer is created only while its field is null, so repeated calls do not stack timers.
	 * The first timer fires every 5 s after a 5 s delay, and the second every 25 s.
	 */
	private void startProtectedTimer() {
		// 定时器轮询
		if (null == mProtectedTimer) {
			mProtectedTimer = new java.util.Timer();
			mProtectedTimerTask = new TimerTask() {
				@Override
				public void run() {
				}
			};
			mProtectedTimer.schedule(mProtectedTimerTask, DELAY_TIME, DELAY_TIME);
		}

		if (null == mTransactionProtectedTimer) {
			mTransactionProtectedTimer = new java.util.Timer();
			mTransactionProtectedTimerTask = new TimerTask() {
				@Override
				public void run() {
				}
			};
			mTransactionProtectedTimer.schedule(mTransactionProtectedTimerTask, 25000L, 25000L);
		}
	}

	/**
	 * The fields are nulled after cancel because a cancelled java.util.Timer cannot schedule
	 * again, so startProtectedTimer must build new ones.
	 */
	public void stopProtectedTimer() {
		if (mProtectedTimer != null) {
			mProtectedTimer.cancel();
			mProtectedTimer = null;
		}
		if (mProtectedTimerTask != null) {
			mProtectedTimerTask.cancel();
			mProtectedTimerTask = null;
		}

		if (mTransactionProtectedTimer != null) {
			mTransactionProtectedTimer.cancel();
			mTransactionProtectedTimer = null;
		}
		if (mTransactionProtectedTimerTask != null) {
			mTransactionProtectedTimerTask.cancel();
			mTransactionProtectedTimerTask = null;
		}

	}
}
