/*
 * Last step of the cover-picking chain: it writes the uploaded URL into the original call
 * arguments under coverUrl and answers through the PickCoverHandler held by the parent callback.
 */
package com.telroren.pimenton.flutter.external.handlers;

import androidx.core.util.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

class CoverUrlCallback implements Consumer<String> {
    final CoverPickCallback parent;

    CoverUrlCallback(CoverPickCallback parent) {
        this.parent = parent;
    }

    @Override
    public void accept(String url) {
        JSONObject args = parent.args;
        if (args != null) {
            try {
                args.put("coverUrl", url);
                // Flutter gets its own arguments back with the URL added, so {"a":1} returns as
                // {"a":1,"coverUrl":url}.
                parent.handler.success(parent.args);
            } catch (JSONException e) {
                e.printStackTrace();
                parent.handler.error(e.toString());
            }
        } else {
            // With null arguments there is no object to add the URL to, so the call ends in an
            // error.
            parent.handler.error("args is null");
        }
    }
}
