// Stand-in for the JavaObject library, written from this app's calls: creates objects and calls
// methods by reflection; boxed arguments match primitive parameters.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> cls;

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		cls = Class.forName(className);
		for (Constructor<?> c : cls.getConstructors())
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		throw new NoSuchMethodException(className);
	}
	public void InitializeStatic(String className) throws ClassNotFoundException {
		cls = Class.forName(className);
	}
	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : cls.getMethods())
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(method);
	}
	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != (args == null ? 0 : args.length))
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive() ? MethodType.methodType(types[i]).wrap().returnType() : types[i];
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
