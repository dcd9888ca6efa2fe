// Stand-in for the B4A runtime's File, written from this app's calls: files of the app's folders
// and of its assets (the folder "AssetsDir").
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}
	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().getPath();
	}
	public static InputStream open(String dir, String file) throws IOException {
		return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
	}
	public static boolean Exists(String dir, String file) {
		// Assets are not looked up here: the assets folder is taken as the relative path
		// AssetsDir, unlike B4A, whose File.Exists finds asset files.
		return new java.io.File(dir, file).exists();
	}
	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		InputStream in = open(dirSource, fileSource);
		OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
		try {
			Copy2(in, out);
		} finally {
			in.close();
			out.close();
		}
	}
	public static String ReadString(String dir, String file) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = open(dir, file);
		try {
			Copy2(in, out);
		} finally {
			in.close();
		}
		return out.toString("UTF-8");
	}
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
	}
	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper o = new OutputStreamWrapper();
		o.setObject(new FileOutputStream(new java.io.File(dir, file), append));
		return o;
	}
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}
}
