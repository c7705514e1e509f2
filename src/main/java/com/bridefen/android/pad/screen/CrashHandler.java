/*
 * Catches uncaught throwables for an Android app and offers helpers for logging errors and showing
 * error toasts. install builds a CrashHandler that holds the given Context. When it receives a
 * throwable, uncaughtException builds a text report of app version, OS release, device model,
 * message and stack frames, then starts a CrashReportThread with it. It falls back to the handler
 * captured at construction time only when no report could be started. logException and logMessage
 * append to a per-app errorlog.txt on external storage, and showErrorToast and getErrorMessage map
 * numeric codes to strings from MyApplication.appContext.
 */
package com.bridefen.android.pad.screen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.Thread.UncaughtExceptionHandler;

/**
 * Each instance keeps the Context it was built with, and because the constructor is private,
 * install is the only way to obtain one.
 */
public class CrashHandler extends Exception implements UncaughtExceptionHandler{
    
    private static final long serialVersionUID = -7669448035793727793L;
    /**
     * This is read once, when the instance is created, so it holds whatever default handler was
     * registered before this one; if this object is later set as the default, the field still
     * points at the earlier handler rather than at itself.
     */
    private UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    public static final int MODE_LOG = 1;
    public static final int MODE_TOAST = 2;
    
    private Context context;

