/*
 * Lays out a game screen from the screen size: after scaling every view at rate 0.3, it places a
 * full-width toolbar holding a back icon, a label and a title, a square image centered below it, a
 * row of four equal square buttons under the image, and a wide button centered under that row.
 * Most sizes are fractions of the width, so proportions hold across screens, while vertical gaps
 * use the height. Order matters, since later views read the position and size of views set
 * earlier.
 */
package com.Mivoza.gameJHBottle.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bottle_game {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The explicit sizes below run after scaleAll, so they replace the scaled values for each property
// they set.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("toolbar_abzarha").vw.setWidth((int) ((1)*width));
views.get("toolbar_abzarha").vw.setHeight((int) ((0.160000)*width));
views.get("toolbar_abzarha").vw.setTop((int) ((0)*width));
views.get("toolbar_abzarha").vw.setLeft((int) ((0)*width));
// The icon size uses scale rather than width, so it stays the same physical size on every screen
// width.
views.get("back_topage").vw.setWidth((int) ((22.0)*scale));
views.get("back_topage").vw.setHeight((int) ((22.0)*scale));
views.get("back_topage").vw.setLeft((int) ((0.03)*width));
// Centers the icon on 0.08*width, half the 0.16*width toolbar height; with width 1000 and scale 2,
// height 44 gives top 58.
views.get("back_topage").vw.setTop((int) (0.08*width - ((views.get("back_topage").vw.getHeight())/2)));
views.get("label_bargasht").vw.setWidth((int) ((0.30)*width));
views.get("label_bargasht").vw.setLeft((int) (((views.get("back_topage").vw.getLeft() + views.get("back_topage").vw.getWidth()) + 0.02*width)));
views.get("label_bargasht").vw.setHeight((int) ((0.12)*width));
views.get("label_bargasht").vw.setTop((int) (0.08*width - ((views.get("label_bargasht").vw.getHeight())/2)));
views.get("title_abzarha").vw.setWidth((int) ((0.50)*width));
// Right-aligns the title at 0.97*width; with width 1000 its left is 970-500=470.
views.get("title_abzarha").vw.setLeft((int) (0.97*width - ((views.get("title_abzarha").vw.getWidth()))));
views.get("title_abzarha").vw.setHeight((int) ((0.12)*width));
views.get("title_abzarha").vw.setTop((int) (0.075*width - ((views.get("title_abzarha").vw.getHeight())/2)));
views.get("img_bottle").vw.setWidth((int) ((0.7)*width));
views.get("img_bottle").vw.setHeight((int) ((0.7)*width));
views.get("img_bottle").vw.setLeft((int) (0.5*width - ((views.get("img_bottle").vw.getWidth())/2)));
views.get("img_bottle").vw.setTop((int) ((0.22)*width));
views.get("btn_3nafare").vw.setWidth((int) ((0.210)*width));
views.get("btn_3nafare").vw.setHeight((int) ((0.210)*width));
// Button centers sit at 0.15, 0.38, 0.61 and 0.84 of the width, 0.23 apart, so the 0.21 widths
// leave 0.02 gaps; with width 1000 this gives lefts 45, 275, 505 and 735.
views.get("btn_3nafare").vw.setLeft((int) (0.15*width - ((views.get("btn_3nafare").vw.getWidth())/2)));
// Needs the image placed first, since the top is the image bottom plus 2% of the height.
views.get("btn_3nafare").vw.setTop((int) (((views.get("img_bottle").vw.getTop() + views.get("img_bottle").vw.getHeight()) + 0.020*height)));
views.get("btn_4nafare").vw.setWidth((int) ((0.210)*width));
views.get("btn_4nafare").vw.setHeight((int) ((0.210)*width));
views.get("btn_4nafare").vw.setLeft((int) (0.380*width - ((views.get("btn_4nafare").vw.getWidth())/2)));
views.get("btn_4nafare").vw.setTop((int) (((views.get("img_bottle").vw.getTop() + views.get("img_bottle").vw.getHeight()) + 0.020*height)));
views.get("btn_5nafare").vw.setWidth((int) ((0.210)*width));
views.get("btn_5nafare").vw.setHeight((int) ((0.210)*width));
views.get("btn_5nafare").vw.setLeft((int) (0.610*width - ((views.get("btn_5nafare").vw.getWidth())/2)));
views.get("btn_5nafare").vw.setTop((int) (((views.get("img_bottle").vw.getTop() + views.get("img_bottle").vw.getHeight()) + 0.020*height)));
views.get("btn_6nafare").vw.setWidth((int) ((0.210)*width));
views.get("btn_6nafare").vw.setHeight((int) ((0.210)*width));
views.get("btn_6nafare").vw.setLeft((int) (0.840*width - ((views.get("btn_6nafare").vw.getWidth())/2)));
views.get("btn_6nafare").vw.setTop((int) (((views.get("img_bottle").vw.getTop() + views.get("img_bottle").vw.getHeight()) + 0.020*height)));
views.get("btn_start_becharkh").vw.setWidth((int) ((0.85)*width));
views.get("btn_start_becharkh").vw.setHeight((int) ((0.15259999999999999)*width));
// Reading btn_6nafare works because all four buttons share one top and one height.
views.get("btn_start_becharkh").vw.setTop((int) (((views.get("btn_6nafare").vw.getTop() + views.get("btn_6nafare").vw.getHeight()) + 0.020*height)));
views.get("btn_start_becharkh").vw.setLeft((int) (0.5*width - ((views.get("btn_start_becharkh").vw.getWidth())/2)));

}
}
