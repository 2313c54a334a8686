/*
 * Static shortcuts that fetch bitmaps, raw streams and strings through the resources of
 * RSLMainApp.app, so that field must be set before any call.
 */
package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.zip.InflaterInputStream;

public abstract class EasyRsrc{
	public static Bitmap getBitmap(int id){
		return BitmapFactory.decodeResource(RSLMainApp.app.getResources(), id);
	}

	public static InputStream getRawResource(int id){
		return RSLMainApp.app.getResources().openRawResource(id);
	}
	
	public static String getString(int id){
		return RSLMainApp.app.getString(id);
	}
	
	/**
	 * The resource string is the format pattern, filled with args by String.format.
	 */
	public static String getString(int id, Object...args){
		return String.format(RSLMainApp.app.getString(id), args);
	}
	
	public static String[] getStringArray(int id){
		return RSLMainApp.app.getResources().getStringArray(id);
	}

	/**
	 * Wraps the raw resource in a zlib inflater, so the resource must hold zlib-wrapped deflate
	 * data, and the caller must close the stream.
	 */
	public static InflaterInputStream loadFromDeflatedData(int id){
		return new InflaterInputStream(getRawResource(id));
	}
}
