/*
 * Holds the SVGA, MP4 and zipped web URLs of one gift animation together with its gift detail
 * beans, and picks which URL to play.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

import java.util.List;

public class GiftAnimBean {
    public String svgaUrl;
    public String mp4Url;
    public String webZipUrl;
    public List<VcGiftCusBean> vcGiftCusBeans;
    public VcGiftCusBean vcGiftBean;
    /**
     * Set only by createMp4Only, so beans built by the constructors start with false.
     */
    private boolean forceMp4Player;

    public GiftAnimBean(String svgaUrl, String mp4Url, String webZipUrl, List<VcGiftCusBean> vcGiftCusBeans) {
        this(svgaUrl, mp4Url, webZipUrl, vcGiftCusBeans, null);

    }

    public GiftAnimBean(String svgaUrl, String mp4Url, String webZipUrl, List<VcGiftCusBean> vcGiftCusBeans, VcGiftCusBean vcGiftCusBean) {
        this.svgaUrl = svgaUrl;
        this.mp4Url = mp4Url;
        this.webZipUrl = webZipUrl;
        this.vcGiftCusBeans = vcGiftCusBeans;
        this.vcGiftBean = vcGiftCusBean;
    }

    /**
     * SVGA and web URLs are set to empty strings, and the flag makes getGiftPlayUrl return mp4Url
     * even when the config switch is off or mp4Url is empty.
     */
    public static GiftAnimBean createMp4Only(String mp4Url) {
        GiftAnimBean animBean = new GiftAnimBean("", mp4Url, "", null);
        animBean.forceMp4Player = true;
        return animBean;
    }

    /**
     * Forced MP4 wins first. Otherwise MP4 is used when dynamic config "animMp4Play" is true (true
     * is passed as the fallback) and mp4Url is non-empty. Anything else returns svgaUrl, which may
     * itself be empty or null; webZipUrl is never chosen here.
     */
    public String getGiftPlayUrl() {
        if (forceMp4Player) {
            return mp4Url;
        } else if (ServiceLocator.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true) && !TextUtils.isEmpty(mp4Url)) {
            return mp4Url;
        } else {
            return svgaUrl;
        }
    }

    public boolean isForceMp4Player() {
        return forceMp4Player;
    }
}
