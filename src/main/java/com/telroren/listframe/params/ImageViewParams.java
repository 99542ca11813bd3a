/*
 * Base view settings plus an image url and a placeholder value.
 */
package com.telroren.listframe.params;

public class ImageViewParams extends BaseViewParams {
    public String url;
    public int placeholder;
}
