package com.telroren.pimenton.mine.listframe.component;

import com.telroren.listframe.component.BaseItemViewModel;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;

public class HistoryRoomItemComponent {
    public static class ViewObject {
        public BaseViewParams root;
        public TextViewParams title;
        public TextViewParams subtitle;
        public ImageViewParams image;
    }

    public interface ItemViewModel extends BaseItemViewModel<ViewObject> {
    }
}
