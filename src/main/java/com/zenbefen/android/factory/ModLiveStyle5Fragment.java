/*
 * Runs a live-channel detail screen: a top area that is either a video player or an audio panel
 * with a rotating channel logo, and below it a tab pager of channel list, program, chat and host
 * fragments. getContentView builds the views once and schedules loadTab, which builds the tabs
 * from configuration or a network column list. A "refresh_liveid" event sets the channel id and
 * calls getChannelData, which picks the audio or video layout and starts playback in the player or
 * in AudioService through `handler`. Receivers and the handler keep the `play` state string in
 * step with the service. Shared preferences hold the last played id and url across screens.
 */
package com.zenbefen.android.factory;

import android.animation.ObjectAnimator;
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
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.bean.CloudStatisticsShareBean;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.LiveChannelBean;
import com.zenbefen.android.factory.bean.TabData;
import com.zenbefen.android.factory.bean.TagBean;
import com.zenbefen.android.factory.bean.VideoRateBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.constants.LiveUtil;
import com.zenbefen.android.factory.fragment.Live5Chat2Fragment;
import com.zenbefen.android.factory.fragment.Live5ListFragment;
import com.zenbefen.android.factory.fragment.Live5ProgramFragment;
import com.zenbefen.android.factory.interfaces.LiveInteractiveListener;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.parse.LiveJsonParse;
import com.zenbefen.android.factory.player.VideoPlayListener;
import com.zenbefen.android.factory.player.VideoPlayer;
import com.zenbefen.android.factory.player.VideoPlayerBase;
import com.zenbefen.android.factory.player.bean.PlayBean;
import com.zenbefen.android.factory.player.util.ADJsonUtil;
import com.zenbefen.android.factory.player.util.VideoPlayerUtil;
import com.zenbefen.android.factory.service.AudioService;
import com.zenbefen.android.factory.ui.util.ReflectResourceUtil;
import com.zenbefen.android.factory.ui.views.NoDragSeekBar;
import com.zenbefen.android.factory.ui.views.interfaces.OnPageSelectListener;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.util.credit.CCMemberCreditUtil;
import com.zenbefen.android.factory.util.statistics.CloudEvent;
import com.zenbefen.android.factory.util.statistics.CloudStatisticsUtil;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.util.ui.SystemBarTintUtil;
import com.zenbefen.android.factory.util.ui.ThemeUtil;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.views.comp.CompColumnBarBase;
import com.zenbefen.android.factory.views.floatwindow.util.FloatViewUtil;
import com.zenbefen.android.factory.views.tab.FragmentPagerView;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.DataConvertUtil;
import com.zenbefen.android.util.HGLNet;
import com.zenbefen.android.util.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Registered as the player's VideoPlayListener in initView and as the program tab's
 * LiveInteractiveListener in setTabsDataToView, so those components call back into
 * loadVideoHandler, setProgramText and the other overrides here.
 */
public class ModLiveStyle5Fragment extends BaseSimpleFragment implements VideoPlayListener, LiveInteractiveListener {

    /**
     * Horizontal padding put on the tab bar when there are fewer than TAB_MAX_COUNT tabs;
     * initTabView also subtracts it twice from the screen width.
     */
    private int tabPadding = Util.dip2px(30);
    /**
     * Used as each tab item's height and as the ViewPager's top padding, so page content starts
     * below the tab bar.
     */
    private int tabHeight = Util.toDip(40);
    /**
     * Passed unchanged to the program fragment together with `day`, which is reset to 0 whenever a
     * new channel starts playing.
     */
    private int nowPosition = 0;
    private int day = 0;
    private String channel_name = "";
    private String program_name = "";

    /**
     * Message codes for `handler`, which drives AudioService; HIDE_CONTROLBAR is the only code
     * `mHandler` handles.
     */
    private static final int STATE_PLAY = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;
    private static final int HIDE_CONTROLBAR = 3;
    /**
     * Caps the tab bar at four visible items, fixes the tab width formula in initTabView and sets
     * the ViewPager's offscreen page limit.
     */
    private static final int TAB_MAX_COUNT = 4;

    /**
     * Current channel id: read from the "id" argument, then replaced by "refresh_liveid" events.
     * It is compared with saved preference ids to decide whether playback must restart.
     */
    private String id_2;
    private String logo;//频道logo，分享时使用
    /**
     * True between onPause and onResume. showVideoLayout reads it to pause a player it has just
     * configured while the fragment is not in front.
     */
    private boolean isleft;
    /**
     * Default 16:9 aspect ratio for the first player setup. getChannelData replaces both values
     * with the channel's ratio before the player is set up again.
     */
    private int ratioWidth = 16;
    private int ratioHeight = 9;

    private Animation anim_top_in;
    private Animation anim_top_out;
    private Animation anim_bottom_in;
    private Animation anim_bottom_out;

    /**
     * Whether the action bar and control layout are shown in audio mode; taps on the audio panel
     * and the 5 s auto-hide flip it.
     */
    private boolean isShow = true;

    /**
     * Set from the channel's audio_only flag. It routes loadVideoHandler, setProgramText and the
     * lifecycle methods between the video player and AudioService.
     */
    private boolean isAudio;
    private boolean isLive;
    private long auidoCurPosition;
    private String content_url;
    private VideoPlayerBase live_video_play_layout;
    private TextView curTime, endTime;
    private NoDragSeekBar seekBar;
    private ImageView pauseBtn, fullScreen;
    private RelativeLayout main_layout, audio_top_layout;
    private FrameLayout pager_layout;
    private LinearLayout live5_video_layout;
    private LinearLayout controlLayout;
    private LinearLayout seek_layout;
    private LiveChannelBean bean;
    private Map<String, String> sharemap;
    /**
     * Mirrored audio state: "", "play", "playing", "pause" or "stop". It is loaded from
     * preferences in onResume and overwritten by `handler` and both state receivers; the pause
     * button decides between pausing and resuming from it.
     */
    private String play;
    /**
     * Id of the item last sent to AudioService; the STATE_PLAY branch of `handler` stores it under
     * "live_play_id".
     */
    private String play_id;
    /**
     * Set true when a new channel starts playing and forwarded to the program fragment.
     */
    private boolean isFirst;
    private MediaStateBroadcastReceiver stateReceiver;
    private MyProgressBroadCastReceiver receiver;
    private TelephoneBroadcastReceiver telReceiver;

