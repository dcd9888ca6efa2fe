// Stand-in for the B4A runtime's AbsObjectWrapper, written from this app's calls: the base of the
// wrappers, each holding one Android or Java object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}
	public void setObject(T object) {
		this.object = object;
	}
	public boolean IsInitialized() {
		return object != null;
	}
}
