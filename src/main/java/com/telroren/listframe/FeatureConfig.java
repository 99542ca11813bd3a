/*
 * Feature settings built through nested builders. A FeatureConfig holds an optional page config
 * for tabs and a list config for paging, and each is made by its own Builder. Values are copied
 * from the builder at build(), so later builder calls do not change a config already built, though
 * built configs share the same style and sync objects.
 */
package com.telroren.listframe;

import com.gjwh.voice.listframe.GJListStyle;
import com.gjwh.voice.listframe.SyncConfig;

/** The features a list page turns on: its tab style and its list's paging. */
public class FeatureConfig {
    private final PageConfig pageConfig;
    private final ListConfig listConfig;

    private FeatureConfig(Builder builder) {
        pageConfig = builder.pageConfig;
        listConfig = builder.listConfig;
    }

    public PageConfig getPageConfig() {
        return pageConfig;
    }

    public ListConfig getListConfig() {
        return listConfig;
    }

    public static class Builder {
        /**
         * Null until it is set, and GJPageFragment then leaves the tab mode alone.
         */
        private PageConfig pageConfig;
        /**
         * Defaults to a list config with paging off, so getListConfig is non-null unless addConfig
         * is given null.
         */
        private ListConfig listConfig = new ListConfig.Builder().build();

        public Builder setPageConfig(PageConfig pageConfig) {
            this.pageConfig = pageConfig;
            return this;
        }

        /**
         * Replaces the list config rather than adding another, so only one is kept.
         */
        public Builder addConfig(ListConfig listConfig) {
            this.listConfig = listConfig;
            return this;
        }

        public FeatureConfig build() {
            return new FeatureConfig(this);
        }
    }

    /** The style of a paged list's tabs. */
    public static class PageConfig {
        public final GJListStyle style;

        PageConfig(GJListStyle style) {
            this.style = style;
        }

        public static class Builder {
            /**
             * Defaults to a scrollable tab style.
             */
            private GJListStyle style = new GJListStyle();

            public Builder setStyle(GJListStyle style) {
                this.style = style;
                return this;
            }

            public PageConfig build() {
                return new PageConfig(style);
            }
        }
    }

    /** A list's template, sync settings, and whether it loads the next page at its end. */
    public static class ListConfig {
        public final Integer template;
        public final SyncConfig syncConfig;
        public final boolean loadMore;

        ListConfig(Builder builder) {
            template = builder.template;
            syncConfig = builder.syncConfig;
            // loadMore is false unless enable(true) was called.
            loadMore = builder.enable;
        }

        public static class Builder {
            private Integer template;
            private SyncConfig syncConfig = new SyncConfig();
            private boolean enable;

            public Builder template(Integer template) {
                this.template = template;
                return this;
            }

            public Builder syncConfig(SyncConfig syncConfig) {
                this.syncConfig = syncConfig;
                return this;
            }

            public Builder enable(boolean enable) {
                this.enable = enable;
                return this;
            }

            public ListConfig build() {
                return new ListConfig(this);
            }
        }
    }
}
