/*
 * Passes every text through unchanged; _process_globals only sets the language column name to
 * arabic, once per process.
 */
package com.galrivio.tafseerelsharay;

import anywheresoftware.b4a.BA;

/**
 * Code module for the app's language. Arabic is its only language, so a text comes back as given.
 */
public class langmod {
public static String _langcolname = "";
public static String  _process_globals() throws Exception{
_langcolname = "arabic";
return "";
}
public static String  _getlangtext(BA _ba,String _text) throws Exception{
return _text;
}
}
