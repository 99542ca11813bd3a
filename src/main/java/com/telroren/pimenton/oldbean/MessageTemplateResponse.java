/*
 * Wraps a list of strings that is exposed only through getList.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/** The room's quick-reply texts. */
public class MessageTemplateResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
