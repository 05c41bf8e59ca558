/*
 * Stretches the single image view over the whole screen, after scaling every view at rate 0.3.
 */
package com.Mivoza.gameJHBottle.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int) ((0)*width));
// Width is full width minus a zero margin, matching the zero left.
views.get("imageview1").vw.setWidth((int) ((1)*width - ((0)*width)));
views.get("imageview1").vw.setTop((int) ((0)*height));
views.get("imageview1").vw.setHeight((int) ((1)*height - ((0)*height)));

}
}
