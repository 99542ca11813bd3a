/*
 * Fills a profile page in a fixed order. onCreate reads the userId extra, hides follow and chat
 * when that id is the signed-in user's own, and wires the buttons. For a preview it loads the
 * effect and sets the result; loadUser then starts the first request. showUser keeps the loaded
 * ByUserBean in user, which chat and follow both need, so taps before the first answer do nothing.
 * Every request goes into requests, which onDestroy disposes.
 */
package com.telroren.pimenton.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.mine.databinding.ActivityPersonPageBinding;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;
import com.telroren.pimenton.oldlib.network.api.service.ApiService;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 个人主页: the user of the extra "userId" as the server gives it (name, ID, gender and age, city,
 * description, follow and fans counts), with follow and private chat. The dress centre's preview
 * (showEffect 1) shows the dress's effect on the cover and answers the result code it reads.
 */
@Route(path = "/mine//PersonPage")
public class PersonPage extends BaseActivity {
    /** The result the dress centre reads to end its preview. */
    public static final int RESULT_PREVIEW_DONE = 1000;
    /**
     * Holds every running request so that onDestroy can cancel them together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private ActivityPersonPageBinding binding;
    /**
     * The id from the intent; each loadUser call asks the server for this user.
     */
    private String userId;
    /**
     * The last user the server returned; null until the first load succeeds.
     */
    private ByUserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_page);
        userId = getIntent().getStringExtra("userId");
        // The ID view shows the person_id_prefix string before the number.
        binding.prettyIdLayout.setStyle(new IdNumberView.Style(0).prefix(getString(R.string.person_id_prefix)));
        // TextUtils.equals treats two nulls as equal. A missing extra therefore counts as self
        // only when no current user id is known either.
        boolean self = TextUtils.equals(userId, ServiceLocator.get(IUserModule.class).getUserId());
        binding.followButton.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.chatButton.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.followButton.setOnClickListener(v -> toggleFollow());
        binding.chatButton.setOnClickListener(v -> {
            if (user != null) {
                AppRouter.openPrivateChat(user.getUserId(), user.getUserName());
            }
        });
        // Any other showEffect value skips the preview, including a missing extra, which reads as
        // 0.
        if (getIntent().getIntExtra("showEffect", 0) == 1) {
            ImageLoader.loadAnimImage(this, getIntent().getStringExtra("animeEffectUrl"), binding.ivPersonCover);
            // Set before any load, so the preview caller gets this code however the page is left.
            setResult(RESULT_PREVIEW_DONE);
        }
        loadUser();
    }

    private void loadUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        ApiService api = RetrofitHolder.INSTANCE.getRetrofit().create(ApiService.class);
        // The request body is built from the map {userId: userId}. A failure only shows the
        // server's message and leaves the page as it was.
        requests.add(ResultCallback.subscribe(api.getUserInfoById(RetrofitHolder.INSTANCE.buildBodyFromMap(params)),
                new ResultCallback<ByUserBean>() {
                    @Override
                    public void onSuccess(ByUserBean data) {
                        showUser(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    private void showUser(ByUserBean user) {
        this.user = user;
        binding.userNameText.setText(user.getUserName());
        binding.prettyIdLayout.setNumber(user.getUserNumber(), user.getNiceId(), 0);
        // Only "1" reads as male; any other value, null included, reads as female.
        String gender = getString("1".equals(user.getGender()) ? R.string.person_male : R.string.person_female);
        // An age of 0 or less is left out. Age 23 shows the gender word followed by " 23", while
        // age 0 shows just the gender word.
        binding.genderAgeText.setText(user.getAge() > 0 ? gender + " " + user.getAge() : gender);
        binding.userLocationText.setText(user.getCity());
        binding.descText.setText(user.getDesc());
        binding.focusCountText.setText(String.valueOf(user.getFollowCount()));
        binding.fansCountText.setText(String.valueOf(user.getFansCount()));
        binding.followButton.setText(user.isFollowed() ? R.string.person_followed : R.string.person_follow);
        // An empty URL keeps whatever the avatar view already shows.
        if (!TextUtils.isEmpty(user.getAvatarUrl())) {
            ImageLoader.loadAvatar(this, user.getAvatarUrl(), binding.ivAvatar);
        }
    }

    /** Follows the user, or unfollows one already followed; the server's counts then show. */
    private void toggleFollow() {
        // Nothing is sent before the first load, since the request needs the loaded user's id and
        // follow state.
        if (user == null) {
            return;
        }
        RelationFollowRequest request = new RelationFollowRequest();
        request.userId = user.getUserId();
        RoomApiClient client = RoomApiClient.getInstance();
        // The call is chosen from the loaded state: a followed user gets unfollowUser, and any
        // other user gets followUser.
        requests.add(ResultCallback.subscribe(user.isFollowed() ? client.unfollowUser(request) : client.followUser(request),
                new ResultCallback<RelationFollowResponse>() {
                    @Override
                    public void onSuccess(RelationFollowResponse data) {
                        // user is not changed locally. Until the reload arrives, another tap still
                        // reads the old follow state.
                        loadUser();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super, so no pending callback writes to binding after the activity is
        // gone.
        requests.dispose();
        super.onDestroy();
    }
}
