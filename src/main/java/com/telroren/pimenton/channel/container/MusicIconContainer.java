/*
 * Drives the music entry inside the bottom menu frame. Its own MusicViewModel requests the
 * background music on init and gets a MusicResponseAction built around this container.
 * onBackgroundMusicChanged is the public method that sets the entry text from a response. A tap
 * opens MusicActivity for the live module's current room id.
 */
package com.telroren.pimenton.channel.container;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.music.MusicActivity;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.liveroom.MusicViewModel;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;

/**
 * The bottom menu's music entry, named after the user's first own song when there is one; a tap opens the room's
 * music screen.
 */
public class MusicIconContainer extends BaseContainer<MusicViewModel, ViewDataBinding> {
    public MusicIconContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        // Same frame id as BottomMenuContainer, so this container finds its views inside the
        // bottom menu.
        return R.id.fl_bottom_menu_container;
    }

    @Override
    protected MusicViewModel createViewModel(android.content.Context context) {
        // Scoped to the view model store owner, so one MusicViewModel is shared per owner.
        return new ViewModelProvider(getViewModelStoreOwner()).get(MusicViewModel.class);
    }

    @Override
    protected void initViews(View view) {
        view.findViewById(R.id.tv_bottom_music).setOnClickListener(v -> getContext().startActivity(
                MusicActivity.createIntent(getContext(), ServiceLocator.getService(ILiveModuleService.class).getRoomId())));
    }

    @Override
    protected void initData() {
        viewModel.getBackgroundMusic(new MusicResponseAction(this));
    }

    public void onBackgroundMusicChanged(BackgroundMusicResponse response) {
        TextView music = rootView.findViewById(R.id.tv_bottom_music);
        // A null or empty list leaves the current text unchanged; songs A and B give "♪ A".
        boolean has = response.getList() != null && !response.getList().isEmpty();
        if (has) music.setText("♪ " + response.getList().get(0).getName());
    }
}
