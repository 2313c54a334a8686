/*
 * Sends debug text to the Android log under one tag when debugging is on, optionally copying it
 * into the shared log buffer that the crash handler saves, and can restrict play to listed device
 * ids when userProtected is set.
 */
package com.raltavel.RSL;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RSLDebug {
	public static final String TAG = "REQUIEM";
	
	public static final StringBuffer log = new StringBuffer();
	
	public static boolean debugging = false;//turns every debug printline off
	public static boolean userProtected = false;
	public static boolean lockNetworkToBuild = false;
	public static boolean simHasAlpha = false;
	public static boolean netDebugging = false;
	/**
	 * Takes debugging's value once at class load; changing debugging later leaves logging and
	 * showFrameRate as they are.
	 */
	public static boolean logging = debugging;
	public static boolean showFrameRate = debugging;
	public static boolean showGestures = false && debugging;
	public static boolean glDebugging = false && debugging;
	
	public static String deviceId;
	
	private static String[] userList = {
		"000000000000000",
		"350000000000011",
		"350000000000029",
		"350000000000037",
		"350000000000045",
		"350000000000052",
		"350000000000060",
		"350000000000078",
		"350000000000086",
		"350000000000094",
		};
	
	/**
	 * Returns true at once unless userProtected is on; then only a device id matching a list
	 * entry, ignoring case, passes, and a null id fails.
	 */
	public static boolean isValidUser(){
		if(userProtected){
			TelephonyManager tm = (TelephonyManager) RSLMainApp.app.getSystemService(Context.TELEPHONY_SERVICE);

			deviceId = tm.getDeviceId();

			RSLDebug.println("deviceId " + deviceId);

			if(deviceId != null){
				for(int i = 0;i < userList.length;i++){
					if(deviceId.equalsIgnoreCase(userList[i])){
						RSLDebug.println("-------------->USER FOUND: " + deviceId + "!");
						
						return true;
					}
				}

				RSLDebug.println("-------------->INVALID USER: " + deviceId + "...");
				
				return false;
			}else{
				//device most likely not ready yet
				return false;
			}
		}else{
			//we are not worried about user credentials, so just allow the game to run
			return true;
		}
	}
	
	/**
	 * Throws and catches a NullPointerException only to capture the current call path and print it
	 * as a trace.
	 */
	public static void dumpStack(){
		try{
			Object obj = null;
			obj.toString();
		}catch(NullPointerException npe){
			printStackTrace(npe);
		}
	}
	
	public static void print(String string) {
		if(debugging){
			Log.d(TAG, string);
			if(logging){
				log.append(string);
			}
		}
	}
	
	public static void printStackTrace(Throwable throwable){
		StringWriter result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		throwable.printStackTrace(printWriter);
		
		// The trace reaches log when debugging and logging are both on, via println, or both off,
		// appended here; mixed settings leave it out, as the crash handler assumes.
		if(debugging){
			RSLDebug.println(result.toString());
		}else{
			if(!logging){
				log.append(result.toString());
			}
		}
	}

	public static void println(Object object) {
		if(debugging){
			Log.d(TAG, object.toString());
			if(logging){
				log.append(object.toString());
			}
		}
	}

	public static void println(String string) {
		if(debugging){
			Log.d(TAG, string);
			if(logging){
				log.append(string + "\n");
			}
		}
	}
}
