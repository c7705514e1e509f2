/*
 * Keeps one full-screen image and up to three interstitial videos as fixed-name files in an
 * etongdata folder at the root of external storage. saveFullscreenImage and loadFullscreenImage
 * write and read the same PNG path, so each save replaces the image an earlier one stored.
 * downloadInterstitialVideo streams a URL into interstitialVideoN.mp4 for N from 1 to 3, and
 * getInterstitialVideoPath maps the same N back to that path, returning an empty string when no
 * file is there. The save and download methods check that storage is mounted, and every method
 * does blocking I/O on the calling thread.
 */
package com.adsdk.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 读写手机本地数据
 */
public class FullscreenFileUtil {
    /**
     * Log tag shared by the messages in this class that go through AdLog or Log.
     */
    private static final String TAG = "FileUtilNew";

    /**
     * 存储图片文件到本地
     *
     * @param bitmap 图片
     */
    public static void saveFullscreenImage(Bitmap bitmap) {
        // Any state other than MEDIA_MOUNTED, such as read-only or removed media, means nothing is
        // written and only an error is logged.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file;
            // 存放图片到SDcard
            AdLog.info(TAG, "保存图片--" + Environment.getExternalStorageDirectory());
            String path = Environment.getExternalStorageDirectory() + "/etongdata/";
            File dirs = new File(path);
            // mkdirs also creates any missing parent folders, and its result is ignored; if the
            // folder cannot be made, opening the stream throws FileNotFoundException, which is
            // caught below.
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            file = new File(path, "fullscreenImg.png");
            // Any earlier image at this fixed path is removed first, so only the latest saved
            // bitmap is kept.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);

                // PNG is lossless, so the quality value 100 has no effect on the written bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                Log.i(TAG, "Fullscreen--保存图片成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            AdLog.error(TAG, "Fullscreen--保存图片失败,sd卡不存在");
        }

    }

    public static Bitmap loadFullscreenImage() {
        // The result is null when the file is missing and also when BitmapFactory cannot decode
        // it, because decodeFile returns null for unreadable image data instead of throwing, so
        // callers must check for null either way.
        Bitmap bitmap=null;
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/etongdata/", "fullscreenImg.png");
            if (!file.exists()) {
                return bitmap;
            }
            bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+ "/etongdata/" + "fullscreenImg.png");
        } catch (Exception e) {
            AdLog.error(TAG, "Fullscreen本--地图片不存在");
            return bitmap;
        }
        AdLog.info(TAG, "Fullscreen--加载本地图片成功");
        return bitmap;
    }

    public static  void downloadInterstitialVideo(Context context, String url, int num) {
        String path = "";

        // Without mounted storage the method only logs, and no connection is opened.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            int byteRead = 0;
            HttpURLConnection conn = null;
            InputStream inStream = null;
            String fileName="";
            // Only 1, 2 and 3 select a file name, and getInterstitialVideoPath uses the same
            // mapping, so the two switches must change together.
            switch (num){
                case 1:
                    fileName="interstitialVideo1.mp4";
                    break;
                case 2:
                    fileName="interstitialVideo2.mp4";
                    break;
                case 3:
                    fileName="interstitialVideo3.mp4";
                    break;
                default:break;
            }

            OutputStream fs = null;
            File file1 = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                path = Environment.getExternalStorageDirectory() + "";

                String filePath =path
                        + "/"
                        + "etongdata" + "/" + fileName;
                file1 = new File(filePath);
                // getInputStream makes the actual connection; it runs before the old file is
                // deleted, so an unreachable URL throws here and leaves the previous video in
                // place.
                inStream = conn.getInputStream();
                if (file1.exists()) {
                    file1.delete();
                }

                String dirName = path
                        + "/"
                        + "etongdata";
                File file = new File(dirName);
                // mkdir creates only the last folder level, which is enough because the storage
                // root already exists; the result is ignored when the folder is already there.
                file.mkdir(); // 新建文件夹
                file1.createNewFile();// 新建文件
                fs = new FileOutputStream(file1);

                // Copies in 4096-byte chunks (1024 * 4); each write uses the count read returned,
                // so a short last chunk is written without padding, and -1 marks the end of the
                // stream.
                byte[] buffer = new byte[1024 * 4];
                while ((byteRead = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteRead);
                }
                fs.flush();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // The old video is gone once the stream opened: a download cut short leaves no
                // partial file for getInterstitialVideoPath to return.
                if (inStream != null) {
                    file1.delete();
                }
            } finally {

                // Closes the file, then the network stream, then drops the connection, skipping
                // any of them that was never created.
                try {
                    if (fs != null) {
                        fs.close();
                    }
                    if (inStream != null) {
                        inStream.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    AdLog.error(TAG,"saveInterstitialVideo--保存视频成功");

                } catch (IOException e) {
                    AdLog.error(TAG,"saveInterstitialVideo--保存视频失败");

                    e.printStackTrace();
                }
            }
        }else{
            AdLog.error(TAG,"saveInterstitialVideo--保存视频失败,sd卡不存在");
        }
    }
    /**
     * 读取视频路径
     */
    public static  String getInterstitialVideoPath(int num) {
        String path = "";
        String filePath="";
        String fileName="";
        // Number 0 returns an empty string at once without touching storage, and 1 to 3 give the
        // names downloadInterstitialVideo writes.
        switch (num){
            case 0:
                return "";
            case 1:
                fileName="interstitialVideo1.mp4";
                break;
            case 2:
                fileName="interstitialVideo2.mp4";
                break;
            case 3:
                fileName="interstitialVideo3.mp4";
        }
        path = Environment.getExternalStorageDirectory() + "";
        filePath = path
                + "/"
                + "etongdata" + "/" + fileName;
        File videoFile = new File(filePath);
        // An empty string, not null, means no video is stored, so a caller must test for emptiness
        // rather than null.
        if(videoFile.exists()){
            AdLog.info(TAG,"读取视频文件:"+videoFile.toString() );
            return   videoFile.toString();
        }else {
            AdLog.info(TAG,"读取视频文件null");
            return "";
        }

    }
}
