/*
 * Installs a process-wide handler for uncaught exceptions that saves the log and trace to a file
 * named after the package and version, and at registration sends any saved files to the bug report
 * screen and deletes them. register must run first, since it fills the app version, package and
 * files path that the file search, version parsing and file naming read. Each crash is then passed
 * on to the handler that was the default before registering.
 */
package com.raltavel.RSL;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raltavel.boxingLite.RSLReportBugActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes uncaught exceptions to a stacktrace file and shows saved ones in the bug report screen.
 */
public class RSLExceptionHandler extends Thread implements Thread.UncaughtExceptionHandler {
	/**
	 * Holds the default handler found at registration; register skips its work while this is
	 * non-null.
	 */
	private static Thread.UncaughtExceptionHandler defaultExceptionHandler;

	public static boolean register(){
		if(defaultExceptionHandler != null){
  			return false;
		}

		RSLDebug.println("Register exception handler");
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		PackageManager packageManager = RSLMainApp.app.getPackageManager();
		
		try{
			PackageInfo packageInfo = packageManager.getPackageInfo(RSLMainApp.app.getPackageName(), 0);
			RSLMainApp.APP_VERSION = packageInfo.versionName;
			RSLMainApp.APP_PACKAGE = packageInfo.packageName;
			RSLMainApp.APP_FILE_PATH = RSLMainApp.app.getFilesDir().getAbsolutePath();
			RSLDebug.println("RSLMainApp.APP_VERSION " + RSLMainApp.APP_VERSION);
			RSLDebug.println("RSLMainApp.APP_PACKAGE " + RSLMainApp.APP_PACKAGE);
			RSLDebug.println("RSLMainApp.FILES_PATH " + RSLMainApp.APP_FILE_PATH);
		}catch(PackageManager.NameNotFoundException e){
			RSLDebug.printStackTrace(e);
			e.printStackTrace();
		}
		
		String[] stacktraces = searchForStackTraces();
		
		RSLDebug.println("Found " + (stacktraces == null ? 0 : (stacktraces.length + " files")));
		
		/* Check files to see if we have to report saved exceptions */
        if (stacktraces != null && stacktraces.length > 0){
            // The report screen is opened from a separate thread, so reading and deleting the
            // files does not run on the caller's thread.
            new ShowBugThread(stacktraces).start();
        }
		
        // Setup own Exception Handler for new Exceptions
        Thread.setDefaultUncaughtExceptionHandler(new RSLExceptionHandler());
        
		return stacktraces != null && stacktraces.length > 0;
	}

	private static String[] searchForStackTraces(){
		File dir = new File(RSLMainApp.APP_FILE_PATH + "/");
		// Creates the files directory if it is missing; File.list returns null when the path is
		// not a readable directory, which register treats as no traces.
		dir.mkdir();
		
		return dir.list(new FilenameFilter(){
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".stacktrace");
			}
		});
	}
	
	private static void showReportBugActivity(String[] stacktraces){
		/* First we read the stacktrace(s) into a string */
		String toBugScreen = "";
		//We'll set these up in a second to parse the version out
		int versionStart =  (RSLMainApp.APP_PACKAGE + "v").length();
		int versionEnd   = versionStart + RSLMainApp.APP_VERSION.length();
		
		for(String file: stacktraces){
			// Names too short to hold a version of the current length are noted and skipped,
			// keeping substring within range.
			if(file.length() <= versionEnd){
				toBugScreen += "Could not parse version info from " + file;
				continue;
			}
			
			String version = file.substring(versionStart, versionEnd);
			
			if(version.equals(RSLMainApp.APP_VERSION)){
				try{
					String filePath = RSLMainApp.APP_FILE_PATH + "/" + file;
					BufferedReader br =  new BufferedReader(new FileReader(filePath));
					String line;   
					while( (line = br.readLine()) != null ){
						toBugScreen += line;
						toBugScreen += System.getProperty("line.separator");
					}
					
					toBugScreen += "====================End of file==========================\n";
					br.close();
				}catch(Exception e){
					RSLDebug.printStackTrace(e);
				}
			}else{
				toBugScreen += "Mismatched version.  The exception came from " + version + "\n";
			}
		}

		RSLDebug.println(toBugScreen);
		/* Now, we display the Report screen with the found stacktrace */
		Intent intent = new Intent(RSLMainApp.app, RSLReportBugActivity.class);
		intent.putExtra(RSLMainApp.APP_PACKAGE + ".ExceptionInfo", toBugScreen );
		// The text travels as an intent extra keyed by the package name, and the activity is
		// started with request code 1.
		RSLMainApp.app.startActivityForResult(intent, 1);

		try{
			// Every listed file is deleted, including mismatched or unreadable ones, so a deleted
			// trace is not reported again.
			for( String file: stacktraces ){
				new File(RSLMainApp.APP_FILE_PATH + "/" + file).delete();
			}
		}catch( Exception e ){
			RSLDebug.printStackTrace(e);
			e.printStackTrace();
		}
	}

	private static class ShowBugThread extends Thread{
		String[] files;
		
		ShowBugThread(String[] files){
			this.files = files;
		}
		
		@Override
		public void run() {
			showReportBugActivity(files);
		}
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		RSLDebug.println("Unhandled exception on " + thread);
		RSLDebug.printStackTrace(exception);
		
		try{
			String content;
			// With debugging and logging both on, or both off as in release, printStackTrace has
			// already appended the trace to log, so log is written as is.
			if(RSLDebug.debugging == RSLDebug.logging){
				content = RSLDebug.log.toString();
			}else{
				// Here printStackTrace left the trace out of log, so it is rendered again and
				// added after the log text.
				StringWriter result = new StringWriter();
				PrintWriter printWriter = new PrintWriter(result);
				exception.printStackTrace(printWriter);
				
				content = RSLDebug.log.toString() + "\n" + result.toString();
			}
			
			// One file per version: a later crash on the same version overwrites the earlier file,
			// since FileWriter truncates it.
			String fileName = RSLMainApp.APP_FILE_PATH + "/" + RSLMainApp.APP_PACKAGE + "v" + RSLMainApp.APP_VERSION + ".stacktrace";
			RSLDebug.println("Writing file " + fileName);
			
			BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
			out.write(content);
			out.flush();
			out.close();
		}catch(Exception e){
			RSLDebug.printStackTrace(e);
		}finally{
			// Runs even when writing fails, handing the crash to the earlier default handler so
			// the platform's usual crash handling still happens.
			defaultExceptionHandler.uncaughtException(thread, exception);
		}
	}
}
