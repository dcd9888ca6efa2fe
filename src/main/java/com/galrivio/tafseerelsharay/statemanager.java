/*
 * Loads settings lazily: every getter and setter goes through settings(), which creates the
 * Properties on first use and reads the file only if it exists. Changes stay in memory until
 * _savesettings rewrites the file, so they are lost without a save. _process_globals empties the
 * cache, so the next use rereads the file.
 */
package com.galrivio.tafseerelsharay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Code module keeping settings across runs in a file of the internal folder. The file is read on
 * the first use in a process; savesettings writes it back.
 */
public class statemanager {
public static Properties _settings = null;
public static String _settingsfile = "";
public static String  _process_globals() throws Exception{
_settings = null;
_settingsfile = "settings.properties";
return "";
}
private static Properties settings() throws Exception{
// A missing file leaves the settings empty, so _getsetting2 returns its defaults.
if (_settings == null) {
_settings = new Properties();
File _f = new File(Common.File.getDirInternal(),_settingsfile);
if (_f.exists()) {
try (InputStream _in = new FileInputStream(_f)) {
_settings.load(_in);
}
}
}
return _settings;
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
return settings().getProperty(_key,_defaultvalue);
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
settings().setProperty(_key,_value);
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
// Rewrites the whole file with every key held in memory, not only the changed ones.
try (OutputStream _out = new FileOutputStream(new File(Common.File.getDirInternal(),_settingsfile))) {
settings().store(_out,null);
}
return "";
}
}
