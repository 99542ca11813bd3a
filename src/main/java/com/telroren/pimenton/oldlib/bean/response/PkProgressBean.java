/*
 * Nests one progress record in which status and timestamp can be overwritten through setters,
 * while punish and winStatus can only be read.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class PkProgressBean {
    /** A PK's progress: status 1 match, 2 punishment, else not started; the match's time left in milliseconds. */
    public static class DataBean {
        private int status;
        private String punish;
        private long timestamp;
        private String winStatus;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPunish() {
            return punish;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Overwriting timestamp leaves status untouched, so a caller moving to another stage sets
         * each of them separately.
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getWinStatus() {
            return winStatus;
        }
    }
}
