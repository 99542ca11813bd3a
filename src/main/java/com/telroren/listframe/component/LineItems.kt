package com.telroren.listframe.component

/** Whether the line item is drawn by the component. */
fun isComponentOf(componentClass: Class<*>, item: LineItem<*, *>?): Boolean = item?.componentClass == componentClass
