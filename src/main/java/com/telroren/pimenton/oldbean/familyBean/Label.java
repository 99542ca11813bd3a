/*
 * Wraps a single label name, read through getLabelName.
 */
package com.telroren.pimenton.oldbean.familyBean;

public class Label {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