    private ImageView channel_logo;
    private CloudStatisticsShareBean statisticsBean;

    private FragmentPagerView mPagerView;
    private ArrayList<TagBean> tagList = new ArrayList<>();
    private ArrayList<TabData> tabDataList;
    private List<Fragment> tabViews;

    /**
     * After the first channel tab is built it stays true, so only that first Live5ListFragment
     * gets an auto-play flag of true, even when loadTab rebuilds the tabs.
     */
    private boolean isAutoPlaySet = false;
    /**
     * onStatisticsDisConnAction sets this to -1 in onStop. onStart re-sends the start statistics
     * only then, because the first start-statistics call happens once channel data arrives.
     */
    private int videoState = 0;//0:初始化，-1：stop
    /**
     * Bottom padding for the pager so it clears the app's main menu. It stays 0 when the module is
     * opened as a "more" module.
     */
    private int menuHeight = 0;

    /**
     * Records which top layout the initialPlayer setting chose at creation.
     */
    private boolean topIsVideo = false;// 顶部是否为视频

    private String brief;
    /**
     * Executor returned by the online-statistics call; it is released and cleared in
     * onStatisticsDisConnAction so only one runs at a time.
     */
    private ScheduledExecutorService mScheduledExecutorService;

    /**
     * Tab fragments created in setTabsDataToView. They are null until the tabs exist, which is why
     * getChannelData checks each one before passing it channel parameters.
     */
    Live5Chat2Fragment mLivechatFragment;
    Live5Chat2Fragment mLiveImpresarioFragment;
    Live5ProgramFragment mLiverogramFragment;

    /**
     * Read from attrs/playBackHidderSeekBar; when true, assignViews hides the whole seek row.
     */
    private boolean playBackHidderSeekBar;//看回播时，是否隐藏进度条,默认不隐藏

    /**
     * Refreshed in onStop to tell leaving for another in-app screen apart from the app going to
     * the background.
     */
    private boolean isCurrentRunningForeground = true;

    //直播详情页引导图片，只出现一次
    private ImageView guide_live_details;

