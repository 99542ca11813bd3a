package com.telroren.pimenton.oldlib.imcommon.bean;

import org.json.JSONObject;

/** A PK invite to the mic. */
public class PKOutsBean {
    /** The invite's dataContent: its text and how many seconds it lasts. */
    public static class PkoutsParm {
        public final String templateDesc;
        public final int seconds;

        public PkoutsParm(String dataContent) {
            JSONObject json;
            try {
                json = new JSONObject(dataContent == null ? "{}" : dataContent);
            } catch (org.json.JSONException e) {
                json = new JSONObject();
            }
            templateDesc = json.optString("templateDesc");
            seconds = json.optInt("seconds");
        }
    }
}
