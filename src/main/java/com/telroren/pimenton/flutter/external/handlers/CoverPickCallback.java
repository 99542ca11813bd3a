/*
 * First step of the cover-picking chain: it receives the picked image URI and uploads it from the
 * top activity. It passes itself to a CoverUrlCallback, so the handler and the argument object are
 * still reachable when the URL comes back.
 */
package com.telroren.pimenton.flutter.external.handlers;

import android.net.Uri;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.pimenton.oldlib.Utils.FileUploadUtils;

import org.json.JSONObject;

class CoverPickCallback implements Consumer<Uri> {
    final PickCoverHandler handler;
    final JSONObject args;

    CoverPickCallback(PickCoverHandler handler, JSONObject args) {
        this.handler = handler;
        this.args = args;
    }

    @Override
    public void accept(Uri u) {
        FileUploadUtils.upload(u, ActivityUtils.getTopActivity(),
                new CoverUrlCallback(this));
    }
}
