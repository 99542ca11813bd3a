package com.telroren.pimenton.channel.container.emoji

import com.telroren.pimenton.mvvm.mvvm.BaseViewModel

/** The view model of the room's emoji tabs, shared by the tab pages of one activity. */
class RoomEmoTabViewModel : BaseViewModel()
