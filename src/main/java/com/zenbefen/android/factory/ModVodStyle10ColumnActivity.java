/*
 * Shows one column of on-demand programs either as a video player or as an audio view with a
 * spinning logo, choosing the mode from the intent's "is_audio" extra or, when that is empty, from
 * the first program's own flag. onCreate reads the intent, builds the tab row from the module
 * config, then requests the column info ("sub_column") and after it the first program ("vod", one
 * item); that reply fills the title, logo and statistics and starts playback. Audio playback runs
 * through AudioService: the local handler sends it play, resume and pause intents, while three
 * broadcast receivers feed progress, playing state and incoming calls back into the play field,
 * the pause button icon and the logo rotation. The current program can later be replaced through
 * event-bus messages, and every onPause saves the audio program and channel so a launch from the
 * float window can restore them in onCreate.
 */
package com.zenbefen.android.factory;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenbefen.android.factory.base.BaseSimpleActivity;
import com.zenbefen.android.factory.bean.AudioHistoryBean;
import com.zenbefen.android.factory.bean.CloudStatisticsShareBean;
import com.zenbefen.android.factory.bean.TagBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.fragment.VodChatFragment;
import com.zenbefen.android.factory.fragment.VodProgramFragment;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.parse.VodJsonParse;
import com.zenbefen.android.factory.player.VideoPlayListener;
import com.zenbefen.android.factory.player.VideoPlayer;
import com.zenbefen.android.factory.player.VideoPlayerBase;
import com.zenbefen.android.factory.player.util.VideoPlayerUtil;
import com.zenbefen.android.factory.service.AudioService;
import com.zenbefen.android.factory.ui.views.NoDragSeekBar;
import com.zenbefen.android.factory.ui.views.interfaces.OnPageSelectListener;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.util.VodUtil;
import com.zenbefen.android.factory.util.credit.CCMemberCreditUtil;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.util.ui.ThemeUtil;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.views.floatwindow.FloatWindowService;
import com.zenbefen.android.factory.views.floatwindow.util.FloatViewUtil;
import com.zenbefen.android.factory.views.tab.FragmentPagerView;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.DataConvertUtil;
import com.zenbefen.android.util.HGLNet;
import com.zenbefen.android.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity hands itself to the player as its listener in initView, and the player callbacks
 * implemented below (loadVideoUrl, fullScreen, share, back and others) act on the fields shared
 * with the audio path.
 */
public class ModVodStyle10ColumnActivity extends BaseSimpleActivity implements VideoPlayListener {