    /**
     * Builds the view tree only on the first call and caches it in mContentView; later calls reuse
     * it. Every call still detaches the view from any old parent, registers for events, closes the
     * floating player and schedules loadTab 500 ms later, so the tabs are rebuilt each time the
     * view is requested.
     */
    @Override
    protected View getContentView(LayoutInflater inflater) {
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        if (mContentView == null) {
            mContentView = mLayoutInflater.inflate(R.layout.live5_video_layout, null);

            // Must be read before assignViews, which uses it to set the seek row's visibility.
            playBackHidderSeekBar = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/playBackHidderSeekBar", "0"));

            assignViews(mContentView);//初始化UI的方法
            // The player is created after assignViews because it is added into live5_video_layout,
            // which assignViews looks up.
            live_video_play_layout = VideoPlayer.createVideoPlayer(mContext);// 创建视频播放控件并添加到布局中
            live5_video_layout.addView(live_video_play_layout);
            initBaseViews(mContentView);
            actionBar.setHide_actionBar(true);

            if (getArguments() != null && getArguments().getBoolean("NORMAL_LOAD")) {
                actionBar.setPadding(0, -10, 0, 0);
            }


            if (getArguments() != null) {
                id_2 = getArguments().getString("id", "");
            }

            // With initialPlayer "1" the audio panel shows first, otherwise the video area.
            // getChannelData later switches by the channel's audio_only flag.
            boolean initialPlayer = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/initialPlayer", "0"));
            if (initialPlayer) {
                topIsVideo = false;
                showAudioLayout();
            } else {
                topIsVideo = true;
                showVideoLayout();

            }

            // Colors changeState uses for the selected and unselected tab text; they replace the
            // configured tabStateList once a tab is selected.
            checkedColor = Color.WHITE;
            defaultColor = Color.parseColor("#646464");
            // Tapping the failure view retries only the tab load; channel data is fetched again
            // only on a new "refresh_liveid" event.
            mLoadingFailureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadTab();
                }
            });

            menuHeight = 0;
            // Menu height is taken only when this is not a "more" module: menuActualHeight first,
            // then menuHeight, then 0.
            if (!ConfigureUtils.isMoreModule(sign)) {
                menuHeight = ConfigureUtils.getMultiNum(ConfigureUtils.config_map, "attrs/menuActualHeight", ConfigureUtils.getMultiNum(ConfigureUtils.config_map, "attrs/menuHeight", 0));
            }
            // initView runs after menuHeight is known because it applies that height as pager
            // padding.
            initView();
        }

        // A cached view still attached to the previous container must be removed, or Android
        // rejects adding it to a new parent.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }

        // Matched by the unregister call in onDestroy.
        EventUtil.getInstance().register(this);
        FloatViewUtil.closeFloatViewAndSerivce(mContext);

        Util.getHandler(mContext).postDelayed(new Runnable() {

            @Override
            public void run() {
                loadTab();
            }
        }, 500);

        return mContentView;

    }

    /**
     * Binds the views, sizes the audio panel and shows the first-run guide. The guide appears only
     * when its drawable resolves to a non-zero id and the preference flag is still "1"; the flag
     * is then set to "0" so it never shows again.
     */
    private void assignViews(View view) {
        main_layout = (RelativeLayout) view.findViewById(R.id.main_layout);
        live5_video_layout = (LinearLayout) view.findViewById(R.id.live5_video_layout);
        pager_layout = (FrameLayout) view.findViewById(R.id.pager_layout);

        audio_top_layout = (RelativeLayout) view.findViewById(R.id.top_layout);
        channel_logo = (ImageView) view.findViewById(R.id.live5_detai_channel_logo);
        curTime = (TextView) view.findViewById(R.id.cur_time);
        seekBar = (NoDragSeekBar) view.findViewById(R.id.seek_bar);
        endTime = (TextView) view.findViewById(R.id.end_time);
        pauseBtn = (ImageView) view.findViewById(R.id.pause_btn);
        fullScreen = (ImageView) view.findViewById(R.id.full_screen);
        controlLayout = (LinearLayout) view.findViewById(R.id.control_layout);
        seek_layout = (LinearLayout) view.findViewById(R.id.seek_layout);
        Util.setVisibility(seek_layout, playBackHidderSeekBar? View.GONE:View.VISIBLE);
        Util.setVisibility(fullScreen, View.GONE);
        VideoPlayerUtil.setSeekBarBg(seekBar);

        if (audio_top_layout.getLayoutParams() != null) {
            // Audio panel height is three quarters of the screen width in integer math, e.g. 1080
            // px wide gives 810 px.
            audio_top_layout.getLayoutParams().height = Variable.WIDTH * 3 / 4;
        }

        initAnim();

        guide_live_details = (ImageView) view.findViewById(R.id.guide_live_details);
        int guideId = ReflectResourceUtil.getDrawableId(mContext, "guide_1080_1920_live_details");
        String is_first_open_live_details = mSharedPreferenceService.get("is_first_open_live_details", "1");
        if (guideId != 0 && TextUtils.equals("1", is_first_open_live_details)) {
            guide_live_details.setVisibility(View.VISIBLE);
            guide_live_details.setImageResource(guideId);
            mSharedPreferenceService.put("is_first_open_live_details", "0");
        }
    }

    /**
     * Sets up the player in portrait with the default ratio before any channel data exists, then
     * builds the tab pager. It registers the three receivers only on this first view creation;
     * onDestroy unregisters them.
     */
    private void initView() {

        live_video_play_layout.setVideoLayoutBaseData(sign, module_data, ratioWidth, ratioHeight, Variable.WIDTH)
                .setOnVideoPlayListener(this)
                .showWithActionBar(actionBar)
                .setTopShareBtnVisible(false)
                .setAutoRoate(false)
                .onOrientationPortrait();

        mPagerView = new FragmentPagerView(mContext, R.layout.default_tag_pager_layout, module_data, null);
        mPagerView.setEnablePager(true);
        mPagerView.enableTabBar(true);

        mPagerView.setPageSelectListener(new OnPageSelectListener() {

            @Override
            public void onPageSelect(int position) {
                Util.hideSoftInput(mPagerView);
                changeState(position);// 改变字体状态

            }
        });
        // Top padding equal to the tab height keeps page content under the tab bar instead of
        // behind it.
        mPagerView.getViewPager().setPadding(0, tabHeight, 0, 0);
        // Keeps up to four neighbouring pages alive, so chat and program tabs keep their state
        // while the user switches tabs.
        mPagerView.getViewPager().setOffscreenPageLimit(TAB_MAX_COUNT);
        pager_layout.addView(mPagerView);
        // menuHeight is converted with Util.toDip, the same helper used for tabHeight.
        pager_layout.setPadding(0, 0, 0, Util.toDip(menuHeight));
        initReceiver();
        setListeners();
    }

    @Override
    protected void getModuleData() {
        super.getModuleData();
        // Configured tab text colors, applied to each tab label in initTabView.
        tabStateList = ConfigureUtils.getTabTextColor(module_data);
    }

    @Override
    protected void initActionBar() {
        // The back icon is shown only for a "more" module not hosted in MainTabActivity; otherwise
        // the player's close/back button is hidden if the player already exists. The share menu is
        // added with id 3, which onMenuClick maps to share().
        super.initActionBar();
        actionBar.setBackgroundColor(Color.TRANSPARENT);
        if (ConfigureUtils.isMoreModule(sign) && !TextUtils.equals(getActivity().getClass().getSimpleName(), "MainTabActivity")) {
            actionBar.setBackView(R.drawable.nav_back_icon);
        } else if (live_video_play_layout != null) {
            live_video_play_layout.hideCloseBackBtn();
        }
        actionBar.hideDivider();
        boolean isOpenShare = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/isOpenShare", "0"), true);
        if (isOpenShare) {
            int pading = Util.toDip(12);
            ImageView menuView = new ImageView(mContext);
            menuView.setPadding(pading, pading, pading, pading);
            ThemeUtil.setImageResource(mContext, menuView, R.drawable.live5_share_icon);
            actionBar.addMenu(3, menuView);
        }
    }

    @Override
    public void onMenuClick(int mid, View v) {
        super.onMenuClick(mid, v);
        switch (mid) {
            case 3://顶部按钮分享功能
                share();
                break;
        }
    }

    /**
     * The three actions are prefixed with the app's package name so they only match this app's
     * ".progress", ".media.state" and ".telephone" broadcasts.
     */
    private void initReceiver() {
        receiver = new MyProgressBroadCastReceiver();
        mContext.registerReceiver(receiver, new IntentFilter(mContext.getPackageName() + ".progress"));
        stateReceiver = new MediaStateBroadcastReceiver();
        mContext.registerReceiver(stateReceiver, new IntentFilter(mContext.getPackageName() + ".media.state"));
        telReceiver = new TelephoneBroadcastReceiver();
        mContext.registerReceiver(telReceiver, new IntentFilter(mContext.getPackageName() + ".telephone"));
    }

    private void initAnim() {
        anim_top_in = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_top_in);
        anim_top_out = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_top_out);

        anim_bottom_in = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_bottom_in);
        anim_bottom_out = AnimationUtils.loadAnimation(mContext, R.anim.video_anim_bottom_out);
    }

    private void setListeners() {
        // In audio mode the button toggles through `handler`: "play"/"playing" sends a pause,
        // "pause" sends a resume, and any other state shows a toast asking the user to pick a
        // program.
        pauseBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("play".equals(play) || "playing".equals(play)) {

                    handler.sendEmptyMessage(STATE_PAUSE);
                } else if ("pause".equals(play)) {
                    handler.sendEmptyMessage(STATE_PLAYING);
                } else {
                    showToast("请选择要播放的节目", 0);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // When a drag ends, the seek bar value is broadcast to this package. It is a 0–100
            // percentage, the same scale MyProgressBroadCastReceiver writes.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intent it = new Intent(mContext.getPackageName() + ".seekBar");
                it.setPackage(Variable.PACKAGE_NAME);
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

        // Each tap on the audio panel toggles the action bar and controls.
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

        guide_live_details.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                guide_live_details.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the bars and arms two 5 s auto-hide timers: a Runnable tagged with hideControlToken
     * and a HIDE_CONTROLBAR message. Both are removed before being posted again, so repeated taps
     * restart the countdown instead of stacking. Whichever fires first hides the bars, and the
     * second then does nothing because isShow is already false.
     */
    private void show() {
        isShow = true;
        Util.setVisibility(actionBar, View.VISIBLE);
        Util.startAnimation(actionBar, anim_top_in);
        Util.setVisibility(controlLayout, View.VISIBLE);
        Util.startAnimation(controlLayout, anim_bottom_in);
        mHandler.removeCallbacksAndMessages(hideControlToken);
        mHandler.postAtTime(new Runnable() {

            @Override
            public void run() {
                if (isShow) {
                    hide();
                }
            }
        }, hideControlToken, SystemClock.uptimeMillis() + 5000);

        mHandler.removeMessages(HIDE_CONTROLBAR);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(HIDE_CONTROLBAR), 5000);
    }

    /**
     * Identity token that lets show() remove only its own pending auto-hide Runnable from
     * mHandler.
     */
    private final Object hideControlToken = new Object();

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_CONTROLBAR://顶部及底部动画控制

                    if (isShow)
                        hide();
                    break;
            }
        }
    };

    /**
     * Clears isShow first so pending auto-hide timers become no-ops.
     */
    private void hide() {
        isShow = false;
        Util.setVisibility(actionBar, View.GONE);
        Util.startAnimation(actionBar, anim_top_out);
        Util.setVisibility(controlLayout, View.GONE);
        Util.startAnimation(controlLayout, anim_bottom_out);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards pager visibility to the player so it pauses when this fragment is swiped away.
        // The null check covers calls before the view exists and after onDestroy.
        super.setUserVisibleHint(isVisibleToUser);

        if (null != live_video_play_layout) {
            if (isVisibleToUser) {
                live_video_play_layout.onResume();
            } else {
                live_video_play_layout.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isleft = false;
        // Restores the audio state the service last saved, so the pause button acts on the
        // service's real state after returning.
        play = mSharedPreferenceService.get("audio_play_state", "");

        // The player is resumed here only in video mode, in a "more" module, and when the content
        // view has focus.
        if (!isAudio && ConfigureUtils.isMoreModule(sign) && mContentView.hasFocus()) {
            live_video_play_layout.onResume();
        }

        SystemBarTintUtil.StatusBarDarkMode(mActivity);
    }

    @Override
    public void setDynamicBundle(Bundle bundle) {
        // When the fragment is reused with a new bundle while in audio mode, the floating player
        // is closed and playback is paused.
        super.setDynamicBundle(bundle);
        if (isAudio) {
            FloatViewUtil.closeFloatView(mContext);
            if (handler != null) {
                handler.sendEmptyMessage(STATE_PAUSE);
            }
        }
    }

    @Override
    protected void dynamicChangeTab() {
        super.dynamicChangeTab();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-sends the start statistics only after an earlier onStop closed the previous session.
        if (videoState == -1) {
            onStatisticsAction();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After closing statistics, audio is paused only outside a "more" module, while the app is
        // still in the foreground and the floating window service is not running. This means the
        // user moved to another in-app screen without the floating player.
        live_video_play_layout.onStop();
        /**云统计**/
        onStatisticsDisConnAction();
        isCurrentRunningForeground = Util.isRunningForeground(mActivity);
        if (isAudio && !ConfigureUtils.isMoreModule(sign) && isCurrentRunningForeground && !Util.isServiceRunning("com.zenbefen.android.factory.views.floatwindow.FloatWindowService")) {
            handler.sendEmptyMessage(STATE_PAUSE);
        }
    }

    /**
     * 直播云统计播放统计接口
     **/
    private void onStatisticsAction() {
        // Sends a click event and starts the periodic online report. It does nothing until
        // getChannelData has built statisticsBean.
        if (statisticsBean != null) {
            CloudStatisticsUtil.sendLiveContent(mContext, statisticsBean, String.valueOf(CloudEvent.click));
            mScheduledExecutorService = CloudStatisticsUtil.sendLiveOnlineContent(mContext, statisticsBean);
        }
    }

    private void onStatisticsDisConnAction() {
        // Always marks the session as stopped so the next onStart restarts statistics.
        videoState = -1;

        if (statisticsBean != null) {
            long l = isAudio ? auidoCurPosition : live_video_play_layout.getCurrentPosition();
            // Watched time is reported in whole seconds, e.g. 95,400 ms becomes "95".
            statisticsBean.setData_num(ConvertUtils.toString(l / 1000l));
            CloudStatisticsUtil.sendLiveContent(mContext, statisticsBean, String.valueOf(CloudEvent.duration));
            CloudStatisticsUtil.sendLiveOnDisContent(mContext, statisticsBean);
        }

        if (mScheduledExecutorService != null) {
            ThreadPoolUtil.releaseThreadPool(mScheduledExecutorService);
            mScheduledExecutorService = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment as left and pauses the video. In an audio "more" module it also saves
        // the current program as a music record for the floating player.
        isleft = true;
        live_video_play_layout.onPause();
        if (isAudio && ConfigureUtils.isMoreModule(sign)) {
            saveSharePre();
        }
        System.gc();
    }

    public void saveSharePre() {
        // Built from the program name setProgramText saved under "live_play_name" and the
        // channel's square logo.
        VodBean bean = new VodBean();
        bean.setTitle(mSharedPreferenceService.get("live_play_name", ""));
        bean.setIndexpic(logo);
        FloatViewUtil.saveMusic2DBTask(mContext, bean, null, null, true);
    }

    @Override
    protected boolean isBelowActionBar() {
        return false;
    }

    private void getChannelData() {
        // Fetches the channel detail for id_2 with the mobile ad group. The first parsed channel
        // sets the title, share data, logo, ratio and audio mode, then drives the layout switch,
        // the tab fragments' parameters and the statistics. An empty list or a parse exception
        // shows the failure container. A request error only toasts, and only when offline.
        if (!Util.isConnected()) {
            showToast(R.string.no_connection, 100);
        } else {
            String url = ConfigureUtils.getUrl(api_data, "channel_detail") + "&channel_id=" + id_2 + "&ad_group=mobile";
            mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {

                @Override
                public void successResponse(String response) {
                    // The credit call runs before the empty-response check, so it happens for
                    // every successful reply.
                    CCMemberCreditUtil.creditOpration("live", null);
                    if (Util.isEmpty(response)) {
                        return;
                    }


                    try {
                        List<LiveChannelBean> channellist = LiveJsonParse.getChannelData(response);

                        if (channellist != null && channellist.size() != 0) {

                            bean = channellist.get(0);

                            channel_name = bean.getName();
                            sharemap = bean.getShareMap();
                            logo = bean.getLogo_square();
                            content_url = bean.getContent_url();
                            actionBar.setTitle(channel_name);
                            ratioWidth = bean.getRatioWidth();
                            ratioHeight = bean.getRatioHeight();
                            isAudio = ConvertUtils.toBoolean(bean.getAudio_only());
                            if (isAudio) {
                                // The video player is paused before switching to audio so both
                                // never play at once.
                                live_video_play_layout.onPause();
                                showAudioLayout(bean);

                            } else {
                                // In a "more" module, audio still running in AudioService is
                                // paused when switching to a video channel. The logo animator is
                                // cancelled and dropped so a later audio channel creates a new
                                // one.
                                if (Util.isServiceRunning("com.zenbefen.android.factory.service.AudioService") && ConfigureUtils.isMoreModule(sign)) {
                                    handler.sendEmptyMessage(STATE_PAUSE);
                                }
                                if (animator != null) {
                                    animator.cancel();
                                }
                                animator = null;
                                showVideoLayout(bean, response);
                            }
                            /**  program和chat需要用到的参数 **/
                            if (mLiverogramFragment != null) {
                                // The program tab needs the channel, play state and day to list
                                // and play its items; the chat tabs need the statistics bean built
                                // just below.
                                mLiverogramFragment.setlive5ProgramParams(channel_name, id_2, nowPosition, isFirst, isAudio, day, true);
                            }

                            statisticsBean = LiveUtil.getCloudShareBean(bean);
                            if (mLivechatFragment != null) {
                                mLivechatFragment.setlive5Chat2Params(id_2, channel_name, statisticsBean, true);
                            }
                            if (mLiveImpresarioFragment != null) {
                                mLiveImpresarioFragment.setlive5Chat2Params(id_2, channel_name, statisticsBean, true);
                            }
                            // Publishes the audio/video mode for the floating-window code.
                            FloatViewUtil.ISAUDIO = isAudio;
                            onStatisticsAction();
                        } else {
                            showLoadingFailureContainer(false, main_layout);
                        }

                    } catch (Exception e) {
                        showLoadingFailureContainer(false, main_layout);
                    }

                }
            }, new HGLNet.ErrorResponseListener() {

                @Override
                public void errorResponse(String error) {
                    if (!Util.isConnected()) {
                        showToast(R.string.error_connection, 100);
                    }
                }
            });
        }
    }

    private void showAudioLayout() {
        // Each view's visibility is changed only when it is not already in the target state.
        if (live5_video_layout != null && live5_video_layout.getVisibility() == View.VISIBLE) {
            live5_video_layout.setVisibility(View.GONE);
        }
        if (audio_top_layout != null && audio_top_layout.getVisibility() == View.GONE) {
            audio_top_layout.setVisibility(View.VISIBLE);
        }
    }

    private void showVideoLayout() {
        if (live5_video_layout != null && live5_video_layout.getVisibility() == View.GONE) {
            live5_video_layout.setVisibility(View.VISIBLE);
        }

        if (audio_top_layout != null && audio_top_layout.getVisibility() == View.VISIBLE) {
            audio_top_layout.setVisibility(View.GONE);
        }

    }

    private void showAudioLayout(LiveChannelBean bean) {
        // Shows the controls with their 5 s auto-hide and loads the logo at 60 dp. Playback starts
        // only when id_2 differs from the saved "live_play_chinnal_id". It then goes through
        // loadVideoHandler, which takes its AudioService branch because isAudio is already true.
        show();

        ImageLoaderUtil.loadingImg(mContext, logo, channel_logo, R.drawable.live5_detail_channel_defimg, Util.toDip(60), Util.toDip(60));

        showAudioLayout();

        if (!id_2.equals(mSharedPreferenceService.get("live_play_chinnal_id", ""))) {
            isFirst = true;
            day = 0;

            PlayBean playBean = new PlayBean();
            playBean.setM3u8(bean.getM3u8());
            playBean.setId(bean.getId());
            playBean.setLive(true);
            loadVideoHandler(playBean);

            setProgramText(channel_name, program_name);
        }
    }

    private void showVideoLayout(LiveChannelBean bean, String response) {

        // The player is set up again on every call so the new ratio, logo and program name apply.
        // Playback and ads restart only when id_2 differs from the saved "live_play_id".
        showVideoLayout();

        /* 视频需每次重新加载*/
        live_video_play_layout.setVideoLayoutBaseData(sign, module_data, ratioWidth, ratioHeight, Variable.WIDTH)
                .setUploadData(true, id_2, channel_name, "", "")
                .displayLogo(logo)
                .setLive(true)
                .setProgramName(channel_name + " " + bean.getCur_program_name())
                .onOrientationPortrait();

        if (!id_2.equals(mSharedPreferenceService.get("live_play_id", ""))) {
            isFirst = true;

            PlayBean playBean = new PlayBean();
            playBean.setCanplay(true);
            playBean.setLive(true);
            playBean.setM3u8(bean.getM3u8());
            playBean.setId(bean.getId());


            // Ad data comes from the same channel-detail response, and the live stream plays
            // through the ad flow.
            live_video_play_layout.initAdData(ADJsonUtil.parseAdData(response), playBean);
            live_video_play_layout.hidderSeekBarPlayBack(true);
            day = 0;
        }

        // If the data arrived while the fragment was paused, the newly loaded player is paused as
        // well and the flag is cleared.
        if (isleft) {
            live_video_play_layout.onPause();
            isleft = false;
        }

    }

    private void loadTabFromConfig() {
        // Parses comma-separated "sign=title" pairs from attrs/columnSet; the default yields four
        // tags: channel, program, chat and impresario. Each entry must have the form sign=title,
        // because the loop reads both parts of the split.
        String[] help_column = ConfigureUtils.getMultiValue(module_data, "attrs/columnSet", "channel=频道,program=回看,chat=聊天室,impresario=@主持人").split(",");
        for (String s : help_column) {
            String[] columnarray = s.split("=");
            TagBean bean = new TagBean();
            bean.setSign(columnarray[0]);
            bean.setTitle(columnarray[1]);
            tagList.add(bean);
        }
    }

    private void loadTab() {
        // Shows the progress view and clears the old tags before either source fills the list
        // again.
        showProgressView(false, main_layout);
        tagList.clear();
        // With isRequestColumnName off, tabs come from configuration only; otherwise from the
        // channel_kantv_node_new request.
        boolean isNeedLoad = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/isRequestColumnName", "0"), false);
        if (!isNeedLoad) {
            loadTabFromConfig();
            setTabsDataToView();
        } else {
            String url = ConfigureUtils.getUrl(api_data, "channel_kantv_node_new");
            mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {

                @Override
                public void successResponse(String response) {
                    if (!Util.isEmpty(response)) {
                        // Each non-empty reply is cached under its url, which is the copy the
                        // error path below reads back.
                        Util.save(fdb, DBListBean.class, response, url);
                        // A reply that fails validation falls back to the configured columns
                        // instead of showing nothing.
                        if (ValidateHelper.isHogeValidData(mContext, response)) {
                            tagList = LiveJsonParse.parseLiveTabList(response);
                            setTabsDataToView();
                        } else {
                            loadTabFromConfig();
                            setTabsDataToView();
                        }
                    }
                }
            }, new HGLNet.ErrorResponseListener() {

                @Override
                public void errorResponse(String error) {
                    DBListBean bean = (DBListBean) Util.find(fdb, DBListBean.class, url);
                    // A cached copy is parsed as a fresh answer is; with none, the configured
                    // columns are used instead.
                    if (bean == null) {
                        loadTabFromConfig();
                    } else {
                        tagList = LiveJsonParse.parseLiveTabList(bean.getData());
                    }
                    setTabsDataToView();
                }
            });
        }
    }

    private void setTabsDataToView() {
        // No tags means the failure container, whose tap handler retries loadTab. Otherwise the
        // tab data, fragments and labels are rebuilt from scratch in tag order.
        if (tagList.size() == 0) {
            showLoadingFailureContainer(false, main_layout);
        } else {
            if (tabViews == null) {
                tabViews = new ArrayList<Fragment>();
            }

            tabViews.clear();
            if (tabDataList == null) {
                tabDataList = new ArrayList<TabData>();
            }
            tabDataList.clear();
            // btn_list is refilled by initTabView as the bar creates its items, so changeState's
            // positions match the new tabs.
            btn_list.clear();

            //详情页,导航栏不固定,生成几个导航栏,就会有几个子fragment.
            int j = tagList.size();
            for (int i = 0; i < j; i++) {
                TagBean bean = tagList.get(i);

                TabData tabData = new TabData(bean.getTitle(), bean);
                tabDataList.add(tabData);

                if (TextUtils.equals(bean.getSign(), "channel")) {
                    // A tag's sign picks its page: channel, program, chat, or impresario (a chat
                    // fragment created with true).
                    Live5ListFragment live5ListFragment = new Live5ListFragment(module_data, id_2, bean.getId(), !isAutoPlaySet);
                    isAutoPlaySet = true;
                    tabViews.add(live5ListFragment);

                } else if (TextUtils.equals(bean.getSign(), "program")) {
                    mLiverogramFragment = new Live5ProgramFragment(module_data);
                    mLiverogramFragment.setLiveInteractiveListener(this);
                    tabViews.add(mLiverogramFragment);

                } else if (TextUtils.equals(bean.getSign(), "chat")) {
                    mLivechatFragment = new Live5Chat2Fragment(module_data, false, live_video_play_layout, null);
                    tabViews.add(mLivechatFragment);

                } else if (TextUtils.equals(bean.getSign(), "impresario")) {
                    mLiveImpresarioFragment = new Live5Chat2Fragment(module_data, true, live_video_play_layout, null);
                    tabViews.add(mLiveImpresarioFragment);
                }
            }

            // With fewer than four tabs the bar gets side padding, e.g. three tabs keep tabPadding
            // on each side. With four or more it spans the full width.
            if (tabDataList.size() < TAB_MAX_COUNT) {
                mPagerView.getCompColumnBarBase().setPadding(tabPadding, 0, tabPadding, 0);
            } else {
                mPagerView.getCompColumnBarBase().setPadding(0, 0, 0, 0);
            }
            // The cursor is a blank View, so the selected tab is shown only by changeState's text
            // color and background.
            mPagerView.getCompColumnBarBase().setMaxCount(TAB_MAX_COUNT).showDriver(false).setTagsList(tabDataList).setIColumnBarItem(new CompColumnBarBase.IColumnBarItem() {

                @Override
                public View getItemView(int position, TabData bean) {
                    return initTabView(position, bean);
                }
            }).setIColumnBarCursor(new CompColumnBarBase.IColumnBarCursor() {

                @Override
                public View getCursorView() {
                    return new View(mContext);
                }
            }).showColunmBar();

            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            mPagerView.setViews(tabViews, getChildFragmentManager());
            showContentView(false, main_layout);
            //选中第一个
            changeState(0);
        }
    }

    private ColorStateList tabStateList;
    private int checkedColor;
    private int defaultColor;

    private View initTabView(final int position, TabData bean) {
        // Tab width: with fewer than four tags, (WIDTH − 2·tabPadding) / count. For example 1080
        // px, tabPadding 90 px and 3 tags gives 300 px; with four or more tags it is 1080 / 4 =
        // 270 px. A weight of 1 lets the row spread tabs over the spare space.
        int tabWidth;
        if (tagList.size() < TAB_MAX_COUNT) {
            tabWidth = (Variable.WIDTH - tabPadding * 2) / tagList.size();
        } else {
            tabWidth = Variable.WIDTH / TAB_MAX_COUNT;
        }
        View tab = LayoutInflater.from(mContext).inflate(R.layout.live5_video_tab_item, null);
        TextView tagTv = (TextView) tab.findViewById(R.id.live5_video_tab_item_title);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        params.weight = 1;
        tab.setLayoutParams(params);
        tagTv.setText(bean.getTitle());
        tab.setTag(index);
        tagTv.setTextColor(tabStateList);
        // Tapping the label switches the pager; the page-select listener then calls changeState.
        tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPagerView.getViewPager().setCurrentItem(position);
            }
        });

        btn_list.add(tagTv);
        return tab;
    }


    /**
     * Tab labels in bar order; changeState indexes it by page position.
     */
    private ArrayList<TextView> btn_list = new ArrayList<>();

    /**
     * 修改选择状态
     */
    private void changeState(int position) {
        // Highlights the label at `position` and resets every other one. A position outside the
        // list leaves all labels unselected.
        for (int i = 0; i < btn_list.size(); i++) {
            if (i == position) {
                btn_list.get(i).setTextColor(checkedColor);
                btn_list.get(i).setBackgroundResource(R.drawable.live5_choosed_background);
            } else {
                btn_list.get(i).setTextColor(defaultColor);
                btn_list.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    //广告相关代码
    @Override
    public void loadVideoHandler(String url, String isLive, ArrayList<VideoRateBean> channel_stream) {
        // Video mode only: isLive "1" hides the playback seek bar and the new url is run through
        // the player's ad flow with its current ad data.
        if (!isAudio) {
            live_video_play_layout.hidderSeekBarPlayBack(TextUtils.equals("1", isLive));
            live_video_play_layout.initAdData(live_video_play_layout.getAdbasebean(), url);
        }
    }

    @Override
    public void loadVideoHandler(PlayBean bean) {


        // In video mode the item goes to the player. In audio mode it goes to AudioService, but
        // only when online and the stream url is non-empty.
        if (!isAudio) {
            live_video_play_layout.hidderSeekBarPlayBack(bean.isLive());
            live_video_play_layout.initAdData(live_video_play_layout.getAdbasebean(), bean);
        } else {
            if (!Util.isConnected()) {
                showToast(R.string.no_connection, 100);
            } else {
                if (TextUtils.isEmpty(bean.getM3u8())) {
                    return;
                }
                play_id = bean.getId();
                Message msg = new Message();
                isLive = bean.isLive();

                // Live audio cannot be seeked, so the bar is enabled only for playback items.
                if(isLive){
                    seekBar.setEnabled(false);
                }else{
                    seekBar.setEnabled(true);
                }
                // The same url as the saved "vod_play_url" toggles pause/resume like the pause
                // button. A new url is saved and sent as STATE_PLAY with the url in msg.obj.
                if (!Util.isEmpty(mSharedPreferenceService.get("vod_play_url", ""))  && TextUtils.equals(mSharedPreferenceService.get("vod_play_url", ""), bean.getM3u8())) {
                    if ("play".equals(play) || "playing".equals(play)) {
                        handler.sendEmptyMessage(STATE_PAUSE);
                    } else if ("pause".equals(play)) {
                        handler.sendEmptyMessage(STATE_PLAYING);
                    } else {
                        showToast("请选择要播放的节目", 0);
                    }
                } else {
                    mSharedPreferenceService.put("vod_play_url", bean.getM3u8());
                    msg.obj = bean.getM3u8();
                    msg.what = STATE_PLAY;
                    handler.sendMessage(msg);
                }
            }
        }

    }

    @Override
    public void setProgramText(String channel_name, String name) {
        this.channel_name = channel_name;
        this.program_name = name;
        actionBar.setTitle(channel_name);
        if (isAudio) {
            mSharedPreferenceService.put("live_play_program", channel_name);
            mSharedPreferenceService.put("live_play_name", name);
            mSharedPreferenceService.put("live_play_logo", logo);
        } else {
            live_video_play_layout.setProgramName(channel_name + " " + name);
        }
    }

    @Override
    public void loadVideoUrl(String url) {
        // Empty urls are ignored, so the player keeps its current source.
        if (!TextUtils.isEmpty(url)) {
            live_video_play_layout.setVideoUrl(url);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape gives the screen to the player by hiding the tabs and posting a hide-main-tab
        // event with 2; portrait restores both and posts 1.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
            mCanL2R = false;
            live_video_play_layout.onOrientationLandscape();
            pager_layout.setVisibility(View.GONE);
            EventUtil.getInstance().post("hide_main_tab_sign", "hide_main_tab_action", 2);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
            mCanL2R = true;
            live_video_play_layout.onOrientationPortrait();
            pager_layout.setVisibility(View.VISIBLE);
            EventUtil.getInstance().post("hide_main_tab_sign", "hide_main_tab_action", 1);
        }
    }

    @Override
    public void finish() {

    }

    @Override
    public void share() {
        // Title defaults to a fixed live-share phrase with the program name, or prefix + program
        // when a prefix is set. Without a default share link, the url is content_url with the
        // outlink and channel_id appended: with "&" if it already has a query, otherwise "?", and
        // "" if content_url is empty. The logo is sent as the picture only when
        // live_shareImage_isLogo is off.
        String live_shareCopy_prefix = ConfigureUtils.getMultiValue(module_data, "attrs/live_shareCopy_prefix", "");
        String live_shareCopy_suffix = ConfigureUtils.getMultiValue(module_data, "attrs/live_shareCopy_suffix", "");
        boolean live_shareImage_isLogo = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/live_shareImage_isLogo", ""));

        String title = "直播分享: " + program_name + " 正在热播";
        if (!TextUtils.isEmpty(live_shareCopy_prefix)) {
            title = live_shareCopy_prefix + " " + program_name;
        }

        Bundle bundle = new Bundle();
        String shareUrl = "";
        if (TextUtils.isEmpty(Variable.SHARE_Default_Link)) {
            if (!Util.isEmpty(content_url)) {
                if (content_url.contains("?")) {
                    shareUrl = content_url + "&_hgOutLink=live/livedetail&channel_id=" + id_2;
                } else {
                    shareUrl = content_url + "?_hgOutLink=live/livedetail&channel_id=" + id_2;
                }
            }
        } else {
            shareUrl = Variable.SHARE_Default_Link + "pages/live/index.html?=" + id_2;
        }

        bundle.putString("content", brief);
        bundle.putString("module", "common");
        if (!TextUtils.isEmpty(live_shareCopy_suffix)) {
            bundle.putString("share_from", live_shareCopy_suffix);
        }
        if (!live_shareImage_isLogo) {
            bundle.putString("pic_url", logo);
        }
        bundle.putString("title", title);
        bundle.putString("content_url", shareUrl);
        bundle.putSerializable("CloudStatisticsbean", statisticsBean);
        // The channel's share bean is added only when channel data has loaded.
        if (bean != null && bean.getShareBean() != null) {
            bundle.putSerializable("mxushare_bean", bean.getShareBean());
        }
        Go2Util.goShareActivity(mContext, sign, bundle, null);
    }

    @Override
    public void left2Right() {

    }

    @Override
    public void onEventMainThread(EventBean event) {
        super.onEventMainThread(event);
        // In audio mode outside a "more" module, switching main tabs pauses audio unless the
        // floating window service runs. Otherwise a "refresh_liveid" event for this module carries
        // "id->program", and data reloads only when the id changes. The object must contain "->",
        // because both split parts are read.
        if (event.object != null) {
            if (!ConfigureUtils.isMoreModule(sign) && isAudio
                    && EventUtil.isEvent(event, "main_tab_change_sign", "main_tab_change_action")
                    && !Util.isServiceRunning("com.zenbefen.android.factory.views.floatwindow.FloatWindowService")) {
                handler.sendEmptyMessage(STATE_PAUSE);
            } else if (sign.equals(event.sign)) {
                if (event.action.equals("refresh_liveid")) {


                    String[] idAndProgram = ((String) event.object).split("->");
                    if (!TextUtils.equals(id_2, idAndProgram[0])) {
                        id_2 = idAndProgram[0];
                        this.program_name = idAndProgram[1];
                        getChannelData();
                    }
                }
            }
        }
    }

    @Override
    public void comment() {
    }

    /**
     * Forcing landscape leads to onConfigurationChanged's landscape branch when the activity
     * receives the change.
     */
    @Override
    public void fullScreen() {
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void back() {
        // In landscape, back first returns to portrait; only a back in portrait leaves the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            goBack();
        }
    }

    /**
     * Single logo-rotation animator. setAnimation creates it lazily, and getChannelData drops it
     * when switching to video.
     */
    private ObjectAnimator animator = null;

    /**
     * The first call creates and starts a rotation whatever isRotat is. Later calls pause it or
     * call start(), which begins the rotation again from its first value instead of resuming. One
     * turn takes 20 s (18° per second) with linear timing, repeated forever. pause() needs a newer
     * API level than start(), hence the lint suppression.
     */
    @SuppressLint("NewApi")
    private void setAnimation(boolean isRotat) {
        try {
            if (animator == null) {
                animator = ObjectAnimator.ofFloat(channel_logo, "rotation", new float[]{-1.0F, 359.0F});
                animator.setDuration(20000);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(-1);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.start();
            } else {
                if (isRotat) {
                    animator.start();
                } else {
                    animator.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pause is queued while the handler still exists, then the player is destroyed and all
        // three receivers are unregistered.
        if (handler != null) {
            handler.sendEmptyMessage(STATE_PAUSE);
        }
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

        // Warns when audio is still playing in the service and the device is not on Wi-Fi.
        if (isAudio && !Util.isWifiActive(mContext) && AudioService.playing) {
            showToast(mContext.getString(R.string.audio_playing_tip), 100);
        }

        if (handler != null) {
            // Clears pending messages and nulls the handler, so the null-checked callers above
            // skip it after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        anim_top_in = null;
        anim_bottom_in = null;
        anim_bottom_out = null;
        anim_top_out = null;
        EventUtil.getInstance().unregister(this);
        System.gc();
    }

    /**
     * Turns the STATE_* codes into AudioService intents whose "state" extra is "play", "playing"
     * or "pause", each with an outLink back to this module. Each branch then sets the pause-button
     * icon, the logo rotation and `play`. STATE_PLAY also records play_id as "live_play_id", sets
     * the service mode to "live" and passes the url from msg.obj.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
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
                    Intent playingIntent = new Intent(mContext, AudioService.class);
                    playingIntent.putExtra("state", "playing");
                    playingIntent.putExtra("outLink", Go2Util.join(sign, "", null));
                    mContext.startService(playingIntent);
                    ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_pause);
                    play = "playing";
                    setAnimation(true);
                    break;
                case STATE_PAUSE:
                    Intent pauseIntent = new Intent(mContext, AudioService.class);
                    pauseIntent.putExtra("state", "pause");
                    Map<String, String> extraParam = new HashMap<String, String>();
                    pauseIntent.putExtra("outLink", Go2Util.join(sign, "", null));
                    mContext.startService(pauseIntent);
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

    private class MyProgressBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // For playback items, progress is a percentage, e.g. position 30,000 and total 120,000
            // gives 25. When either value is not positive, the end label shows the current clock
            // time and the current label "00:00".
            long position = intent.getLongExtra("position", 0);
            long total = intent.getLongExtra("total", 0);
            if (total > 0 && position > 0) {
                int progress = (int) ((position * 100) / total);
                seekBar.setProgress(progress);
                seekBar.invalidate();
                String time = Util.generateTime(position);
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

    private class MediaStateBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the service's reported state as the new `play`; values other than pause,
            // playing or stop change only `play`, not the icon or rotation.
            play = intent.getStringExtra("state");
            if (play.equals("pause")) {
                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_play);
                setAnimation(false);

            } else if (play.equals("playing")) {
                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_pause);
                setAnimation(true);
            } else if (play.equals("stop")) {
                ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_player_play);
                setAnimation(false);
            }

        }

    }

    private class TelephoneBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Marks audio as paused without telling the service, so the next pause-button tap
            // sends STATE_PLAYING.
            ThemeUtil.setImageResource(mContext, pauseBtn, R.drawable.video_typetwo_play_btn_hover);
            play = "pause";
        }

    }
}