    private CrashHandler(Context context){
        this.context = context;
    }
    
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // reportCrash returns false only when ex or context is null, so only then does the earlier
        // handler see the crash; a crash that was handed to the report thread never reaches it.
        if(!reportCrash(ex)&&defaultHandler!=null){
            defaultHandler.uncaughtException(thread,ex);
        }
    }
    
    
    /**
     * 写LOG
     * @param exception Ex
     */
    public void logException(Exception exception) {
        String packageName = null;
        String filePath = "";
        FileWriter writer = null;
        PrintWriter pWriter = null;
        try {
            // When external storage is not mounted, filePath stays empty and the write block below
            // is skipped, so the call writes nothing.
            if (android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
               // packageName can be null when getPackageInfo fell back to an empty PackageInfo;
               // the indexOf call then throws and the catch below swallows it, so nothing is
               // logged.
               packageName = getPackageInfo().packageName;
               // Only the segment after the last dot is kept: a package name a.b.pad gives pad, so
               // the log lands at <external storage>/BrideFen/pad/ClientLog/errorlog.txt; a name
               // with no dot, or whose only dot comes first, is used whole.
               if (packageName.indexOf(".") > 0)
                   packageName = packageName.substring(packageName.lastIndexOf(".") + 1);
               filePath = android.os.Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/BrideFen/"+packageName+"/ClientLog/";
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    // mkdirs also creates any missing parent folders, and its result is not
                    // checked, so a failure shows up as an IOException from createNewFile that the
                    // catch below absorbs.
                    fileDir.mkdirs();
                }
                filePath = filePath + "errorlog.txt";
             }
            
            if(filePath != ""){
                File log = new File(filePath);
                if (!log.exists()) {
                    log.createNewFile();
                }
                 // The true flag opens the file in append mode, so each call adds to the end of
                 // the same file instead of replacing it.
                 writer = new FileWriter(log, true);
                // 打印错误日志
                 pWriter = new PrintWriter(writer);
                 exception.printStackTrace(pWriter);
                 pWriter.close();
                 writer.close();
              }
          }catch (Exception ee) {
             ee.printStackTrace();
         }finally {
             // These closes run again here so the writers are released when an exception skipped
             // the closes inside try; closing an already closed writer has no further effect.
             if (pWriter != null)
                 pWriter.close();
             if (writer != null) {
                 try {
                     writer.close();
                 } catch (IOException ie) {
                 }
             }
         }
    }
    
    /**
     * This follows the same path rules as logException but writes the message text and a line
     * separator instead of a stack trace, so both methods share one errorlog.txt.
     */
    public void logMessage(String message){
    	String packageName = null;
        String filePath = "";
        FileWriter writer = null;
        PrintWriter pWriter = null;
        try {
            if (android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
               packageName = getPackageInfo().packageName;
               if (packageName.indexOf(".") > 0)
                   packageName = packageName.substring(packageName.lastIndexOf(".") + 1);
               filePath = android.os.Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/BrideFen/"+packageName+"/ClientLog/";
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                filePath = filePath + "errorlog.txt";
             }
            
            if(filePath != ""){
                File log = new File(filePath);
                if (!log.exists()) {
                    log.createNewFile();
                }
                 writer = new FileWriter(log, true);
                // 打印错误日志
                 pWriter = new PrintWriter(writer);
                 pWriter.println(message);
                 pWriter.close();
                 writer.close();
              }
          }catch (Exception ee) {
             ee.printStackTrace();
         }finally {
             if (pWriter != null)
                 pWriter.close();
             if (writer != null) {
                 try {
                     writer.close();
                 } catch (IOException ie) {
                 }
             }
         }
    }
    
    // Hands the crash report to a background thread; true if it was taken over
    private boolean reportCrash(Throwable ex){
        boolean result = false;
        // A null context can only come from install(null), and in that case the crash is left to
        // the previous handler.
        if(ex!=null&&context!=null){
            String errCrash = buildErrorReport(context, ex);
            // The thread receives this handler and the finished report, and the method returns as
            // soon as the thread starts, without waiting for it to finish.
            new CrashReportThread(this,errCrash).start();
            result = true;
        }
        return result;
    }
    
    protected void killApp(){
        // This asks the system to end background processes of this package, then ends the current
        // VM with status 0, so nothing after System.exit runs.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
        activityManager.killBackgroundProcesses(context.getPackageName());
        System.exit(0);
    }
    
    private String buildErrorReport(Context context,Throwable ex){
        PackageInfo pInfo = getPackageInfo();
        StringBuffer buffer = new StringBuffer();
        // With the empty fallback PackageInfo, this line reads "Version: null(0)".
        buffer.append("Version: "+pInfo.versionName+"("+pInfo.versionCode+")\n");
        buffer.append("Android: "+android.os.Build.VERSION.RELEASE+"("+android.os.Build.MODEL+")\n");
        buffer.append("Exception: "+ex.getMessage()+"\n");
        // Only the frames of ex itself are listed; frames from any cause chain are not included.
        StackTraceElement[] tracks = ex.getStackTrace();
        for(int i=0;i<tracks.length;i++){
            buffer.append(tracks[i].toString()+"\n");
        }
        return buffer.toString();
    }
    
    public PackageInfo getPackageInfo() { 
        PackageInfo info = null; 
        try {    
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0); 
        } catch (PackageManager.NameNotFoundException e) {    
            e.printStackTrace(System.err); 
        } 
        // The method never returns null: when the lookup fails it returns an empty PackageInfo
        // whose fields keep their defaults, such as a null packageName.
        if(info == null) info = new PackageInfo(); 
        return info; 
    }
    
    /**
     * This only constructs the handler; registering it is left to the caller, and the fallback it
     * keeps is whichever default handler is set at this moment.
     */
    public static UncaughtExceptionHandler install(Context context) {
        return new CrashHandler(context);
    }
    
    public static void showErrorToast(Context context, int code) {
        // A null context returns silently, so there is no toast and no message lookup.
        if (null == context) {
            return;
        }

        // Codes 3 through 6 show nothing; every other code, listed or not, shows a short toast
        // with the text from getErrorMessage.
        switch (code) {
        case 3:
        case 4:
        case 5:
        case 6:
            break;
        case -1:
        case 1:
        case 2:
        case 401:
        case 402:
        case 403:
        case 404:
        case 405:
        case 410:
        case 411:
        case 412:
        case 413:
        case 416:
        case 418:
        case 419:
        case 420:
        case 421:
        case 422:
        case 423:
        case 424:
        case 500:
        case 503:
        case 10000:
            Toast.makeText(context, getErrorMessage(code), Toast.LENGTH_SHORT).show();
            break;
        default:
        	Toast.makeText(context,  getErrorMessage(code), Toast.LENGTH_SHORT).show();
            break;
        }
    }
    /**************************Error Message******************************/
    public static String getErrorMessage(int code) {
		// msg stays null for codes 3 to 6, so callers can receive null.
		String msg = null;
        switch(code) {
            case -1:
            	// Each message is loaded through getString on MyApplication.appContext, so that
            	// context must be set before any lookup; the Context passed to showErrorToast is
            	// not used for this.
            	msg = MyApplication.appContext.getString(2131034347);
            	break;
            case 1:
            	msg = MyApplication.appContext.getString(2131034348);
            	break;
            case 2:
            	msg = MyApplication.appContext.getString(2131034300);
            	break;
            case 3:
            case 4:
            case 5:
            case 6:
            	break;
            case 401:
            	msg = MyApplication.appContext.getString(2131034349);
               break;
            case 402:
            	msg = MyApplication.appContext.getString(2131034350);
               break;
            case 403:
            	msg = MyApplication.appContext.getString(2131034351);
               break;
            case 404:
            	msg = MyApplication.appContext.getString(2131034352);
               break;
            case 405:
            	msg = MyApplication.appContext.getString(2131034353);
               break;
            case 410:
            	msg = MyApplication.appContext.getString(2131034354);
               break;
            case 411:
            	msg = MyApplication.appContext.getString(2131034355);
               break;
            case 412:
            	msg = MyApplication.appContext.getString(2131034356);
               break;
            case 413:
            	msg = MyApplication.appContext.getString(2131034357);
               break;
            case 416:
            	msg = MyApplication.appContext.getString(2131034358);
               break;
            case 418:
            	msg = MyApplication.appContext.getString(2131034359);
               break;
            case 419:
            	msg = MyApplication.appContext.getString(2131034360);
               break;
            case 420:
            	msg = MyApplication.appContext.getString(2131034361);
               break;
            case 421:
            	msg = MyApplication.appContext.getString(2131034362);
               break;
            case 422:
            	msg = MyApplication.appContext.getString(2131034363);
               break;
            case 423:
            	msg = MyApplication.appContext.getString(2131034364);
               break;
            case 424:
            	msg = MyApplication.appContext.getString(2131034365);
               break;
            case 500:
            	msg = MyApplication.appContext.getString(2131034366);
               break;
            case 503:
            	msg = MyApplication.appContext.getString(2131034367);
               break;
            case 10000:
            	msg = MyApplication.appContext.getString(2131034609);
               break;
           
            // Any code not listed gets the same string as -1, because both pass the same argument
            // to getString.
            default:
            	msg = MyApplication.appContext.getString(2131034347);
        	break;        
        }
		return msg;
            
    }
   
}
