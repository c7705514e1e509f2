/*
 * Downloads one book file for a DownloadTask on a background thread, then fetches its decryption
 * key and moves the file into the books directory, reporting each step by broadcast. run() picks
 * the step from the task state: 0 downloads into a .temp file with HTTP range resume, 3 fetches
 * the key, and 4 moves the finished file. Each step hands on to the next by calling it directly,
 * so a full run goes download, getKey, finishDownload. The task object carries the shared
 * progress, file size and state, and saveProgress copies them to the database. Every event goes
 * out as a "down_finish" broadcast, told apart by which extra key it carries.
 */
package com.bridefen.android.pad.down;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.util.FileUtils;
import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.crypto.CipherUtils;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.g.UserSession;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.util.FileMover;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread implements Runnable
{
  private static final String LOG_TAG = "DownloadThread";
  private static final String TEMP_SUFFIX = ".temp";
  private static final int BUFFER_SIZE = 1024;
  /**
   * Extra keys for the "down_finish" broadcasts; receivers read the event kind from which of these
   * keys is present, and the send methods below use the same strings as literals.
   */
  public static final String START_ID = "start_id";
  public static final String COMPLETE_ID = "complet_id";
  public static final String COMPLETE_NAME = "complete_name";
  public static final String PAUSE_ID = "pause_id";
  public static final String PAUSE_REASON = "pause_reason";
  public static final String UNZIP_ID = "unzip_id";
  public static final String CANCEL_ID = "cancel_id";
  public static final String DELETE_ID = "delete_id";
  public static final String PWD_ID = "pwd_id";
  public static final String PWD_MESSAGE = "pwd_message";
  private String url;
  private DownloadTask task;
  private Context context;
  /**
   * Volatile because setPaused can be called from another thread while the read loop in download
   * polls this flag between buffer reads.
   */
  private volatile boolean paused = false;
  /**
   * Read from the launch bundle; it stays 0 with the two-argument constructor, so none of the
   * order-specific branches run then.
   */
  private int type;
  private BookGroup orderInfo;
  /**
   * Download kinds; download compares type against the literals 19, 20 and 21, which match
   * TYPE_PAID, TYPE_ORDERED and TYPE_RENTED, to pick the order-specific path.
   */
  public static final int TYPE_NORMAL = 17;
  public static final int TYPE_SAMPLE = 18;
  public static final int TYPE_PAID = 19;
  public static final int TYPE_ORDERED = 20;
  public static final int TYPE_RENTED = 21;

  public boolean isPaused()
  {
    return this.paused;
  }

  /**
   * Sets state 1 and writes progress to the database whatever the argument, so calling it with
   * false still leaves the task in state 1; a running loop stops at its next check of the flag.
   */
  public void setPaused(boolean paused)
  {
    this.paused = paused;
    this.task.setState(1);
    saveProgress();
  }

  public DownloadThread(DownloadTask paramDownloadTask, Context paramContext)
  {
    this.task = paramDownloadTask;
    this.context = paramContext;
    this.url = buildUrl(null);
  }

  /**
   * Used for an order download: the bundle supplies the order fields for the URL and the type,
   * which is -1 when the bundle has none.
   */
  public DownloadThread(DownloadTask paramDownloadTask, Context paramContext, Bundle paramBundle)
  {
    this.task = paramDownloadTask;
    this.context = paramContext;
    this.url = buildUrl(paramBundle);
    this.type = paramBundle.getInt("type", -1);
    this.orderInfo = paramDownloadTask.getContent();
  }

  /**
   * With no bundle the URL carries only the action and task id; with one it adds fee, order type,
   * method and receipt, plus a token from ApiConfig.buildOrderToken over the user id, task id and
   * fee. Integer.parseInt throws NumberFormatException if UserSession.userId is not a decimal
   * integer.
   */
  private String buildUrl(Bundle paramBundle)
  {
    if (paramBundle == null)
      return ApiConfig.apiUrl + "?action=download" + "&id=" + this.task.getId();
    return ApiConfig.apiUrl + "?action=download" + "&id=" + this.task.getId() + "&fee=" + paramBundle.getString("fee") + "&ordertype=" + paramBundle.getString("OrderType") + "&ordermethod=" + paramBundle.getString("OrderMethod") + "&outreceipt=" + paramBundle.getString("OutReceipt") + "&ordertoken=" + ApiConfig.buildOrderToken(Integer.parseInt(UserSession.userId), this.task.getId(), paramBundle.getString("fee"));
  }

  public void run()
  {
    // State 0 starts the transfer, 3 means the data is complete and only the key is missing, 4
    // means the key is stored and the file only needs moving; states 1 and 2 do nothing, and case
    // 4 falls through into them with no further effect.
    switch (this.task.getState())
    {
    case 0:
      download();
      break;
    case 3:
      getKey(this.task.getId());
      break;
    case 4:
      finishDownload(this.task.getId(), this.task.getOrderState());
    case 1:
    case 2:
    }
  }

  /**
   * Returns how many bytes an earlier run left in the temp file, or 0 if there is none. A file
   * longer than the expected size cannot be resumed, so it is deleted and the download restarts
   * from 0; for example 1200 bytes against a size of 1000 gives 0.
   */
  private int getDownloadedLength(File file)
  {
    if (file.exists())
    {
      int length = (int)file.length();
      if (length > this.task.getFileSize())
        file.delete();
      else
        return length;
    }
    return 0;
  }

  public void download()
  {
      File tempFile = new File(StoragePaths.tempDir + this.task.getId() + TEMP_SUFFIX);
      int downloaded = getDownloadedLength(tempFile);

      // A temp file already at full size skips the network and goes straight to fetching the key.
      if (downloaded == this.task.getFileSize())
      {
        getKey(this.task.getId());
      }
      else
      {
        this.task.setProgress(downloaded);
        int status = -1;
        HttpURLConnection conn = null;
        OutputStream out = null;

          try
          {
            ApiConfig apiConfig = ApiConfig.getInstance(context);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("x-bridefen-agent", AccountHelper.AGENT);
            conn.setRequestProperty("x-bridefen-userid", UserSession.userId);
            conn.setRequestProperty("cookie", UserSession.cookie);
            conn.setRequestProperty("x-bridefen-refers", AccountHelper.REFERS);
            conn.setRequestProperty("x-bridefen-mcp", AccountHelper.MCP);
            conn.setRequestProperty("x-bridefen-lang", AccountHelper.language);
            conn.setRequestProperty("x-bridefen-app-code", AccountHelper.APP_CODE);

            conn.setConnectTimeout(AccountHelper.TIMEOUT);
            conn.setReadTimeout(AccountHelper.TIMEOUT);
            // Asks for the bytes not downloaded yet so an earlier partial download is resumed.
            conn.setRequestProperty("range", "bytes=" + downloaded + "-");// 设置获取实体数据的范围
            status = conn.getResponseCode();// 发送请求

            String header;
            if (conn != null)
            {

              // Header keys are scanned from index 1 because index 0 of HttpURLConnection's header
              // list is the status line.
              int index = 1;

              while ((header = conn.getHeaderFieldKey(index)) != null)
              {
                if (header.equalsIgnoreCase("content-range"))
                {
                  header = conn.getHeaderField(header);
                  // Takes the total after the slash as the file size, so "bytes 500-999/1000" sets
                  // 1000.
                  int fileSize = Integer.valueOf(header.substring(1 + header.indexOf("/"))).intValue();
                  this.task.setFileSize(fileSize);
                }
                index++;
              }
            }

            int read;
            switch (status)
            {
            case 200:
            case 206:
              // For paid, ordered and rented downloads a successful answer confirms the order, so
              // the task is registered, the book group is saved with status 2 and a success
              // message is broadcast before any data is read.
              if ((this.type == 19) || (this.type == 20) || (this.type == 21))
              {
                DownloadManager.getInstance(this.context).addTask(this.task);
                DbHelper dbTime = new DbHelper(this.context);
                dbTime.saveBookGroup(this.orderInfo, "", 2);
                MyApplication.downloadedContents = dbTime.getDownloadedContents();

                Intent localIntent = new Intent("down_finish");
                localIntent.putExtra("pwd_id", this.task.getId());
                localIntent.putExtra("pwd_message", this.context.getString(R.string.webapi_download_succeed));
                this.context.getApplicationContext().sendBroadcast(localIntent);
              }
              InputStream input = conn.getInputStream();
              // A 200 answer ignored the range and sends the whole file, so it replaces the part.
              if (status == 200)
              {
                downloaded = 0;
                this.task.setProgress(downloaded);
              }
              // Appends when resuming and truncates when starting from 0.
              out = new FileOutputStream(tempFile, downloaded > 0);
              if (tempFile.length() > this.task.getProgress())
              {
            	  tempFile.delete();
              }

              byte[] buffer = new byte[BUFFER_SIZE];
              while (true)
              {
            	  // Pausing ends the loop between reads; the bytes written so far stay in the temp
            	  // file for the next resume.
            	  if (this.paused)
            		  break;

            	  read = input.read(buffer);
            	  if (read == -1 || this.task.getProgress() >= this.task.getFileSize())
            		  break;

            	  // Clamps the last write to the remaining bytes: with a size of 1000, progress
            	  // 900 and 1024 bytes read, only 100 are written.
            	  if (this.task.getProgress() + read > this.task.getFileSize())
            		  read = this.task.getFileSize() - this.task.getProgress();

            	  out.write(buffer, 0, read);
            	  downloaded += read;
            	  this.task.setProgress(downloaded);
              }

              out.flush();
              out.close();
              break;
            // 402 writes nothing; the finally block then reports the download as incomplete.
            case 402:
              break;
            case 420:
              // log in again, then retry the download
              UserInfo user = AccountHelper.loadUser(this.context);
              if (((user.getAccountName() != null) && (!"".equals(user.getAccountName()))))
              {
                apiConfig.login(user.getAccountName(), user.getPassword());
              }
              else
              {
                apiConfig.loginAnonymously();
              }
              // The retry reuses the same URL and temp file; returning afterwards skips the
              // completion checks below, which the nested call has already made.
              download();
              return;
            // 422 and 423 return at once; for paid types the finally block turns these codes into
            // their own messages.
            case 422:
            case 423:
              return;
            default:
              out = null;
              break;
            }
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
          catch (AccessDeniedException e)
          {
            e.printStackTrace();
          }
          catch (DecryptException e)
          {
            e.printStackTrace();
          }
          catch (KeyFetchException e)
          {
            e.printStackTrace();
          }
          finally
          {
            // Runs on every exit, including the returns above: an unfinished, unpaused download is
            // reported as a failure, with paid types getting a message chosen by status code and
            // other types moved to state 1 with a pause broadcast.
            if ((this.task.getProgress() < this.task.getFileSize()) && !this.paused)
            {
              if ((this.type == 19) || (this.type == 20) || (this.type == 21))
              {
                Intent localIntent = new Intent("down_finish");
                localIntent.putExtra("pwd_id", this.task.getId());
                if (status == 422)
                  localIntent.putExtra("pwd_message", this.context.getString(R.string.webapi_401));
                else if (status == 423)
                  localIntent.putExtra("pwd_message", this.context.getString(R.string.webapi_402));
                else
                  localIntent.putExtra("pwd_message", this.context.getString(R.string.exception));
                this.context.getApplicationContext().sendBroadcast(localIntent);
              }
              else
              {
                this.task.setState(1);
                sendPauseBroadcast(this.context.getString(R.string.exception));
              }
            }
            if (conn != null)
              conn.disconnect();
            if (out != null)
            {
              try
              {
                out.close();
              }
              catch (IOException e)
              {
                e.printStackTrace();
              }
            }
          }

	  // More bytes than the expected size means the data cannot be used, so a pause broadcast
	  // reports the error.
	  if (this.task.getProgress() > (this.task.getFileSize()))
      {
        Log.d(LOG_TAG, this.task.getName() + "下载数据失败");
        sendPauseBroadcast(this.context.getString(R.string.exception));
      }
      // Complete data moves the task to state 3 and goes on to the key step; saveProgress runs
      // only after getKey returns, so it stores whatever state getKey and finishDownload left
      // behind.
      if (this.task.getProgress() == this.task.getFileSize())
      {
        this.task.setState(3);
        Log.d(LOG_TAG, this.task.getName() + "下载数据失败");
        getKey(this.task.getId());
        saveProgress();
      }
      }
  }

  /**
   * Persists id, progress and state so the task can be resumed from the database.
   */
  private void saveProgress()
  {
    new DbHelper(this.context).saveProgress(this.task.getId(), this.task.getProgress(), this.task.getState());
  }

  /**
   * Uses the key cached in the database if there is one, otherwise fetches one from the API with
   * the task key and decrypts it with the current user's secret. Any exception leaves the result
   * empty.
   */
  public void getKey(int paramInt)
  {
    ApiConfig localApiClient = ApiConfig.getInstance(this.context);
    String str = "";
    try
    {
      String key = new DbHelper(this.context).getKey(paramInt + "");
      if ((key == null) || (key.equals("")))
      {
        String fetched = localApiClient.fetchKey(paramInt, this.task.getKey());
        // An empty answer from the server leaves the key empty, which the finally block treats as
        // a failure.
        if (fetched == null || fetched.trim().equals(""))
        {
          key = "";

        } else
        {
          key = CipherUtils.decrypt(fetched, MyApplication.currentUser.getSecret());
        }

      }
      str = key;
    }
    catch (AccessDeniedException localUnauthorizedException)
    {
      localUnauthorizedException.printStackTrace();
    }
    catch (KeyFetchException localKeyFetchException)
    {
      localKeyFetchException.printStackTrace();
    }
    catch (DecryptException localDecryptException)
    {
      localDecryptException.printStackTrace();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    finally
    {
      // A non-empty key is saved again even when it came from the database, then the task moves to
      // state 4 and the file is finished; an empty key pauses the task with state 1.
      if (!TextUtils.isEmpty(str))
      {
        new DbHelper(this.context).saveKey(paramInt, str);
        this.task.setState(4);
        Log.d("DownloadThread", this.task.getName() + "下载Key成功");
        saveProgress();
        sendUnzipBroadcast();
        finishDownload(this.task.getId(), this.task.getOrderState());
      }
      else
      {
        this.task.setState(1);
        sendPauseBroadcast(this.context.getString(R.string.exception));
      }
    }
  }

  /**
   * Replaces any earlier copy at the book path with the temp file, marks the book with status 1 in
   * the database and drops the task from the manager. Any exception, such as a failed move, pauses
   * the task with state 1 instead of completing it.
   */
  public void finishDownload(int id, int orderState)
  {
    try
    {
        FileUtils.deleteFile(new File(StoragePaths.booksDir + id));
        new FileMover().move(new File(StoragePaths.tempDir + id + TEMP_SUFFIX), new File(StoragePaths.booksDir + id));

        // Deletes the temp path so no copy remains there after the move.
        FileUtils.deleteFile(new File(StoragePaths.tempDir + id + TEMP_SUFFIX));
        new DbHelper(this.context).updateStatus(id, 1);
        DownloadManager.getInstance(this.context).removeTask(this.task.getId());

        sendCompleteBroadcast();
        Log.d(LOG_TAG, this.task.getName() + "下载任务");
      }
    catch (Exception e)
      {
        this.task.setState(1);
        sendPauseBroadcast(this.context.getString(R.string.exception));
      }
    }

  /**
   * Sent once the key is saved, just before the file is moved into the books directory.
   */
  private void sendUnzipBroadcast()
  {
    Intent intent = new Intent("down_finish");
    intent.putExtra("unzip_id", this.task.getId());
    this.context.getApplicationContext().sendBroadcast(intent);
  }

  /**
   * Used by every failure path, with a readable reason string taken from the app's resources.
   */
  public void sendPauseBroadcast(String reason)
  {
    Intent intent = new Intent("down_finish");
    intent.putExtra("pause_id", this.task.getId());
    intent.putExtra("pause_reason", reason);
    this.context.getApplicationContext().sendBroadcast(intent);
  }

  /**
   * Carries both the task name and id, so receivers get both without looking the task up.
   */
  public void sendCompleteBroadcast()
  {
    Intent intent = new Intent("down_finish");
    intent.putExtra("complete_name", this.task.getName());
    intent.putExtra("complet_id", this.task.getId());
    this.context.getApplicationContext().sendBroadcast(intent);
  }
}
