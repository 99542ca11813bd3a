package com.telroren.listframe.component;

import android.os.Parcelable;

/** One row of a list: the component that draws it, its view object and its event. */
public class LineItem<VO extends Parcelable, E extends BaseLineEvent> {
    private final Class<?> componentClass;
    private final VO viewObject;
    private final E event;

    public LineItem(Class<?> componentClass, VO viewObject, E event) {
        this.componentClass = componentClass;
        this.viewObject = viewObject;
        this.event = event;
    }

    public Class<?> getComponentClass() {
        return componentClass;
    }

    public VO getViewObject() {
        return viewObject;
    }

    public E getEvent() {
        return event;
    }

    /** The component's view type in the app's component context. */
    public int getType() {
        return IViewComponentContext.current().getTypeFromName(componentClass.getName());
    }
}
