/*
 * Static fields that main fills from the saved settings and the screens read and change;
 * _process_globals zeroes them once per process.
 */
package com.galrivio.tafseerelsharay;

/**
 * Code module with the position the screens share: the sura and aya shown, the sura's aya count,
 * and the reciter's folder URL and name.
 */
public class setmoduel {
public static int _suraid = 0;
public static int _ayaid = 0;
public static int _suraayano = 0;
public static String _soundsource = "";
public static String _rectnamesource = "";
public static String  _process_globals() throws Exception{
_suraid = 0;
_ayaid = 0;
_suraayano = 0;
_soundsource = "";
_rectnamesource = "";
return "";
}
}
