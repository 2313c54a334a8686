/*
 * Keeps bitmaps in a hash map by name; adding an existing key replaces its bitmap, and unknown
 * names return null.
 */
package com.raltavel.RSL;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapMap{
	private HashMap<String, Bitmap> bitmapsByName;
	
	public BitmapMap(){
		bitmapsByName = new HashMap<String, Bitmap>();
	}
	
	public void add(String key, Bitmap bmp){
		bitmapsByName.put(key, bmp);
	}
	
	public Bitmap getBitmapByName(String name){
		return bitmapsByName.get(name);
	}
}
