package net.talriren.editor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.util.Log;

public class BitmapLoader {


	private static Bitmap compressBitmap(Bitmap bitmap){
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100,stream);
		int quality = 100;
		// Re-encodes at lower quality in steps of 10 until the output is under 101 KB, or down to
		// quality 0. Integer KB is used, so 103,000 bytes (100 KB) already stops the loop.
		while (stream.toByteArray().length / 1024 > 100/*SIZE KB*/ && quality >= 0) {
			stream.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG,quality,stream);
			quality -= 10;
		}
		// The result is a decoded JPEG, so any alpha channel is lost.
		Bitmap newbitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()), null, null);
		return newbitmap;
	}

	public static Bitmap loadBitmap(Uri imageUri,Context context) {
		return decodeScaledBitmap(imageUri,context);
	}

	/**
	 * Get bitmap from uri
	 * @param uri, {@link Uri}
	 * @param context, {@link Context}
	 * @return {@link Bitmap}
	 */
	private static Bitmap decodeScaledBitmap(Uri uri,Context context){
		String pathForOldDevices = "";
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only pass that fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		/** Getting original width and height of the image */
		try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
			BitmapFactory.decodeStream(inputStream, null, options);
		} catch (IOException e) {
			e.printStackTrace();
			Log.w("BitmapLoader", "problem in uri---> Going old fashion");
			// The path is kept so the second decode can use the same fallback.
			pathForOldDevices = FilePathResolver.getPath(context, uri);
			BitmapFactory.decodeFile(pathForOldDevices,options);
		}
		// Must be cleared before the real decode, or no bitmap is returned.
		options.inJustDecodeBounds = false;
		int scaleFactor = 1;
		// The longer side is divided by 1024 and truncated, e.g. 3000x2000 gives 2. The decoder may
		// round inSampleSize down to a power of two.
		if(options.outWidth >= options.outHeight && options.outWidth > 1024)
			scaleFactor = (int) ((float)options.outWidth / (float)1024);
		else if(options.outWidth < options.outHeight && options.outHeight >1024)
			scaleFactor = (int) ((float)options.outHeight / (float)1024);

		// Images up to 1024 on the long side give 0 here, which must become 1.
		if (scaleFactor <=0 ) {
			scaleFactor = 1;
		}
		options.inSampleSize = scaleFactor;
		Bitmap newBitmap = null;
		//Decode the uri for the scaled bitmap
		try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
			newBitmap = BitmapFactory.decodeStream(inputStream,	null, options);
		} catch (IOException e) {
			e.printStackTrace();
			//process to decode file path for old devices
			newBitmap = BitmapFactory.decodeFile(pathForOldDevices,options);
		}
		// Not a picture, or unreadable: there is nothing to load.
		if (newBitmap == null)
			return null;

		Log.d("BitmapLoader", "Bitmap height is "+newBitmap.getHeight()+" width :"+newBitmap.getWidth());
		return compressBitmap(newBitmap);
	}



}
