/*
 * Stores and reads ad media as fixed-name files on external storage: full-screen PNGs chosen by a
 * type number, a single PNG in the storage root, and interstitial videos numbered 1 to 3. The save
 * methods and downloadInterstitialVideo check that storage is mounted and only log when it is not,
 * while the load and path methods return null or an empty string for a missing file.
 * downloadInterstitialVideo and getInterstitialVideoPath share one number-to-name mapping, but
 * saveFullscreenBitmap and loadFullscreenBitmap each build names their own way. saveVideo is the
 * one method that reports failure by throwing, and all I/O blocks the calling thread.
 */
package com.adsdk.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.bridefen.android.util.FileUtils;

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
public class StorageFileUtil {

    /**
     * 存储图片文件到本地
     *
     * @param bitmap 图片
     */
    public static void saveFullscreenBitmap( Bitmap bitmap,int type) {
        String state = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED means nothing is written and only an error is logged.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            AdLog.info("FileUtil", "保存图片--" + Environment.getExternalStorageDirectory());
            String path = Environment.getExternalStorageDirectory() + "/etongdata/";
            // 存放图片到SDcard
            File dirs = new File(path);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            File file=null;
            // Types 0 and 3 both write fullscreen1.png, type 1 writes fullscreen2.png and type 2
            // writes fullscreen3.png, and any other type leaves file null. loadFullscreenBitmap
            // names its file "fullscreen" + type + ".png" instead, so, for example, the image
            // saved with type 1 is read back with type 2.
            switch (type){
                case 0:
                     file = new File(path, "fullscreen1.png");
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                case 1:
                     file = new File(path, "fullscreen2.png");
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                case 2:
                     file = new File(path, "fullscreen3.png");
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                case 3:
                     file = new File(path, "fullscreen1.png");
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                default:break;
            }
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the written bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                Log.i("FileUtil", "Fullscreen--保存图片成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            AdLog.error("FileUtil", "Fullscreen--保存图片失败,sd卡不存在");
        }

    }
    /**
     * 存储图片文件到本地
     *
     * @param bitmap 图片
     */
    public static void saveBitmap(Bitmap bitmap) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file;
            // 存放图片到SDcard
            AdLog.info("FileUtil", "保存图片--" + Environment.getExternalStorageDirectory());
            String filename = "fullscreen.png";
            // This file goes directly in the storage root, not in etongdata, and neither loader in
            // this class reads it; FileOutputStream truncates an existing file, so no delete is
            // needed.
            file = new File(Environment.getExternalStorageDirectory(), filename);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                Log.i("FileUtil", "Fullscreen--保存图片成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            AdLog.error("FileUtil","Fullscreen--保存图片失败,sd卡不存在");
        }

    }
    /**
     * 读取本地图片文件bitmap
     */
    public static Bitmap loadFullscreenBitmap(Integer type) {
        Bitmap bitmap=null;
        try {
            // The name is built from the boxed type, so type 2 reads fullscreen2.png, while a null
            // type builds the name fullscreennull.png.
            File file = new File(Environment.getExternalStorageDirectory() + "/etongdata/", "fullscreen"+type+ ".png");
            if (file.exists()) {
                // decodeFile returns null for data it cannot decode, so a null result covers both
                // a missing file and an unreadable one.
                bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+ "/etongdata/" + "fullscreen"+type + ".png");
            }
        } catch (Exception e) {
            AdLog.error("FileUtil", "Fullscreen本--地图片不存在");
            return bitmap;
        }
        AdLog.info("FileUtil", "Fullscreen--加载本地图片成功");
        return bitmap;
    }
    /**
     * 保存插屏广告视频
     * @param url 视频地址
     */
    public static  void downloadInterstitialVideo(Context context, String url, int num) {
        String path = "";

        // Without mounted storage only an error is logged, and no connection is opened.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            int byteRead = 0;
            HttpURLConnection conn = null;
            InputStream inStream = null;
            String fileName="";
            // Only 1, 2 and 3 select a name, and this mapping must match the switch in
            // getInterstitialVideoPath.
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
                // The connection is made here, before the old file is deleted, so an unreachable
                // URL throws now and leaves the previous video in place.
                inStream = conn.getInputStream();
                if (file1.exists()) {
                    file1.delete();
                }

                String dirName = path
                        + "/"
                        + "etongdata";
                File file = new File(dirName);
                // mkdir makes only the last folder level, which is enough because the storage root
                // already exists; the result is ignored if the folder is already there.
                file.mkdir();
                file1.createNewFile();
                fs = new FileOutputStream(file1);

                byte[] buffer = new byte[1024 * 4];
                // Copies in 4096-byte chunks, writing only the count each read returned, until
                // read gives -1 at the end of the stream.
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
                    AdLog.error("保存视频","saveInterstitialVideo--保存视频成功");

                } catch (IOException e) {
                    AdLog.error("保存视频","saveInterstitialVideo--保存视频失败");

                    e.printStackTrace();
                }
            }
        }else{
            AdLog.error("保存视频","saveInterstitialVideo--保存视频失败,sd卡不存在");
        }
    }
    /**
     * Fetches the video at url into the file at path, making its folder; throws when it cannot
     * be fetched.
     */
    public static void saveVideo(String url, String path) throws IOException {
        File file = new File(path);
        // mkdirs creates every missing folder above the target file, and its result is ignored.
        file.getParentFile().mkdirs();
        InputStream in = new URL(url).openStream();
        // The finally block closes the network stream even when the copy throws, and the exception
        // still reaches the caller.
        try {
            FileUtils.copy(in, file);
        } finally {
            in.close();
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
            AdLog.info("读取视频文件",videoFile.toString() );
            return   videoFile.toString();
        }else {
            AdLog.info("读取视频文件","null");
            return "";
        }

    }
}
