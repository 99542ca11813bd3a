package im.zego.zegoexpress.callback;

/** Stand-in for Zego Express's media player load callback: errorCode 0 when the resource is ready. */
public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
