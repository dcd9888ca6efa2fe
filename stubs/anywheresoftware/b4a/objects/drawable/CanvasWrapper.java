// Stand-in for the B4A runtime's CanvasWrapper, written from this app's calls: only its bitmap
// wrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image file; dir may be File.getDirAssets(). */
		public void Initialize(String dir, String file) throws IOException {
			InputStream in = File.open(dir, file);
			try {
				setObject(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
			if (getObject() == null)
				throw new IOException("Not an image: " + file);
		}
		public int getWidth() {
			return getObject().getWidth();
		}
		public int getHeight() {
			return getObject().getHeight();
		}
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
