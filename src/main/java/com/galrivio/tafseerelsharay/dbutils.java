/*
 * Builds UPDATE and INSERT statements from maps, putting table and column names in brackets and
 * passing every value as a ? argument in the same order as its placeholder. Each call runs its
 * statements directly on the given SQL object.
 */
package com.galrivio.tafseerelsharay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Code module with the database helpers the screens call. Values always go in as parameters.
 */
public class dbutils {
/**
 * Sets _field to _newvalue in the rows of _tablename that match every key and value of
 * _wherefieldequals.
 */
public static String  _updaterecord(BA _ba,SQL _sql,String _tablename,String _field,Object _newvalue,Map _wherefieldequals) throws Exception{
List _args = new List();
_args.Initialize();
_args.Add(_newvalue);
String _where = "";
for (java.util.Map.Entry<Object,Object> _e : _wherefieldequals.getObject().entrySet()) {
// Placeholder and argument are appended together per entry, so their order always matches; a map
// holding Sura 1 and Aya 2 gives "[Sura] = ? AND [Aya] = ?" with args new value, 1, 2 in its
// iteration order.
_where = _where+(_where.equals("") ? "" : " AND ")+"["+_e.getKey()+"] = ?";
_args.Add(_e.getValue());
}
_sql.ExecNonQuery2("UPDATE ["+_tablename+"] SET ["+_field+"] = ? WHERE "+_where,_args);
return "";
}
/**
 * Inserts each map of _listofmaps as one row of _tablename, its keys naming the columns.
 */
public static String  _insertmaps(BA _ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
for (int _i = 0; _i < _listofmaps.getSize(); _i++) {
List _args = new List();
_args.Initialize();
String _columns = "";
String _values = "";
for (java.util.Map.Entry<?,?> _e : ((java.util.Map<?,?>) _listofmaps.Get(_i)).entrySet()) {
_columns = _columns+(_columns.equals("") ? "" : ", ")+"["+_e.getKey()+"]";
_values = _values+(_values.equals("") ? "?" : ", ?");
_args.Add(_e.getValue());
}
// One statement per map, so rows may set different columns; an empty list runs nothing.
_sql.ExecNonQuery2("INSERT INTO ["+_tablename+"] ("+_columns+") VALUES ("+_values+")",_args);
}
return "";
}
}
