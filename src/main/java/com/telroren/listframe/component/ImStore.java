/*
 * A fluent builder for a line item, where each set method is an alias of its short form. build
 * passes the fields as they are and leaves any unset one null. Each call makes a new item that
 * shares the same view object and event.
 */
package com.telroren.listframe.component;

import android.os.Parcelable;

/** Builds a line item: the component that draws it, its view object and its event. */
public class ImStore {
    private Class<?> componentClass;
    private Parcelable viewObject;
    private BaseLineEvent event;

    public ImStore component(Class<?> componentClass) {
        this.componentClass = componentClass;
        return this;
    }

    public ImStore viewObject(Parcelable viewObject) {
        this.viewObject = viewObject;
        return this;
    }

    public ImStore event(BaseLineEvent event) {
        this.event = event;
        return this;
    }

    public ImStore setComponentClass(Class<?> componentClass) {
        return component(componentClass);
    }

    public ImStore setViewObject(Parcelable viewObject) {
        return viewObject(viewObject);
    }

    public ImStore setEvent(BaseLineEvent event) {
        return event(event);
    }

    public LineItem<Parcelable, BaseLineEvent> build() {
        return new LineItem<>(componentClass, viewObject, event);
    }
}