    private Bundle bundle;
    /**
     * Raw list of the tab fragments, rebuilt by addFragemnts and handed to the pager.
     */
    private List views;//滑动list
    private VodProgramFragment mProgramFragment;//节目单列表
    private VodChatFragment mChatFragment;//聊天室fragment
    private VodBean mVodbean;//详情数据
    /**
     * channel_name comes from the sub_column reply and program_name from the program reply or a
     * refresh event; both feed the action bar title, the player caption and the share title.
     */
    private String channel_name = "", program_name = "", brief = "", logo;//频道名称/节目名称/节目描述/节目logo
    /**
     * id_2 is the column id read from the intent's "id" extra and used in every request; play
     * holds the last known audio state string ("play", "playing", "pause", "stop" or null), which
     * the pause button and loadVideoHandler test to decide the next step.
     */
    private String id_2, indexPic, content_url, play, play_id;//节目id
    private VideoPlayerBase live_video_play_layout;//视频播放器
    private LinearLayout vod10_video_tag_layout, vod10_video_layout;
    private FrameLayout pager_layout;
    private ImageView fullScreen, channel_logo, pauseBtn;
    private TextView curTime, endTime;
    private RelativeLayout audio_top_layout, main_layout;
    /**
     * initView configures the player before any reply arrives, so it always uses 16:9 first; the
     * program reply overwrites both values before the video path reconfigures the player.
     */
    private int ratioWidth = 16, ratioHeight = 9;//视频框的宽高比，取不到值时的默认值
    private CloudStatisticsShareBean statisticsShareBean;//云统计的javabean
    private View mContentView;
    private LinearLayout controlLayout;
    private ColorStateList tabStateList;
    /**
     * isAudio selects the audio or video path everywhere below; onlyShowProgram comes from the
     * "isShowVodSearch" config and, when true, hides the tab row and disables pager swiping.
     */
    private boolean isAudio, onlyShowProgram;
    private NoDragSeekBar seekBar;
    /**
     * Message codes: the first three are handled by the audio handler, HIDE_CONTROLBAR by
     * mHandler; the values differ so the two handlers never share a code.
     */
    private final int STATE_PLAY = 0, STATE_PLAYING = 1, STATE_PAUSE = 2;
    private final int HIDE_CONTROLBAR = 3;
    private boolean isShow = true;//是否显示播放控制栏
    private boolean isFromFloatView = false;//是否是来自悬浮窗的打开页面
    /**
     * Only ever STATE_PLAY at start or -1 after onStop; onStart uses -1 to detect a return to the
     * screen.
     */
    private int videoState = STATE_PLAY;
    /**
     * The program currently played; used for sharing, the chat fragment and the saved audio
     * history.
     */
    private VodBean mCurrentVodBean;//当前点播的数据
    /**
     * Channel data kept so saveSharePre can store it for a later float-window launch.
     */
    private VodBean mCurrentChannleBean;//当前频道的数据
    private int checkedColor, defaultColor;
    private FragmentPagerView mPagerView;
    /**
     * Filled from the program reply and replaced by "refresh_vod_List" events; passed along with
     * the audio history in saveSharePre.
     */
    private List<VodBean> vod_list;
    /**
     * Audio position in milliseconds from the progress broadcast; divided by 1000 when reported as
     * seconds played.
     */
    private long audioTime;//保存播放时长
    private Map<String, String> sharemap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout is inflated before setContentView so the views can be found by assignViews
        // right after.
        mContentView = (RelativeLayout) (mLayoutInflater.inflate(R.layout.vod10_detail_layout, null));
        // Must run before anything reads bundle or id_2 further down.
        initBundle();
        setContentView(mContentView, false);
        assignViews();
        // When the config value is absent the default "0" is converted, and a true result hides
        // the tab row.
        onlyShowProgram = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/isShowVodSearch", "0"));
        if (onlyShowProgram) {
            ResourceUtils.setVisibility(vod10_video_tag_layout, View.GONE);
        }
        // The player view is created here and placed in the video container; every later player
        // call goes through live_video_play_layout.
        live_video_play_layout = VideoPlayer.createVideoPlayer(mContext);
        vod10_video_layout.addView(live_video_play_layout);
        initBaseViews();
        // This only picks the initial layout; the intent or the program reply may switch it again.
        boolean initialPlayer = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/initialPlayer", "0"));
        if (initialPlayer) {
            showAudioLayout();
        } else {
            showVideoLayout();
        }
        checkedColor = Color.WHITE;
        defaultColor = Color.parseColor("#646464");
        // Set when the screen is reopened from the float window; the saved channel and audio
        // program are then loaded from the database instead of starting fresh.
        isFromFloatView = getIntent().getBundleExtra("extra").getBoolean(FloatViewUtil.ISFromFloatView);
        if (isFromFloatView) {
            mCurrentChannleBean = getSavedChannleBean();
            getSavedVodBean();
        }
        // loadTab fills tagList, which initView needs for the tab buttons; the fragments
        // themselves are only created later in getCurrentProgram.
        loadTab();
        showContentView(false, main_layout);
        initView();
        FloatViewUtil.OPENSHOWQUICKENTRY = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(ConfigureUtils.config_map, "attrs/canShowQuickEntry", "0"));
        // Registers for onEventMainThread; the matching unregister is in onDestroy.
        EventUtil.getInstance().register(this);
        // Without a column id no data is requested and the screen stays on its initial layout.
        if (!Util.isEmpty(id_2)) {
            isAudio = ConvertUtils.toBoolean(bundle.getString("is_audio"), false);
            // A channel bean restored from the float window is kept; otherwise one is built from
            // the intent's id, name and audio flag.
            if (mCurrentChannleBean == null) {
                mCurrentChannleBean = new VodBean();
                mCurrentChannleBean.setId(id_2);
                mCurrentChannleBean.setTitle(channel_name);
                mCurrentChannleBean.setIs_audio(bundle.getString("is_audio"));//纠正伪音/视频列表传的“1”,造成的错误播放
            }
            // Audio: the video player is paused and the audio controls shown. Video: a running
            // AudioService is stopped and the rotation objects dropped so a later audio start
            // builds them anew.
            if (isAudio) {
                live_video_play_layout.onPause();
                show();
                showAudioLayout();
            } else {
                showVideoLayout();
                if (Util.isServiceRunning("com.zenbefen.android.factory.service.AudioService")) {
                    mContext.stopService(new Intent(mContext, AudioService.class));
                }
                animator = null;
                animatorUpdateListener = null;
            }
            // getChannelData leads on to getCurrentProgram, which loads the first program and
            // starts playback.
            getChannelData();
            FloatViewUtil.ISAUDIO = isAudio;
        }
    }


    /**
     * Reads all VodBean rows (null condition) and returns the first, or null when there are none.
     */
    private VodBean getSavedChannleBean() {
        List<VodBean> records = Util.getFinalDb().findAllByWhere(VodBean.class, null);
        if (records != null && records.size() > 0) {
            return records.get(0);
        }
        return null;
    }

    /**
     * Rebuilds mCurrentVodBean from the first AudioHistoryBean row, using its url as the video
     * address; with no rows mCurrentVodBean keeps its previous value.
     */
    private void getSavedVodBean() {
        AudioHistoryBean bean = null;
        List<AudioHistoryBean> records = Util.getFinalDb().findAllByWhere(AudioHistoryBean.class, null);
        if (records != null && records.size() > 0) {
            bean = records.get(0);
        }
        if (bean != null) {
            mCurrentVodBean = new VodBean();
            mCurrentVodBean.setId(bean.getAudioid());
            mCurrentVodBean.setTitle(bean.getTitle());
            mCurrentVodBean.setVideo(bean.getUrl());
            mCurrentVodBean.setContent_id(bean.getContent_id());
            mCurrentVodBean.setModule_id(bean.getModule_id());
            mCurrentVodBean.setBundle_id(bean.getBundle_id());
            mCurrentVodBean.setContent_fromid(bean.getContent_fromid());
            mCurrentVodBean.setColumn_id(bean.getColumn_id());
        }
    }

    /**
     * Reads the "extra" bundle and the column id from it; id_2 stays null when the extra has no
     * "id".
     */
    protected void initBundle() {
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("extra");
            id_2 = bundle.getString("id");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // -1 means onStop ran earlier, so coming back to the screen reports the page as shown
        // again, provided statistics data already exists.
        if (videoState == -1 && statisticsShareBean != null) {
            VodUtil.vodPageFinished(mContext, statisticsShareBean);
        }
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        // The bar is transparent so it lies over the player or audio header without a band of its
        // own.
        actionBar.setBackgroundColor(Color.TRANSPARENT);
        actionBar.setBackView(R.drawable.nav_back_video_2x);
        actionBar.hideDivider();
        // The share icon is added as menu id 3, which onMenuClick routes to share().
        if (ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/isOpenShare", "0"), true)) {
            int pading = Util.toDip(12f);
            ImageView menuView = new ImageView(mContext);
            menuView.setPadding(pading, pading, pading, pading);
            ThemeUtil.setImageResource(mContext, menuView, R.drawable.vod10_share_icon);
            actionBar.addMenu(3, menuView);
        }
    }

    @Override
    public void onMenuClick(int mid, View v) {
        super.onMenuClick(mid, v);
        // Only menu id 3 is handled here; other ids are left to the parent class.
        switch (mid) {
            case 3:
                share();
                break;
        }
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    /**
     * @Title: assignViews
     * @Description: 绑定布局组件资源
     * @return: void
     */
    private void assignViews() {
        vod10_video_layout = (LinearLayout) findViewById(R.id.vod10_video_layout);
        vod10_video_tag_layout = (LinearLayout) findViewById(R.id.vod10_video_tag_layout);
        pager_layout = (FrameLayout) findViewById(R.id.pager_layout);
        audio_top_layout = (RelativeLayout) findViewById(R.id.top_layout);
        channel_logo = (ImageView) findViewById(R.id.live3_detai_channel_logo);
        curTime = (TextView) findViewById(R.id.cur_time);
        seekBar = (NoDragSeekBar) findViewById(R.id.seek_bar);
        endTime = (TextView) findViewById(R.id.end_time);
        pauseBtn = (ImageView) findViewById(R.id.pause_btn);
        fullScreen = (ImageView) findViewById(R.id.full_screen);
        controlLayout = (LinearLayout) findViewById(R.id.control_layout);
        // The full-screen button in the audio controls is always hidden.
        Util.setVisibility(fullScreen, View.GONE);
        VideoPlayerUtil.setSeekBarBg(seekBar);
        // Audio header height is three quarters of the screen width, e.g. a width of 1080 gives
        // 810.
        if (audio_top_layout.getLayoutParams() != null) {
            audio_top_layout.getLayoutParams().height = (Variable.WIDTH * 3) / 4;
        }
        // The four animations are loaded once here and replayed by show and hide.
        initAnim();
    }

    /**
     * @Title: initReceiver
     * @Description: 初始化接收器
     * @return: void
     */
    private MediaStateBroadcastReceiver stateReceiver;
    private TelephoneBroadcastReceiver telReceiver;

    /**
     * Each receiver listens on an action prefixed with the package name; they are registered from
     * initView and unregistered in onDestroy.
     */
    private void initReceiver() {
        // 进度条接受器
        receiver = new MyProgressBroadCastReceiver();
        mContext.registerReceiver(receiver, new IntentFilter(mContext.getPackageName() + ".progress"));
        // 播放状态接受器
        stateReceiver = new MediaStateBroadcastReceiver();
        mContext.registerReceiver(stateReceiver, new IntentFilter(mContext.getPackageName() + ".media.state"));
        // 电话接受器
        telReceiver = new TelephoneBroadcastReceiver();
        mContext.registerReceiver(telReceiver, new IntentFilter(mContext.getPackageName() + ".telephone"));
    }

    private Animation anim_top_in, anim_top_out, anim_bottom_in, anim_bottom_out;

    /**
     * Top animations move the action bar, bottom ones the control bar.
     */
    private void initAnim() {
        anim_top_in = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_top_in);
        anim_top_out = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_top_out);
        anim_bottom_in = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_bottom_in);
        anim_bottom_out = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_bottom_out);
    }

    /**
     * @Title: setListeners
     * @Description: 设置监听器
     * @return: void
     */
    private void setListeners() {
        //暂停播放事件
        pauseBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // play/playing sends a pause request, pause sends a resume request, and any other
                // state (null or "stop") only shows a prompt to pick a program.
                if ("play".equals(play) || "playing".equals(play)) {
                    handler.sendEmptyMessage(STATE_PAUSE);
                } else if ("pause".equals(play)) {
                    handler.sendEmptyMessage(STATE_PLAYING);
                } else {
                    showToast("请选择要播放的节目", 0);
                }
            }
        });
        // Only the released position is sent: it is broadcast on "<package>.seekBar" as the bar's
        // progress, the same percentage scale MyProgressBroadCastReceiver writes into the bar.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intent it = new Intent(mContext.getPackageName() + ".seekBar");
                it.putExtra("seekBarPosition", seekBar.getProgress());
                mContext.sendBroadcast(it);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });


        //点击上部分--隐藏或显示播放控制栏
        audio_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    /**
     * Runs the delayed HIDE_CONTROLBAR message and the runnables posted by show and onResume; the
     * isShow check keeps a late hide from running twice.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_CONTROLBAR:// 隐藏播放控制条
                    if (isShow) {
                        hide();
                    }
                    break;
            }
        }
    };

    /**
     * Posted by show as the second auto-hide path; it does nothing when the bars are already
     * hidden.
     */
    private final Runnable hideControlRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShow) {
                hide();
            }
        }
    };

    /**
     * @param @param isRotat 是否旋转
     * @return void    返回类型
     * @Description:    设置播放时动画
     */
    @SuppressLint("NewApi")
    private void setAnimation(boolean isRotat) {
        // The update listener is created once and reused; onCreate and getCurrentProgram clear it
        // on the video path.
        if (animatorUpdateListener == null) {
            animatorUpdateListener = new MyAnimatorUpdateListener();
        }
        // The first call creates and starts an endless rotation of the logo, one turn every 20
        // seconds from -1 to 359 degrees, whatever isRotat is; later calls only switch the
        // listener between frozen and running.
        if (this.animator == null) {
            animator = ObjectAnimator.ofFloat(channel_logo, "rotation", new float[]{-1f, 359f});
            animator.setDuration(20000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.addUpdateListener(animatorUpdateListener);
            animator.start();
        } else {
            if (isRotat) {// 进行轮播效果
                // Resuming only when paused avoids resetting the listener state while the logo
                // already turns.
                if (animatorUpdateListener.isPause) {
                    animatorUpdateListener.play();
                }
            }
            // 进行停止时动画
            else {
                animatorUpdateListener.pause();
            }
        }
    }


    /**
     * @Title: show
     * @Description: 显示播放控制栏--手机音频播放
     * @return: void
     */
    private void show() {
        // Shows both bars and restarts a 5-second auto-hide: the old runnable and message are
        // removed first so each call gives a full 5 s again; whichever of the two fires first
        // hides the bars and the other finds isShow false.
        isShow = true;
        Util.setVisibility(actionBar, View.VISIBLE);
        Util.startAnimation(actionBar, anim_top_in);
        Util.setVisibility(controlLayout, View.VISIBLE);
        Util.startAnimation(controlLayout, anim_bottom_in);
        mHandler.removeCallbacks(hideControlRunnable);
        mHandler.postDelayed(hideControlRunnable, 5 * 1000);
        mHandler.removeMessages(HIDE_CONTROLBAR);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(HIDE_CONTROLBAR), 5 * 1000);
    }

    /**
     * @Title: hide
     * @Description: 隐藏播放控制栏--手机音频播放
     * @return: void
     */
    private void hide() {
        // Hides both bars; pending auto-hide work stays queued but does nothing since isShow is
        // now false.
        isShow = false;
        Util.setVisibility(actionBar, View.GONE);
        Util.startAnimation(actionBar, anim_top_out);
        Util.setVisibility(controlLayout, View.GONE);
        Util.startAnimation(controlLayout, anim_bottom_out);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The float window service is stopped 100 ms later through mHandler rather than at once.
        live_video_play_layout.onResume();
        if (Util.isServiceRunning("com.zenbefen.android.factory.views.floatwindow.FloatWindowService")) {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mContext.stopService(new Intent(mContext, FloatWindowService.class));
                }
            }, 100);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the stop for onStart, then reports seconds played: audio uses audioTime, e.g.
        // 95000 ms gives "95"; video uses the player's current duration divided the same way.
        live_video_play_layout.onStop();
        videoState = -1;
        VodUtil.onVodStatisticAction(mContext, statisticsShareBean, isAudio ? String.valueOf(audioTime / 1000) : String.valueOf(live_video_play_layout.getCurrentDuration() / 1000));
    }

    @Override
    public void onPause() {
        super.onPause();
        // saveSharePre runs on every pause, so the float window can restore the latest audio
        // program.
        live_video_play_layout.onPause();
        saveSharePre();
    }


    /**
     * @Description:获取栏目列表数据
     */
    private void getChannelData() {
        // Column info is requested first; on a network error or an exception while handling the
        // reply getCurrentProgram still runs, and on a valid, non-empty reply it runs after the
        // title is set.
        String url = ConfigureUtils.getUrl(api_data, "sub_column") + "&id=" + id_2;
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {

            @Override
            public void successResponse(String response) {
                try {
                    // A "live" credit operation is recorded for every reply before it is checked.
                    CCMemberCreditUtil.creditOpration("live", null);
                    if (ValidateHelper.isValidData(mActivity, response)) {
                        ArrayList<VodBean> newItems = VodJsonParse.getVodList(response);
                        if (newItems != null && newItems.size() > 0) {
                            // Only the first column entry is used for the channel name,
                            // description and title.
                            mVodbean = newItems.get(0);
                            channel_name = newItems.get(0).getName();
                            brief = newItems.get(0).getBrief();
                            actionBar.setTitle(channel_name);
                            getCurrentProgram();
                            if (mProgramFragment != null) {
                                // The program fragment gets the column id and description once
                                // they are known.
                                mProgramFragment.setVodProgramFragment(id_2, brief, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    getCurrentProgram();
                }
            }
        }, new HGLNet.ErrorResponseListener() {

            @Override
            public void errorResponse(String error) {
                getCurrentProgram();
            }
        });
    }

    /**
     * @Title: getCurrentProgram
     * @Description: 添加fragment并获取当前节目数据.
     * @return: void
     */
    private void getCurrentProgram() {
        // Fragments are added before the network check, so the tabs appear even when offline.
        addFragemnts();
        if (!Util.isConnected()) {
            showToast(R.string.no_connection, 100);
        } else {
            // Requests only the first program of the column (offset 0, count 1).
            String url = ConfigureUtils.getUrl(api_data, "vod") + "&column_id=" + id_2 + "&offset=0&count=1";
            mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
                @Override
                public void successResponse(String response) {
                    boolean empty = Util.isEmpty(response);
                    try {
                        if (!empty) {
                            // The parsed list is also kept in vod_list for the saved audio
                            // history.
                            List<VodBean> newItems = vod_list = VodJsonParse.getVodDetailList(response);
                            if (newItems != null && newItems.size() != 0) {
                                VodBean bean = newItems.get(0);
                                content_url = bean.getContent_url();
                                logo = bean.getIndexpic();
                                program_name = bean.getTitle();
                                ratioWidth = bean.getRatioWidth();
                                ratioHeight = bean.getRatioHeight();

                                // The item's own audio flag decides the mode only when the intent
                                // carried no "is_audio".
                                if (TextUtils.isEmpty(bundle.getString("is_audio"))) {
                                    isAudio = ConvertUtils.toBoolean(bean.getIs_audio());
                                    if (isAudio) {
                                        live_video_play_layout.onPause();
                                        show();
                                        showAudioLayout();
                                    } else {
                                        showVideoLayout();
                                        if (Util.isServiceRunning("com.zenbefen.android.factory.service.AudioService")) {
                                            mContext.stopService(new Intent(mContext, AudioService.class));
                                        }
                                        animator = null;
                                        animatorUpdateListener = null;
                                    }
                                }

                                // Audio stores the names in preferences; video writes them to the
                                // player caption and title.
                                setProgramText(program_name);
                                if (isAudio) {
                                    ImageLoaderUtil.loadingImg(mContext, bean.getIndexpic(), channel_logo, R.drawable.vod10_detail_channel_defimg, Util.toDip(60), Util.toDip(60));
                                    // "vod_play_chinnal_id" remembers the last audio channel: a
                                    // different channel starts this program, while the same
                                    // channel with a restored program keeps playing and just syncs
                                    // the button icon from the saved "audio_play_state".
                                    if (!id_2.equals(mSharedPreferenceService.get("vod_play_chinnal_id", ""))) {
                                        mCurrentVodBean = bean;
                                        loadVideoHandler(bean);
                                    } else {
                                        if (mCurrentVodBean != null) {
                                            play_id = mCurrentVodBean.getId();
                                            play = mSharedPreferenceService.get("audio_play_state", "");
                                            if ("play".equals(play) || "playing".equals(play)) {
                                                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_pause);
                                            } else if ("pause".equals(play)) {
                                                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_play);
                                            }
                                        } else {
                                            mCurrentVodBean = bean;
                                            loadVideoHandler(bean);
                                        }
                                    }
                                    // Stored after the comparison so the next opening of this
                                    // channel takes the resume branch.
                                    mSharedPreferenceService.put("vod_play_chinnal_id", id_2);
                                } else {
                                    // Video path: the player gets the real aspect ratio and
                                    // caption, then initAdData receives the ads and the video URL.
                                    mCurrentVodBean = bean;
                                    live_video_play_layout.setVideoLayoutBaseData(sign, module_data, ratioWidth, ratioHeight, Variable.WIDTH).setUploadData(true, id_2, channel_name, "", "").displayLogo(logo).setProgramName(channel_name + " " + bean.getTitle()).onOrientationPortrait();//开始播放
                                    // 初始化广告数据
                                    live_video_play_layout.initAdData(bean.getAd_basebean(), bean.getVideo());
                                }
                                if (mChatFragment != null) {
                                    // The chat uses the restored program when there is one, else
                                    // the loaded item.
                                    mChatFragment.setLive3VodChatParams((mCurrentVodBean != null ? mCurrentVodBean : bean), true);
                                }
                                // Statistics data is built from the loaded item and the page is
                                // reported as shown.
                                statisticsShareBean = VodUtil.getCloudBean(bean);
                                VodUtil.vodPageFinished(mContext, statisticsShareBean);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }, new HGLNet.ErrorResponseListener() {

                @Override
                public void errorResponse(String error) {
                    // The error toast only shows when the device is offline; other request
                    // failures stay silent.
                    if (!Util.isConnected()) {
                        showToast(R.string.error_connection, 100);
                    }
                }
            });
        }
    }

    //显示音频布局
    private void showAudioLayout() {
        // Audio layout: the video container is hidden and the audio header shown; the visibility
        // checks skip views already in the wanted state.
        if (vod10_video_layout != null && vod10_video_layout.getVisibility() == View.VISIBLE) {
            vod10_video_layout.setVisibility(View.GONE);
        }
        if (audio_top_layout != null && audio_top_layout.getVisibility() == View.GONE) {
            audio_top_layout.setVisibility(View.VISIBLE);
        }
    }


    //显示视频布局
    private void showVideoLayout() {
        // Mirror of showAudioLayout: shows the video container and hides the audio header.
        if (vod10_video_layout != null && vod10_video_layout.getVisibility() == View.GONE) {
            vod10_video_layout.setVisibility(View.VISIBLE);
        }
        if (audio_top_layout != null && audio_top_layout.getVisibility() == View.VISIBLE) {
            audio_top_layout.setVisibility(View.GONE);
        }
    }

    private ArrayList<TagBean> tagList = new ArrayList<TagBean>();

    /**
     * @Title: loadTab
     * @Description: 操作ViewPager标签页
     * @return: void
     */
    private void loadTab() {
        // Reads "sign=title" pairs separated by commas; the loop starts at index 1, so the first
        // pair is never a tab; with the default value only "program" and "chat" become tabs.
        String[] help_column = ConfigureUtils.getMultiValue(module_data, "attrs/columnSet", "channel=栏目:,program=节目单,chat=聊天室").split(",");
        for (int i = 1; i < help_column.length; i++) {
            String[] columnarray = help_column[i].split("=");
            TagBean bean = new TagBean();
            bean.setSign(columnarray[0]);
            bean.setTitle(columnarray[1]);
            tagList.add(bean);
        }
    }

    /**
     * @return void
     * @Title: initView
     * @Description: 初始化视频播放框
     */
    private void initView() {
        // Configured with the default ratio because no program data exists yet; registers this
        // activity as the player listener.
        live_video_play_layout.setVideoLayoutBaseData(sign, module_data, ratioWidth, ratioHeight, Variable.WIDTH).setOnVideoPlayListener(this)
                .showWithActionBar(actionBar)
                .setTopShareBtnVisible(false).onOrientationPortrait();//开始播放

        mPagerView = new FragmentPagerView(mContext, R.layout.default_tag_pager_layout, module_data, null);
        // Swiping is turned off when only the program list is shown, and the pager's own tab bar
        // is disabled because this screen builds its own.
        mPagerView.setEnablePager(!onlyShowProgram);
        mPagerView.enableTabBar(false);
        mPagerView.setPageSelectListener(new OnPageSelectListener() {
            @Override
            public void onPageSelect(int position) {
                // Switching pages hides the keyboard (e.g. left open by the chat) and re-colors
                // the tab buttons.
                Util.hideSoftInput(mPagerView);
                changeState(position);
            }
        });
        // Tab buttons are built first, then the receivers and the click listeners.
        setActionBarTab();
        initReceiver();
        setListeners();
    }


    /**
     * @return void 返回类型
     * @throws
     * @Title: addFragemnts
     * @Description: 根据标签添加Fragment
     */
    private void addFragemnts() {
        // Creates one fragment per known tag sign, "program" or "chat", and skips other signs; an
        // offscreen limit of 2 keeps both pages alive while switching.
        views = new ArrayList();
        int j = tagList.size();
        TagBean bean;
        for (int i = 0; i < j; i++) {
            bean = tagList.get(i);
            if (TextUtils.equals(bean.getSign(), "program")) {
                mProgramFragment = new VodProgramFragment(id_2, module_data, live_video_play_layout);
                views.add(mProgramFragment);
            } else if (TextUtils.equals(bean.getSign(), "chat")) {
                mChatFragment = new VodChatFragment(module_data);
                views.add(mChatFragment);
            }
        }
        mPagerView.setViews(views, getSupportFragmentManager());
        mPagerView.getViewPager().setOffscreenPageLimit(2);
        pager_layout.addView(mPagerView);
    }

    /**
     * @Title: setActionBarTab
     * @Description: 操作ActionBar标签页（标签页Title设置）
     * @return: void
     */
    private ArrayList<TextView> btn_list = new ArrayList<>();

    private void setActionBarTab() {
        // Each tab button is a third of the screen width and 40 dp tall, e.g. 360 px wide on a
        // 1080 px screen.
        int width = Variable.WIDTH / 3;
        tabStateList = ConfigureUtils.getTabTextColor(module_data);
        for (int index = 0; index < tagList.size(); index++) {
            final View btn = LayoutInflater.from(mContext).inflate(R.layout.vod10_video_tab_item, null);
            TextView tagTv = (TextView) btn.findViewById(R.id.vod10_video_tab_item_title);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, Util.toDip(40));
            btn.setLayoutParams(params);
            tagTv.setText(tagList.get(index).getTitle());
            // The index stored as the tag lets the click handler select the matching pager page.
            btn.setTag(index);
            tagTv.setTextColor(tabStateList);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPagerView.getViewPager().setCurrentItem((int) btn.getTag());
                }
            });
            vod10_video_tag_layout.addView(btn, index);
            btn_list.add(tagTv);
        }
        // The first tab starts as the selected one.
        changeState(0);
    }

    /**
     * The selected tab gets white text and the highlight background; all others get gray text on a
     * transparent background.
     */
    private void changeState(int position) {
        for (int i = 0; i < btn_list.size(); i++) {
            if (i == position) {
                btn_list.get(i).setTextColor(checkedColor);
                btn_list.get(i).setBackgroundResource(R.drawable.vod10_choosed_background);
            } else {
                btn_list.get(i).setTextColor(defaultColor);
                btn_list.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private MyProgressBroadCastReceiver receiver;

    /**
     * <p>
     * desc:进度条接收广播
     */
    private class MyProgressBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Position and total arrive in milliseconds; the percentage is computed in long
            // arithmetic, e.g. 30000 of 120000 gives 25, and with either value 0 the end label
            // shows the current clock time and the start label "00:00".
            audioTime = intent.getLongExtra("position", 0);
            long total = intent.getLongExtra("total", 0);
            if (total > 0 && audioTime > 0) {
                int progress = (int) (audioTime * 100 / total);
                seekBar.setProgress(progress);
                seekBar.invalidate();
                String time = Util.generateTime(audioTime);
                curTime.setText(time);
                endTime.setText(Util.generateTime(total));
            } else {
                if (endTime != null) {
                    endTime.setText(DataConvertUtil.getNowTime("HH:mm:ss"));
                }
                if (curTime != null) {
                    curTime.setText("00:00");
                }
            }
        }
    }


    /**
     * <p>
     * desc:来电广播接收器
     */
    private class TelephoneBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An incoming call only flips the icon and sets play to "pause", so the next tap on
            // the button sends a resume request.
            ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_typetwo_play_btn_hover);
            play = "pause";
        }

    }

    /**
     * <p>
     * desc:当前播放状态广播接收器
     */
    private class MediaStateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only "pause", "playing" and "stop" change the icon and rotation; other states are
            // stored in play and nothing else happens.
            play = intent.getStringExtra("state");
            if (play.equals("pause")) {
                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_play);
                setAnimation(false);
            }
            if (play.equals("playing")) {
                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_pause);
                setAnimation(true);
            }
            if (play.equals("stop")) {
                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_play);
                setAnimation(false);
            }
        }

    }

    @Override
    public void loadVideoUrl(String url) {
        // Empty URLs are ignored so the player keeps its current source.
        if (!TextUtils.isEmpty(url)) {
            live_video_play_layout.setVideoUrl(url);
        }
    }


    /**
     * Video: passes the ads and URL to the player. Audio: needs a connection; the same URL as the
     * stored "vod_play_url" toggles play and pause like the button, while a new URL is stored and
     * sent as STATE_PLAY with the URL as payload.
     */
    public void loadVideoHandler(VodBean bean) {
        if (!isAudio) {
            // 初始化广告数据
            live_video_play_layout.initAdData(bean.getAd_basebean(), bean.getVideo());
        } else {
            if (!Util.isConnected()) {
                showToast(R.string.no_connection, 100);
                return;
            }
            if (!TextUtils.isEmpty(bean.getVideo())) {
                play_id = bean.getId();
                Message msg = new Message();
                if (!Util.isEmpty(mSharedPreferenceService.get("vod_play_url", "")) && TextUtils.equals(mSharedPreferenceService.get("vod_play_url", ""), bean.getVideo())) {
                    if ("play".equals(play) || "playing".equals(play)) {
                        handler.sendEmptyMessage(STATE_PAUSE);
                    } else if ("pause".equals(play)) {
                        handler.sendEmptyMessage(STATE_PLAYING);
                    } else {
                        showToast("请选择要播放的节目", 0);
                    }
                } else {
                    mSharedPreferenceService.put("vod_play_url", bean.getVideo());
                    msg.obj = bean.getVideo();
                    msg.what = STATE_PLAY;
                    handler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * @param name 节目名称
     * @return void
     * @Title: setProgramText
     * @Description: 设置节目名称
     */
    public void setProgramText(String name) {
        // Audio stores channel, program and logo in preferences for the playback service side;
        // video shows the name in the player and title.
        program_name = name;
        if (isAudio) {
            mSharedPreferenceService.put("live_play_program", channel_name);
            mSharedPreferenceService.put("live_play_name", name);
            mSharedPreferenceService.put("live_play_logo", logo);

        } else {
            live_video_play_layout.setProgramName(channel_name + " " + name);
            actionBar.setTitle(name);
        }
    }

    /**
     * @Fields handler : 消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // STATE_PLAY starts AudioService in "live" mode with the URL, STATE_PLAYING resumes
            // and STATE_PAUSE pauses; each case updates the button icon, the play field and the
            // logo rotation so the UI matches the request without waiting for a broadcast.
            switch (msg.what) {
                case STATE_PLAY:
                    mSharedPreferenceService.put("live_play_id", play_id);
                    AudioService.MODE = "live";
                    Intent intent = new Intent(mContext, AudioService.class);
                    intent.putExtra("state", "play");
                    intent.putExtra("url", msg.obj + "");
                    intent.putExtra("outLink", Go2Util.join(sign, "", null));
                    mContext.startService(intent);
                    ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_pause);
                    setAnimation(true);
                    play = "play";
                    break;
                case STATE_PLAYING:
                    Intent playing_intent = new Intent(mContext, AudioService.class);
                    playing_intent.putExtra("state", "playing");
                    playing_intent.putExtra("outLink", Go2Util.join(sign, "", null));
                    mContext.startService(playing_intent);
                    ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_pause);
                    play = "playing";
                    setAnimation(true);
                    break;
                case STATE_PAUSE:
                    Intent pause_intent = new Intent(mContext, AudioService.class);
                    pause_intent.putExtra("state", "pause");
                    Map<String, String> map = new HashMap<>();
                    pause_intent.putExtra("outLink", Go2Util.join(sign, "", null));
                    mContext.startService(pause_intent);
                    ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_play);
                    play = "pause";
                    setAnimation(false);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * @return void
     * @Title: onConfigurationChanged
     * @Description:
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the tab pages and switches the player to full layout; portrait restores
        // both; mCanL2R is set to match.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            mCanL2R = false;
            live_video_play_layout.onOrientationLandscape();
            pager_layout.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            mCanL2R = true;
            live_video_play_layout.onOrientationPortrait();
            pager_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fullScreen() {
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void share() {
        // Builds the share data: title with the optional prefix, and a link either from
        // content_url with "_hgOutLink=vod/videoDetail&id=<current id>" appended using "&" when
        // the URL already has "?" and "?" otherwise, or from the default share link; without a
        // current program the link stays empty.
        String live_shareCopy_prefix = ConfigureUtils.getMultiValue(module_data, "attrs/live_shareCopy_prefix", "");
        String live_shareCopy_suffix = ConfigureUtils.getMultiValue(module_data, "attrs/live_shareCopy_suffix", "");
        boolean live_shareImage_isLogo = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/live_shareImage_isLogo", ""));
        String title = program_name;
        if (!TextUtils.isEmpty(live_shareCopy_prefix)) {
            title = live_shareCopy_prefix + " " + program_name;
        }

        Bundle bundle = new Bundle();
        String shareUrl = "";
        if (TextUtils.isEmpty(Variable.SHARE_Default_Link)) {
            if (!Util.isEmpty(content_url) && mCurrentVodBean != null) {
                if (content_url.contains("?")) {
                    shareUrl = content_url + "&_hgOutLink=vod/videoDetail&id=" + mCurrentVodBean.getId();
                } else {
                    shareUrl = content_url + "?_hgOutLink=vod/videoDetail&id=" + mCurrentVodBean.getId();
                }
            }
        } else if (mCurrentVodBean != null) {
            shareUrl = Variable.SHARE_Default_Link + "pages/dianbo/index.html?id=" + mCurrentVodBean.getId();
        }
        bundle.putString("content", brief);
        bundle.putString("module", "common");
        if (!TextUtils.isEmpty(live_shareCopy_suffix)) {
            bundle.putString("share_from", live_shareCopy_suffix);
        }
        // The program picture is shared only when the config does not ask for the logo instead.
        if (!live_shareImage_isLogo) {
            bundle.putString("pic_url", logo);
        }
        bundle.putString("title", title);
        bundle.putString("content_url", shareUrl);
        bundle.putSerializable("CloudStatisticsbean", statisticsShareBean);
        Go2Util.goShareActivity(mContext, sign, bundle, null);
    }

    @Override
    public void left2Right() {

    }

    @Override
    public void comment() {

    }

    @Override
    public void back() {
        // In full screen Back returns to portrait; otherwise the screen is left.
        if (live_video_play_layout.isFull()) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            goBack();
        }
    }


    /**
     * <p>
     * desc:返回健监听
     *
     * @param keyCode
     * @param event
     * @return
     * @see android.app.Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Back is always consumed here and routed to back(); other keys go to the parent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private ObjectAnimator animator = null;
    MyAnimatorUpdateListener animatorUpdateListener = null;

    /**
     * desc:AnimatorUpDateListener
     */
    class MyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private boolean isPause = false;
        private boolean isPaused = false;
        private float fraction = 0;
        private long mCurrentPlayTime = 0;

        public boolean isPause() {
            return isPause;
        }

        public void pause() {
            this.isPause = true;
        }

        public void play() {
            this.isPause = false;
            this.isPaused = false;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // isPause is the request from setAnimation; isPaused marks that the frozen state has
            // already been set up, so the saved time is taken only once per pause.
            if (isPause) {
                if (!isPaused) {
                    mCurrentPlayTime = animation.getCurrentPlayTime();
                    fraction = animation.getAnimatedFraction();
                    animation.setInterpolator(new TimeInterpolator() {

                        @Override
                        public float getInterpolation(float input) {
                            return fraction;
                        }
                    });
                    isPaused = true;
                }

                // The timer is created once and restarted on every frame while paused, each time
                // winding the animator back to the saved play time.
                if (timer == null) {
                    timer = new CountDownTimer(ValueAnimator.getFrameDelay(), ValueAnimator.getFrameDelay()) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (null != animator && null != animatorUpdateListener) {
                                animator.setCurrentPlayTime(mCurrentPlayTime);
                            }
                        }
                    }.start();
                } else {
                    timer.start();
                }
            } else {
                // A null interpolator makes ValueAnimator use linear timing again, so the rotation
                // continues from the current play time.
                animation.setInterpolator(null);
            }
        }

    }

    /**
     * Shared by the update listener and cancelled in onDestroy.
     */
    CountDownTimer timer = null;

    @Override
    public void onDestroy() {
        // Releases the player, unregisters the three receivers, warns when audio keeps playing
        // over mobile data, and stops the handler, animator and timer so no callback touches the
        // destroyed views.
        super.onDestroy();
        if (live_video_play_layout != null) {
            live_video_play_layout.onDestroy();
            live_video_play_layout = null;
        }
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
        if (telReceiver != null) {
            mContext.unregisterReceiver(telReceiver);
        }
        if (stateReceiver != null) {
            mContext.unregisterReceiver(stateReceiver);
        }
        if (isAudio && !Util.isWifiActive(mContext) && AudioService.playing) {
            showToast(mContext.getString(R.string.audio_playing_tip), 100);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        anim_top_in = null;
        anim_bottom_in = null;
        anim_bottom_out = null;
        anim_top_out = null;

        EventUtil.getInstance().unregister(this);
        System.gc();
    }


    @Override
    public void onEventMainThread(EventBean event) {
        super.onEventMainThread(event);
        // Events are handled only when they carry an object and belong to this module's sign.
        if (event.object != null && sign.equals(event.sign)) {
            if (event.action.equals("refresh_vod_bean")) {
                // Seconds played for the outgoing program are reported before it is replaced.
                VodUtil.onVodStatisticAction(mContext, statisticsShareBean, isAudio ? String.valueOf(audioTime / 1000) : String.valueOf(live_video_play_layout.getCurrentDuration() / 1000));
                VodBean bean = (VodBean) event.object;
                mCurrentVodBean = bean;
                content_url = bean.getContent_url();
                logo = bean.getIndexpic();
                ImageLoaderUtil.loadingImg(mContext, logo, channel_logo, R.drawable.vod10_detail_channel_defimg, Util.toDip(60), Util.toDip(60));
                program_name = bean.getTitle();
                actionBar.setTitle(program_name);
                if (mChatFragment != null) {
                    mChatFragment.setLive3VodChatParams(bean, true);
                }
                if (bean != null) {
                    loadVideoHandler(bean);
                }
                statisticsShareBean = VodUtil.getCloudBean(bean);
                VodUtil.vodPageFinished(mContext, statisticsShareBean);
            }

            if (event.action.equals("refresh_vod_current")) {
                // Stored for the next "refresh_vod_List" event, which passes it to the player with
                // the list.
                vod_current_pos = (int) event.object;
            }

            if (event.action.equals("refresh_vod_List")) {
                vod_list = (List) event.object;
                live_video_play_layout.setDramaDataList(VodJsonParse.getVodPlaybeanList((ArrayList<VodBean>) vod_list), vod_current_pos);
            }
        }
    }

    private int vod_current_pos = 0;

    /**
     * <p>
     * desc:存储share相关数据
     */
    private void saveSharePre() {
        // Only audio playback is saved, so the float window can restore both the program and its
        // channel.
        if (isAudio && mCurrentVodBean != null) {//如果是音频，则保存到db
            indexPic = mCurrentVodBean.getIndexpic();
            FloatViewUtil.saveMusic2DBTask(mContext, mCurrentVodBean, vod_list, indexPic, false);
            FloatViewUtil.saveCurrentChannleBean(mContext, mCurrentChannleBean);
        }
    }

}
