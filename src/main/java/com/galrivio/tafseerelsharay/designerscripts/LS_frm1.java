/*
 * Designer layout script that scales every view in the supplied map by a fixed rate.
 */
package com.galrivio.tafseerelsharay.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frm1
{

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views , int width , int height , float scale)
	{
		// Set before scaleAll, which applies this rate.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
	}

}
