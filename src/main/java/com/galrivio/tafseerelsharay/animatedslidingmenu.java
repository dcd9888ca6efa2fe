/*
 * Builds a full-height side menu panel on the activity and slides it in and out with view property
 * animations. _initialize must run first: it creates the hidden panel that _additem fills,
 * stacking each 48 dip row below the one before through _rowtop. _openmenu and _closemenu share
 * _isopen, and the close animation's end action checks it so that a menu reopened mid-slide is not
 * hidden. A row's click first closes the menu, then posts the module's <event>_Click sub with the
 * row's value, so the callback runs after the click handler has returned.
 */
package com.galrivio.tafseerelsharay;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/**
 * Class module: a side menu, a panel of the given width that slides in over the screen from the
 * given side ("L" left, else right), one row (icon, text) per item. A tap on a row closes the
 * menu and calls <event>_Click of the module with the item's value.
 */
public class animatedslidingmenu {
/**
 * Set true by _openmenu and false by _closemenu before their animations start, so it tells the
 * menu's target state, not whether the slide has finished.
 */
public boolean _isopen = false;
public BA ba;
public Object _module = null;
public String _eventname = "";
public boolean _fromleft = false;
public int _gap = 0;
public int _width = 0;
/**
 * Y of the next row in the panel; it starts at _gap and grows by row height plus _gap for every
 * item added.
 */
public int _rowtop = 0;
public PanelWrapper _menupnl = null;
/**
 * _title is not shown: the app gives none. _gap is the space around rows and icons.
 */
public String  _initialize(BA _ba,ActivityWrapper _activity,Object _callback,String _title,String _event,String _side,int _space,int _menuwidth,int _color,BitmapWrapper _background) throws Exception{
ba = _ba;
_module = _callback;
_eventname = _event;
_fromleft = _side.equals("L");
_gap = _space;
_width = _menuwidth;
_rowtop = _gap;
_menupnl = new PanelWrapper();
_menupnl.Initialize(ba,"");
// On the right side the panel's left edge is the screen width minus _width, e.g. a 360 px screen
// and a 240 px menu give x = 120.
_activity.AddView((View)(_menupnl.getObject()),_fromleft ? 0 : Common.PerXToCurrent(100,ba)-_width,0,_width,Common.PerYToCurrent(100,ba));
if (_background.IsInitialized()) {
_menupnl.SetBackgroundImageNew(_background.getObject());
} else {
_menupnl.setColor(_color);
}
// GONE keeps the panel out of layout and touch until _openmenu shows it.
_menupnl.getObject().setVisibility(View.GONE);
return "";
}
public String  _additem(BitmapWrapper _icon,String _text,int _textcolor,int _backcolor,final Object _value) throws Exception{
PanelWrapper _row = new PanelWrapper();
ImageViewWrapper _img = new ImageViewWrapper();
LabelWrapper _lbl = new LabelWrapper();
int _h = Common.DipToCurrent(48);
_row.Initialize(ba,"");
_menupnl.AddView((View)(_row.getObject()),0,_rowtop,_width,_h);
_row.setColor(_backcolor);
_img.Initialize(ba,"");
_row.AddView((View)(_img.getObject()),_gap,Common.DipToCurrent(4),Common.DipToCurrent(40),Common.DipToCurrent(40));
_img.setBitmap(_icon.getObject());
_img.setGravity(Common.Gravity.FILL);
_lbl.Initialize(ba,"");
// The label starts after a gap, the 40 dip icon and a second gap, and its width leaves a third gap
// at the right edge: _width minus 3 gaps minus 40 dip.
_row.AddView((View)(_lbl.getObject()),_gap*2+Common.DipToCurrent(40),0,_width-_gap*3-Common.DipToCurrent(40),_h);
_lbl.setText(_text);
_lbl.setTextColor(_textcolor);
_lbl.setGravity(Common.Gravity.CENTER_VERTICAL);
_row.getObject().setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
_closemenu();
Common.CallSubDelayed2(ba,_module,_eventname+"_Click",_value);
}
});
_rowtop = _rowtop+_h+_gap;
return "";
}
public String  _openmenu(String _animation) {
View _v = _menupnl.getObject();
_isopen = true;
_v.setVisibility(View.VISIBLE);
_v.bringToFront();
// Starts one menu width off screen on its own side, then animates back to 0, its laid-out
// position.
_v.setTranslationX(_fromleft ? -_width : _width);
_v.animate().translationX(0);
return "";
}
public String  _closemenu() {
final View _v = _menupnl.getObject();
_isopen = false;
_v.animate().translationX(_fromleft ? -_width : _width).withEndAction(new Runnable() {
public void run() {
// Skips hiding when _openmenu ran during the slide out, so the reopened menu stays visible.
if (!_isopen)
_v.setVisibility(View.GONE);
}
});
return "";
}
}
