/* Stand-in for SVGAPlayer's SVGAVideoEntity (not served): a decoded animation, of which the stand-in has none. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
