/*
 * Wraps one nested tab item whose type and icon have only getters, while its selected flag has a
 * setter, so code can toggle selection without touching the rest.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class EmotionTabBean {
    /** An emoji tab: its type, icon and whether it opens selected. */
    public static class EmotionTabItemBean {
        private int type;
        private String icon;
        private boolean selected;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
