/*
 * Fetches channels, content pages, comments and search results through ApiConfig and stores them
 * in static fields and maps on MyApplication, where screens read them after a call returns. Most
 * methods return an int status: 200 on success, 1 when an AccessDeniedException carries the
 * message "No Signal", 2 on a KeyFetchException, the DecryptException's own error code, and -1
 * otherwise. The paging loaders share one pattern. The first call for a key fetches from offset 0
 * and stores a new ContentPageInfo with items, total and count, and later calls, once count is
 * above zero, fetch another page and add it to that entry. loadChannels should run first, since it
 * sets MyApplication.channelCode, channelList and contentMap.
 */
package com.bridefen.android.pad.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.Channel;
import com.bridefen.android.models.ChannelList;
import com.bridefen.android.models.Comment;
import com.bridefen.android.models.CommentPage;
import com.bridefen.android.models.Score;
import com.bridefen.android.models.ContentPage;
import com.bridefen.android.pad.data.CommentSubmission;
import com.bridefen.android.pad.data.ContentPageInfo;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ContentOperation {
	
	/**
	 * Values for the type argument of loadComments; any other value makes it fetch nothing and
	 * still return 200.
	 */
	public static final int commentType = 17;
	public static final int detailType = 18;
	//查询每页内容数
	private int pageSize = 12;
	/**
	 * Used only by loadContentFiltered. PAGE_SIZE is a static constant, so it is already 10 when
	 * this instance field is initialized, despite being declared below.
	 */
	private int filteredPageSize=PAGE_SIZE;
	/**
	 * Also used by submitComment to reload the first comment page after a score is posted.
	 */
	public static final int PAGE_SIZE = 10;
	
	/**
	 * Package-private, so instances come only from same-package code such as the holder returned
	 * by getInstance.
	 */
	ContentOperation(){		
	}
	
	/**
	 * 单例由同包中的持有类创建
	 */
	public static ContentOperation getInstance() {
		return ContentOperationHolder.instance;
	}
	
	/**
	 * 根据Code获取下级频道列表
	 */
	public int loadChannels(Context context){
		// Returns 200 only when at least one channel arrives; a null or empty list falls through
		// to -1.
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			ChannelList channelList = apiConfig.getChannels(AppConfig.channelCode, true);
			if (channelList != null && channelList.getCount() > 0) {
				List<Channel> channels = channelList.getChannels();
				Iterator<Channel> it = channels.iterator();
				while(it.hasNext()){
					Channel channel = it.next();
					// Channels of type "NEWSAGENCY" are removed through the iterator, which allows
					// removal during the loop, so they never reach channelList or contentMap. The
					// first one seen supplies MyApplication.channelCode if it is still empty.
					if(channel.getType().equals("NEWSAGENCY")){
						if (TextUtils.isEmpty(MyApplication.channelCode)) {
							MyApplication.channelCode = channel.getCode();
						}
						it.remove();						
					}
				}
				// 设置调用全部频道的标识符
				MyApplication.channelList = channels;
				// With no news-agency channel and no earlier value, the root code from AppConfig
				// becomes the current channel.
				if (TextUtils.isEmpty(MyApplication.channelCode)) {
					MyApplication.channelCode = AppConfig.channelCode;
				}
				// Maps each remaining channel's code to its name; a repeated code keeps the name
				// of the last channel with it.
				for (int i = 0; i < channels.size(); i++) {
					Channel channel = channels.get(i);
					MyApplication.contentMap.put(channel.getCode(),
							channel.getName());
				}
				return 200;
			}
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getChannels", e.getLocalizedMessage());
			// Any other AccessDeniedException message is logged and ends in -1.
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getChannels", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}
	
	/**
	 * 分页加载Code对应的内容目录;
	 * @param context
	 * @param code
	 * @param isIncremental
	 * @param isScreen
	 * @return
	 */
	public int loadContent(Context context, String code, boolean isIncremental, boolean isScreen){
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// The cached count doubles as the next offset. For example, after a first page of 12
			// items, the next call requests offset 12 with size 12.
			ContentPageInfo cached = MyApplication.channelContents.get(code);
			if(cached!=null&&cached.getCount()>0){
				ContentPage page = apiConfig.getContents(code,cached.getCount(),pageSize, isIncremental, isScreen);
				Log.d("tag", cached.getCount()+"");
				// addItems raises the count with the page, so the next call starts after it.
				MyApplication.channelContents.get(code).addItems(page.getItems());
			}else{
				// A missing entry, or one with count 0, restarts from offset 0 and replaces
				// whatever was stored under this code.
				ContentPage page = apiConfig.getContents(code,0,pageSize, isIncremental, isScreen);
				ContentPageInfo loaded = new ContentPageInfo();
				loaded.setItems(page.getItems());
				loaded.setTotal(page.getTotal());
				// Count comes from the items actually received, not from pageSize, so a short last
				// page still gives the right next offset.
				loaded.setCount(page.getItems().size());
				MyApplication.channelContents.put(code, loaded);
			}
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}
	
	/**
	 * 从contentId位置起加载Code对应的内容，并写入已有列表的相应位置
	 * @param context
	 * @param code
	 * @param contentId
	 * @param isIncremental
	 * @param isScreen
	 * @return
	 */
	public int loadChannelContent(Context context,String code,int contentId, boolean isIncremental,boolean isScreen, String inputArgument) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// Unlike loadContent, this keeps entries in bookmarkMap as a list sized to the full
			// total, filled in at arbitrary positions.
			ContentPageInfo bookInfo = MyApplication.bookmarkMap.get(code);
			// 防止集合中该元素为空情况
			if (bookInfo != null&&bookInfo.getCount()>0) {
				ContentPage page = apiConfig.getChannelContents(code,contentId,pageSize, isIncremental, isScreen, inputArgument);
				Log.d("tag", bookInfo.getCount()+"");
				for (int i = 0; i < page.getCount(); i++) {
					// Overwrites slots contentId to contentId+count-1. For example, contentId 12
					// with 12 items fills indexes 12 to 23. contentId+i must stay below the padded
					// list size, and count is not raised here.
					bookInfo.getItems().set(contentId+i, page.getItems().get(i));
				}
				
			} else {
				// 如果集合中没有相同对象
				ContentPage page = apiConfig.getChannelContents(code,0,pageSize, isIncremental, isScreen, inputArgument);
				ContentPageInfo loaded = new ContentPageInfo();
				loaded.setItems(page.getItems());
				loaded.setTotal(page.getTotal());
				loaded.setCount(page.getItems().size());
				// Pads the list with nulls up to the server total so later pages can be written by
				// index. For example, total 30 with a first page of 12 adds 18 nulls, giving a
				// list of 30.
				for(int i = loaded.getCount(); i < page.getTotal(); i++){
					loaded.addItem(null);
				}
				// 如果不存在就创建一个实例储存额外的信息
				MyApplication.bookmarkMap.put(code, loaded);
			}
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}
	
	/**
	 * 加载各个子目录条目
	 * @param context
	 * @param code
	 * @param isIncremental
	 * @return
	 */
	public int reloadContent(Context context, String code, int contentId, boolean isIncremental, boolean isScreen, String inputArgument){
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			int pageIndex=0;
			// Shares channelContents with loadContent, so both methods append to the same entry
			// for a code.
			ContentPageInfo cached = MyApplication.channelContents.get(code);
			if(cached!=null&&cached.getCount()>0){
				// Uses the caller's contentId as the offset instead of the cached count, then
				// appends. Requesting an offset that is already loaded therefore adds those items
				// a second time.
				ContentPage page = apiConfig.getChannelContents(code,contentId,pageSize, isIncremental, isScreen, inputArgument);
				cached.addItems(page.getItems());
			}else{
				// pageIndex is always 0 here, so a first load starts at the beginning whatever
				// contentId was passed.
				ContentPage page = apiConfig.getChannelContents(code,pageIndex,pageSize, isIncremental, isScreen, inputArgument);
				ContentPageInfo loaded = new ContentPageInfo();
				loaded.setItems(page.getItems());
				loaded.setTotal(page.getTotal());
				loaded.setCount(page.getItems().size());
				MyApplication.channelContents.put(code, loaded);
			}
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}
	
	/**
	 * Returns the fetched BookGroup, or null after logging on any of the three exceptions, so
	 * callers cannot tell failure kinds apart.
	 */
	public BookGroup loadContentItem(Context context, int bookId, boolean isIncremental, boolean isScreen){
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			return apiConfig.getContent(bookId, isIncremental, isScreen);
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			// A "No Signal" message is only logged a second time; it changes nothing about the
			// null result.
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				Log.e("ContentOperatiion_getContent", e.getMessage());
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
		} catch (DecryptException e) {
			Log.e("ContentOperatiion_getContent", String.valueOf(e.getErrorCode()));
		}
		return null;
	}
	
	public BookGroup loadContentByUrl(Context context, String url){
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		BookGroup book = null;
		try {
			// Any exception leaves book at its initial null.
			book = apiConfig.getContentByUrl(url);
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContentByUrl", e.getLocalizedMessage());
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContentByUrl", e.getLocalizedMessage());
		} catch (DecryptException e) {
			Log.e("ContentOperatiion_getContentByUrl", String.valueOf(e.getErrorCode()));
		}
		// Returns null on any failure.
		return book;
	}
	
	/**
	 * 加载推荐信息
	 * @param context			
	 * @param bookId			
	 * @param pageIndex		
	 * @param pageSize			
	 * @return
	 */
	public int loadComments(Context context, int bookId,int pageIndex,int pageSize,int type) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// detailType replaces the cached comments only when the server returns a result. On
			// null, the previous commentPage is kept.
			if(type==detailType){
				// Loads a single page for a detail view, unlike commentType, which supports
				// paging.
				CommentPage comments = apiConfig.getComments(bookId,pageIndex,pageSize);

				if(comments!=null){
				MyApplication.commentPage= null;
				MyApplication.commentPage =comments;
				}
			}else if(type==commentType){
				// Page 0 replaces commentPage, even with null. Later pages append to the existing
				// list, so page 0 must have been loaded first, or the page is an error (-1).
				if(pageIndex==0){
					MyApplication.commentPage= apiConfig.getComments(bookId, pageIndex, pageSize);
				}else{
					CommentPage comments= apiConfig.getComments(bookId, pageIndex, pageSize);
					if(comments==null || MyApplication.commentPage==null){
						// Returns -1 without logging, and leaves the existing list untouched.
						return -1;
					}
					List<Comment> commentList = comments.getComments();
					// Appends in server order to the same list a detail load may later replace.
					for(Comment comment:commentList){
						MyApplication.commentPage.getComments().add(comment);
					}
					
				}
			}
			
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getComments", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getComments", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}

	/**
	 * 提交评分和评论，成功后重新加载评论并记录结果码
	 * @param context
	 * @param comment
	 * @return
	 */
	public CommentSubmission submitComment(Context context, CommentSubmission comment){
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// The rating is rounded up before sending. For example, 3.5 becomes 4, while 4.0 stays
			// 4.
			Score score  = apiConfig.submitScore(comment.getBookId(), (int)Math.ceil(comment.getRating()), comment.getContent());
			if(score!=null){
				// After a successful score, the first 10 comments are reloaded into commentPage.
				// The result code is that reload's status, and stays unset if the score comes back
				// null.
				comment.setResultCode(loadComments(context, comment.getBookId(), 0, PAGE_SIZE, detailType));
				comment.setScore(score);
			}
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_submitComment", e.getLocalizedMessage());
			// Other AccessDeniedException messages leave the result code as it was. Codes set in
			// this method are negative (-1, -2), while a successful reload records loadComments'
			// 200, 1, 2 or error code.
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				comment.setResultCode(-1);
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_submitComment", e.getLocalizedMessage());
			comment.setResultCode(-2);
		} catch (DecryptException e) {
			comment.setResultCode(e.getErrorCode());
		}
		// The same object passed in is returned, updated in place.
		return comment;
	}
	
	
	/**
	 * 根据关键词进行搜索
	 * @param context
	 * @param code
	 * @param isIncremental
	 * @param isInitial
	 * @return
	 */
	public int loadSearchAll(Context context, String code,boolean isIncremental,boolean isInitial) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// Search results are cached by the search code alone, so repeating the search pages
			// forward instead of restarting.
			ContentPageInfo cached = MyApplication.searchResults.get(code);
			if(cached!=null&&cached.getCount()>0){
				// Offsets by the cached count, as in loadContent. For example, after 12 results
				// the next request starts at 12.
				ContentPage page = apiConfig.searchContents(code,cached.getCount(),pageSize,isIncremental ,isInitial );
				MyApplication.searchResults.get(code).addItems(page.getItems());
			}else{
				ContentPage page = apiConfig.searchContents(code,0,pageSize, isIncremental,isInitial);
				ContentPageInfo loaded = new ContentPageInfo();
				loaded.setItems(page.getItems());
				loaded.setTotal(page.getTotal());
				loaded.setCount(page.getItems().size());
				MyApplication.searchResults.put(code, loaded);
			}
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent_searchall", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent_searchall", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}

	/**
	 * 关键字查询
	 * @param context
	 * @param code
	 * @param key		关键词进行搜索
	 * @param isIncremental
	 * @return
	 */
	public int loadConditionContent(Context context, String code, String key,boolean isIncremental,boolean isInitial) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// The cache key joins key and code with no separator. For example, key "news" and code
			// "01" give "news01", so each keyword gets its own paging state per code.
			ContentPageInfo cached = MyApplication.searchResults.get(key +code);
			if(cached!=null&&cached.getCount()>0){
				ContentPage page = apiConfig.searchConditionContents(code,cached.getCount(),pageSize,isIncremental,isInitial,key);
				MyApplication.searchResults.get(key +code).addItems(page.getItems());
			}else{
				// A first search for this key and code, or one whose cached count is 0, starts at
				// offset 0.
				ContentPage page = apiConfig.searchConditionContents(code,0,pageSize,isIncremental,isInitial,key);
				ContentPageInfo loaded = new ContentPageInfo();
				loaded.setItems(page.getItems());
				loaded.setTotal(page.getTotal());
				loaded.setCount(page.getItems().size());
				MyApplication.searchResults.put(key +code, loaded);
			}
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_SearchConditionContent", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_SearchConditionContent", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}
	
	/**
	 * 获取Code对应的频道列表，并在未缓存时存入缓存
	 * @param context
	 * @param code
	 * @return
	 */
	public int cacheContentList(Context context,  String code) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// Fetched on every call, even when a result for this code is already cached.
			ChannelList channelList = apiConfig.getChannels(code, false);
			// Creates the map lazily. The check below runs whether or not the map was just
			// created.
			if (MyApplication.stateMap == null)
				MyApplication.stateMap = new HashMap<>();
				// Only the first result for a code is stored; later fetches are discarded. A
				// stored null reads back as missing, so the next call stores again.
				if (MyApplication.stateMap.get(code) == null)
					MyApplication.stateMap.put(code, channelList);
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}
	

	/**
	 * 按pageIndex分页加载Code对应的内容列表
	 * @param context
	 * @param code
	 * @return
	 */
	public int loadContentFiltered(Context context, String code,
			int pageIndex,boolean isInitial,boolean isIncremental) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			ContentPageInfo cacheInfo =MyApplication.cacheMap.get(code);
			// Uses cacheMap, separate from channelContents, so filtered and unfiltered lists for
			// one code do not mix.
			if(cacheInfo!=null&&cacheInfo.getCount()>0){
				// Appends using the caller's pageIndex as offset with filteredPageSize (10), unlike
				// the other loaders, which use pageSize (12). Repeating a pageIndex appends
				// duplicates.
				ContentPage page = apiConfig.getContents(code, pageIndex,filteredPageSize,isInitial,isIncremental);
				cacheInfo.addItems(page.getItems());
			}else{
				// A first load ignores pageIndex and starts at offset 0 with 10 items.
				ContentPage page = apiConfig.getContents(code, 0,filteredPageSize,isInitial,isIncremental);
				ContentPageInfo loaded = new ContentPageInfo();
				loaded.setItems(page.getItems());
				loaded.setTotal(page.getTotal());
				loaded.setCount(page.getItems().size());
				MyApplication.cacheMap.put(code, loaded);
			}
			return 200;
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getContent", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}

	/**
	 * 获取MCP内容列表
	 * @param context
	 * @param code
	 * @param isIncremental
	 * @return
	 */
	public int loadMcpContents(Context context, String code,boolean isIncremental) {
		// Stays -1 when the server returns null, so the cached mcpContents is left unchanged.
		int status = -1;
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// Replaces the whole mcpContents page at once, with no offset or appending.
			ContentPage contentInfo  = apiConfig.getMcpContents(code,isIncremental);
			if (contentInfo != null) {
				// Status becomes 200 only on this assignment.
				MyApplication.mcpContents = contentInfo;
				status = 200;
			}
		} catch (AccessDeniedException e) {
			Log.e("ContentOperatiion_getMCPContents", e.getLocalizedMessage());
			if ("No Signal".equalsIgnoreCase(e.getMessage()))
				return 1;
		} catch (KeyFetchException e) {
			Log.e("ContentOperatiion_getMCPContents", e.getLocalizedMessage());
			return 2;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return status;
	}
}
