/*
 * Runs a bottom-sheet screen for a room's background music, with two tabs of
 * VoiceRoomMusicFragment, a bottom bar of previous, play and next buttons, and a vertical volume
 * slider. The activity starts and binds MusicService, then hands the binder to the MusicManager
 * singleton. That singleton holds the play state, volume and current track that every handler here
 * reads and drives. Every button click and taps on the blank area pass through onViewClicked,
 * which debounces and then dispatches by view id. Main-thread EventBus events refresh the track
 * text and buttons, and store the upload link shown in the notice dialog.
 */
package com.telroren.pimenton.channel.music;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.event.music.MusicEvents;
import com.telroren.pimenton.channel.core.service.MusicManager;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse.MusicBean;
import com.blankj.utilcode.util.ClipboardUtils;
import com.telroren.pimenton.oldlib.Utils.TabIndicatorHelper;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.oldlib.widget.NoScroll2ViewPager;
import com.telroren.pimenton.oldlib.widget.TabsAdapter;
import com.telroren.pimenton.oldlib.widget.VerticalSeekBar;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.ui.click.ClickUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends BaseActivity implements View.OnTouchListener{

    /**
     * 背景遮罩
     */
    private ConstraintLayout backgroundLayout;
    /**
     * 底下留白区域
     */
    private View emptyView;
    /**
     * Made visible by updatePlayState once the manager reports paused or playing; no code here
     * hides it again.
     */
    private RelativeLayout bottomBar;
    /**
     * 上一首
     */
    private View prevButton;
    /**
     * 播放，暂停
     */
    private ImageView playButton;
    /**
     * 下一首
     */
    private View nextButton;
    /**
     * 音量按钮
     */
    private ImageView volumeIcon;
    /**
     * Created in initView just before bindService; the same instance must be passed to
     * unbindService in onDestroy.
     */
    private MusicServiceConnection serviceConnection;
    /**
     * 音乐名称
     */
    private TextView titleText;
    /**
     * 歌手名
     */
    private TextView artistText;

    /**
     * 音量拖动条
     */
    private VerticalSeekBar volumeSeekBar;
    /**
     * 音量拖动条背景
     */
    private RelativeLayout volumeLayout;
    /**
     * Wired to the indicator and the fragment list by TabIndicatorHelper in initView.
     */
    private NoScroll2ViewPager viewPager;
    private MagicIndicator indicator;

    /**
     * Read from the "roomId" extra that createIntent sets, then passed to both fragments; it is
     * null if the activity is launched without that extra.
     */
    private String roomId;
    /**
     * Both tab fragments come from the same factory and differ only in the first argument, "1" or
     * "2".
     */
    private VoiceRoomMusicFragment myMusicFragment;
    private VoiceRoomMusicFragment musicListFragment;

    private View uploadButton;
    /**
     * Null until an UploadLinkEvent arrives; the upload button passes whatever value it holds at
     * click time, so the dialog text may be empty.
     */
    private String uploadLink;
    private TextView volumeText;
    private TabsAdapter tabsAdapter;
    private List<String> titles;
    /**
     * Kept in the same order as tabTitles, because TabIndicatorHelper receives both lists and
     * pairs them by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles =new ArrayList<>();
    private boolean isInitialized = false;


    /**
     * This wrapper and the other per-button wrappers all forward to onViewClicked, so a single
     * fast-click check covers every button.
     */
    private void onPlayClick(View view) {
        onViewClicked(view);
    }

    private void onNextClick(View view) {
        onViewClicked(view);
    }

    private void onVolumeClick(View view) {
        onViewClicked(view);
    }

    /**
     * Looks views up in the given root, so it must run after setContentView; initView and the
     * handlers assume these fields are already set.
     */
    private void bindView(View view){
        backgroundLayout = view.findViewById(R.id.rl_background_music);
        playButton = view.findViewById(R.id.iv_music_play);
        volumeSeekBar = view.findViewById(R.id.vsb_music_volume);
        volumeLayout = view.findViewById(R.id.rl_music_volume);
        viewPager = view.findViewById(R.id.ns_viewpager);
        indicator = view.findViewById(R.id.magic_indicator);
        volumeIcon = view.findViewById(R.id.iv_music_volume);
        titleText = view.findViewById(R.id.tv_music_title);
        artistText = view.findViewById(R.id.tv_music_artist);
        volumeText = view.findViewById(R.id.tv_vol);
        bottomBar = view.findViewById(R.id.rl_music_bottom_bar);
        emptyView = view.findViewById(R.id.view_empty);
        prevButton = view.findViewById(R.id.iv_music_pre);
        nextButton = view.findViewById(R.id.iv_music_next);
        uploadButton = view.findViewById(R.id.tv_upload_music);
        // The lambda reads uploadLink when clicked, not when bound, so a link that arrives later
        // by event is still used.
        uploadButton.setOnClickListener(v -> showUploadNoticeDialog(MusicActivity.this, uploadLink));
        // A tap on the blank area closes the screen through onViewClicked.
        emptyView.setOnClickListener(v -> onViewClicked(v));
        prevButton.setOnClickListener(v -> onPrevClick(v));
        playButton.setOnClickListener(v -> onPlayClick(v));
        nextButton.setOnClickListener(v -> onNextClick(v));
        volumeIcon.setOnClickListener(v -> onVolumeClick(v));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        roomId = getIntent().getStringExtra("roomId");
        // Any touch on the background hides the volume slider panel (see onTouch).
        backgroundLayout.setOnTouchListener(this);
        titles = new ArrayList<>();
        titles.add("我的歌曲");
        titles.add("曲目");

        tabsAdapter = new TabsAdapter(getSupportFragmentManager());
        tabsAdapter.setTitles(titles);

        myMusicFragment = VoiceRoomMusicFragment.newInstance("1",roomId);
        musicListFragment = VoiceRoomMusicFragment.newInstance("2",roomId);

        fragments.add(myMusicFragment);
        fragments.add(musicListFragment);
        tabTitles.add("我的歌曲");
        tabTitles.add("曲目");
        // The helper gets the fragment list here and tabTitles in setup, so both lists must have
        // matching length and order.
        TabIndicatorHelper indicatorHelper = new TabIndicatorHelper(fragments);
        indicatorHelper.setup(activity,indicator,viewPager,tabTitles,getSupportFragmentManager(),ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_white_50_text_color),ContextCompat.getColor(AppContextHolder.getContext(),R.color.common_white_text_color),ContextCompat.getColor(AppContextHolder.getContext(),R.color.common_white_text_color),16,0,"voice_music");

        // The slider is seeded before its listener is attached, so this setProgress does not write
        // the volume back to the manager.
        volumeSeekBar.setProgress(MusicManager.getInstance().getVolume());
        // Shows the progress as a percentage, e.g. progress 40 gives "40%".
        volumeText.setText(volumeSeekBar.getProgress()+"%");

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for programmatic setProgress alike, since fromUser is
                // ignored, so every progress change becomes the manager's volume.
                MusicManager.getInstance().setVolume(progress);

                volumeText.setText(volumeSeekBar.getProgress()+"%");
                // Zero shows the mute icon and any other value the normal icon, the same rule
                // updatePlayState applies.
                if (progress == 0) {
                    volumeIcon.setBackground(ContextCompat.getDrawable(activity, R.mipmap.wl_icon_music_volume_mute));
                } else {
                    volumeIcon.setBackground(ContextCompat.getDrawable(activity, R.mipmap.wl_icon_music_volume));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        initPlaceholder();

        // The service is started before it is bound, so under standard Android rules it keeps
        // running after onDestroy unbinds it.
        Intent intent = new Intent(MusicActivity.this, MusicService.class);
        serviceConnection = new MusicServiceConnection();
        startService(intent);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Puts roomId under the "roomId" key that initView reads.
     */
    public static Intent createIntent(Context context, String roomId){
        return new Intent(context, MusicActivity.class).putExtra("roomId",roomId);
    }

    /**
     * Shows a full-width dialog pinned to the bottom that displays the link. Long-pressing the
     * text copies the link, shows a toast and dismisses the dialog. The dialog is returned so the
     * caller can keep a handle to it.
     */
    public static Dialog showUploadNoticeDialog(Context context, final String link) {
        final Dialog dialog = new Dialog(context, com.telroren.pimenton.oldlib.R.style.DialogTransparentNoTitle_Dim40_Bottom);
        dialog.setContentView(R.layout.wl_dialog_voice_upload_music_notice);
        TextView contentText = dialog.findViewById(R.id.tv_music_upload_link);
        contentText.setText(link);
        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so with no link the long press
                // does nothing.
                if(TextUtils.isEmpty(link)){
                    return false;
                }
                ClipboardUtils.copyText(link);
                ToastUtils.showShort("复制成功");
                dialog.dismiss();
                // Both paths return false, so the long press is never marked as consumed.
                return false;
            }
        });
        // Gravity and size are set on the window after the content view and before show.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    private void onPrevClick(View view) {
        onViewClicked(view);
    }

    /**
     * Reads the manager's current state and restyles the controls. A play/pause icon pair is
     * chosen from isPlaying alone, so paused and stopped both show the play icon.
     */
    public void updatePlayState(){
        // Only ever turns the bar and the volume icon on, never off.
        if (MusicManager.getInstance().isPaused() || MusicManager.getInstance().isPlaying()) {
            bottomBar.setVisibility(View.VISIBLE);
            volumeIcon.setVisibility(View.VISIBLE);
        }
        if (MusicManager.getInstance().isPlaying()) {
            playButton.setBackground(ContextCompat.getDrawable(activity, R.mipmap.wl_icon_music_pause_white));
        } else {
            playButton.setBackground(ContextCompat.getDrawable(activity, R.mipmap.wl_icon_music_playing_white));
        }

        if (MusicManager.getInstance().getVolume() == 0) {
            volumeIcon.setBackground(ContextCompat.getDrawable(activity, R.mipmap.wl_icon_music_volume_mute));
        } else {
            volumeIcon.setBackground(ContextCompat.getDrawable(activity, R.mipmap.wl_icon_music_volume));
        }
    }

    /**
     * Uses no enter animation and slides the screen out toward the bottom.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.wl_anim_slide_out_bottom);
    }

    /**
     * Ignores every PubEventBusBean whose parameter string is not
     * "voice_background_music_refresh"; for a match it pulls the current track from MusicManager
     * and then restyles the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void musicServiceRefresh(PubEventBusBean eventBusBean) {
        if (eventBusBean != null && eventBusBean.getParamStr().equals("voice_background_music_refresh")){
            MusicBean musicBean = MusicManager.getInstance().getCurrentMusic();
            titleText.setText(musicBean.getName());
            artistText.setText(musicBean.getSinger());
            updatePlayState();
        }

    }

    /**
     * Order matters: the layout must exist before bindView, and the subscriber is registered
     * before initView starts the service, whose later refresh events this screen depends on.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_activity_vr_music_list_bg);
        bindView(getWindow().getDecorView());

        EventBusUtils.register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unbinds with the same connection object bound in initView, then stops receiving events.
        super.onDestroy();
        unbindService(serviceConnection);
        EventBusUtils.unregister(this);
    }

    /**
     * Stores the latest link; the upload button reads it at click time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicEvents.UploadLinkEvent event) {
        uploadLink = event.link;
    }

    /**
     * Receives the binder once the service connects and syncs the screen from MusicManager.
     */
    private class MusicServiceConnection implements ServiceConnection {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder has to reach MusicManager before any of the state reads that follow.
            MusicManager.getInstance().bind((MusicService.MusicBinder) service);
            updatePlayState();
            // Track text is filled only while playing; a paused track leaves the text unchanged
            // until a refresh event arrives.
            if (MusicManager.getInstance().isPlaying()) {
                MusicBean musicBean = MusicManager.getInstance().getCurrentMusic();
                titleText.setText(musicBean.getName());
                artistText.setText(musicBean.getSinger());
            }
            // This fires the slider listener, which writes the same volume back to the manager and
            // updates the percentage label.
            volumeSeekBar.setProgress(MusicManager.getInstance().getVolume());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


    /**
     * A down, up or move touch hides the volume panel; returning false lets the touch carry on to
     * other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                volumeLayout.setVisibility(View.INVISIBLE);
                break;
        }
        return false;
    }

    private void initPlaceholder() {
    }

    /**
     * activity 点击事件
     */
    private void onViewClicked(View view){

        // Repeated taps inside the ClickUtils window are dropped for all buttons, the blank area
        // included.
        if (ClickUtils.isFastClick())
            return;
        int i = view.getId();
        if (i == R.id.view_empty) finish();

        else if (i == R.id.iv_music_play){
            Logger.debug(getTag(), "点击播放" + MusicManager.getInstance().isPaused());
            Logger.debug(getTag(), "点击播放" + MusicManager.getInstance().isPlaying());
            // 播放
            if (MusicManager.getInstance().isPaused()) {
                MusicManager.getInstance().resume();
            } else {
                // 暂停
                if (MusicManager.getInstance().isPlaying()) {
                    MusicManager.getInstance().pause();
                } else {
                    MusicManager.getInstance().play();
                }
            }
            // Restyles the buttons right away instead of waiting for a refresh event.
            updatePlayState();
        }else if (i == R.id.iv_music_pre){
            // Previous and next do not restyle anything here; the text and buttons change only
            // when musicServiceRefresh runs or the service reconnects.
            MusicManager.getInstance().previous();
        }else if (i == R.id.iv_music_next){
            MusicManager.getInstance().next();
        }else if (i == R.id.iv_music_volume){
            // Only opens the volume panel; any touch on the background closes it again.
            volumeLayout.setVisibility(View.VISIBLE);
        }
    }
}
