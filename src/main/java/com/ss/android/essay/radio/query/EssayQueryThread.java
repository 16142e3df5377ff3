/*
 * Loads a list of audio essay items on a worker thread and posts the result to a WeakHandler. run
 * picks a start cursor from the AudioFileManager and reads matching rows from EssayDatabase
 * through loadItems. Outside a refresh it also asks the server through fetchAudioList, which saves
 * the returned items to the database so that a later loadItems call can see them. loadItems keeps
 * only items whose audio file already has a local path and hands the rest to fileManager.enqueue
 * through filterValid. A result goes out as message 100 carrying an EssayListState; a failure goes
 * out as message 101 with a code in arg1.
 */
package com.ss.android.essay.radio.query;

import android.content.Context;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.essay.radio.AudioItemComparator;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.model.CursorRange;
import com.ss.android.essay.radio.model.EssayItem;
import com.ss.android.essay.radio.model.EssayListState;
import com.ss.android.newmedia.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class EssayQueryThread extends Thread {
	private WeakHandler handler;
	private Context context;
	private EssayListState params;
	private long lastMaxCursor;
	private String cursorArg;
	private AudioFileManager fileManager;
	private EssayDatabase database;
	
	public EssayQueryThread(Context context, WeakHandler handler, EssayListState params){
		this.handler = handler;
		this.context = context;
		this.params = params;
		this.fileManager = AudioFileManager.getInstance(context);
		database = EssayDatabase.getInstance(context);
	}
	
	/**
	 * Posts a form request and appends the server's items to itemList. Only items passing
	 * isDefaultType are added. The return value is 0 only when the response's message is
	 * "success". An empty or non-success response keeps the initial 18, and any throwable is
	 * mapped through AppUtil.classifyError.
	 */
	public static int fetchAudioList(List<EssayItem> itemList,
			Context context, String cursorArg, long returnCursor,
			int count)
	{
		int error = 18;
		try {
			final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Each optional parameter is sent only when it carries a value: a non-empty cursor
			// string, a non-negative cursor, or a positive count.
			if(!StringUtils.isEmpty(cursorArg)){
				params.add(new BasicNameValuePair("cursors", cursorArg));
			}
			
			if(returnCursor >= 0){
				// the cursor is sent xor-masked
				params.add(new BasicNameValuePair("max_cursor", String.valueOf(returnCursor ^ 0x8518918L)));
			}
			if(count > 0){
				params.add(new BasicNameValuePair("count", String.valueOf(count)));
			}
			
			String response = NetworkUtils.postForm(200 * 1024,
					"http://ib.service.example/2/essay/audio/", params);
			
			if (!StringUtils.isEmpty(response)) {
				JSONObject jsonObject = new JSONObject(response);
				if("success".equals(jsonObject.optString("message", ""))){
					JSONArray array = jsonObject.optJSONArray("data");
					int len = array.length();
					
					for(int i=0;i<len;i++){
						jsonObject = array.optJSONObject(i);
						long groupId = jsonObject.optLong("group_id", -1L);
						EssayItem item = new EssayItem(groupId);
						item.extractFields(jsonObject);
						if(item.isDefaultType()){
							itemList.add(item);
						}
					}
					
					// Saves the whole itemList, including any entries the caller put in before
					// this call, and not only the rows parsed here.
					EssayDatabase.getInstance(context).saveItems(itemList);
					error = 0;
				}
			}
		} catch (Throwable t) {
			Logger.error("EssayQueryThread", "query recent error:" + t);
			error = AppUtil.classifyError(context, t);
		}
		
		return error;
	};
	
	/**
	 * Walks the database backwards from queryCursor in batches until it gathers at least limit
	 * playable items or the rows run out. left selects unread items when true and read items when
	 * false. The result is sorted with AudioItemComparator and can hold more than limit items,
	 * because each batch is added whole.
	 */
	private List<EssayItem> loadItems(long queryCursor, int limit, boolean left, boolean filter){
		List<EssayItem> itemList = new ArrayList<>();
		
		boolean success = false;
		
		do {
			
			// Asks for one more row than is still missing. With limit 10 and 4 items already
			// gathered, it requests 7.
			List<EssayItem> tmpList = database.queryItemsBefore(queryCursor, limit-itemList.size() + 1);
			tmpList = fileManager.addToCache(tmpList);
			
			if(null == tmpList || tmpList.isEmpty())
				break;
			
			// Moves the cursor to the last row of this batch before filtering, so the next query
			// continues past rows that are dropped below.
			queryCursor = tmpList.get(tmpList.size()-1).cursor;
			
			Iterator<EssayItem> iterator = tmpList.iterator();
			EssayItem item;
			
			while(iterator.hasNext()){
				item = iterator.next();
				
				// Rows without a valid id are dropped but still marked played, so the file manager
				// does not offer them again.
				if(item.itemId <= 0){
					iterator.remove();
					fileManager.markPlayed(item.cursor);
					continue;
				}
				
				// Drops items whose read state does not match the requested side. Only the items
				// that are kept are marked played.
				if(left && item.isRead || !left && !item.isRead){
					iterator.remove();
					continue;
				}
				
				fileManager.markPlayed(item.cursor);
			}
			
			if(null == tmpList || tmpList.isEmpty())
				continue;
			
			// success is set once any rows survive the read filter, even if filterValid then
			// removes all of them for lack of a local file.
			success = true;
			itemList.addAll(filterValid(tmpList));
			if(itemList.size() >= limit){
				break;
			}
		} while (true);
		
		// Falls back to the file manager's unreported items only when filtering was requested and
		// no batch produced candidates.
		if (!success && filter && itemList.isEmpty()) {
			// add unreported data
			List<EssayItem> unreportedList = fileManager.takeUnreported();
			if (unreportedList != null && !unreportedList.isEmpty()) {
				itemList.addAll(filterValid(unreportedList));
			}
		}
		
		Collections.sort(itemList, new AudioItemComparator());
		
		return itemList;
	}
	
	/**
	 * Splits items by whether the file manager knows a local path. Items with a path are returned
	 * in order; items without one are enqueued with false and left out. A null or empty list gives
	 * an empty result.
	 */
	private List<EssayItem> filterValid(List<EssayItem> list){
		List<EssayItem> resultList = new ArrayList<>();
		if (list != null && list.size() > 0) {
			String path;
			for (int i=0, count = list.size(); i<count; i++) {
				
				EssayItem item = list.get(i);
				path = fileManager.getLocalPath(item.itemId);
				if(StringUtils.isEmpty(path)){
					fileManager.enqueue(item, false);
				}
				else{
					resultList.add(item);
				}
			}
		}
		
		return resultList;
	}

	@Override
	public void run() {
		long queryCursor = fileManager.getContinuousStart();
		// A continuous start of 0 is turned into -1. This also makes the later queryCursor > 0
		// check skip building cursor ranges.
		if(queryCursor == 0){
			queryCursor = -1;
		}
		
		// A refresh works only from local data. It tries unread items first, then read ones, and
		// sends 101 with 12 when both are empty.
		if(params.isRefresh){
			List<EssayItem> itemList = loadItems(queryCursor, params.offset, true, false);
			if(itemList == null || itemList.size() <= 0){
				itemList = loadItems(queryCursor, params.offset, false, false);
			}
			if (itemList != null && itemList.size() > 0) {
				Message msg = handler.obtainMessage(100);
				params.items = itemList;
				msg.obj = params;
				handler.sendMessage(msg);
			}
			else {
				Message msg = handler.obtainMessage(101);
				msg.arg1 = 12;
				handler.sendMessage(msg);
			}
		}
		else{
			List<EssayItem> itemList = null;
			
			// first we load the remaining data
			if(params.hasMore){
				itemList = loadItems(queryCursor, params.offset, true, false);
				// Sends local items right away, before the network request. The later message then
				// carries the shared params object.
				if (itemList != null && itemList.size() > 0) {
					Message msg = handler.obtainMessage(100);
					// its own state: the server's list below must not replace this one before it is read
					msg.obj = new EssayListState(params.hasMore, params.isRefresh, params.offset);
					((EssayListState) msg.obj).items = itemList;
					handler.sendMessage(msg);
				}
			}

			// Records the newest stored cursor before fetching. If it changes afterwards, the
			// fetch has added newer rows.
			lastMaxCursor = database.queryMaxCursor();
			if (queryCursor > 0) {
				// Builds the range window below the start cursor. With queryCursor 50 and offset
				// 20 the window starts at 30; with queryCursor 10 it is clamped to 0. cursorArg
				// stays null when queryCursor is not positive, so no cursors parameter is sent.
				long minCursor = queryCursor - params.offset;
				if(minCursor < 0)
					minCursor = 0;
				
				cursorArg = CursorRange.toJsonArray(database.queryCursorRanges(params.offset, minCursor));
			}
			
			List<EssayItem> tmpList = new ArrayList<>();
			int errorCode = fetchAudioList(tmpList, context, cursorArg, lastMaxCursor, params.offset);
			
			if (!tmpList.isEmpty()) {
				long maxCursor = database.queryMaxCursor();
				if (maxCursor != lastMaxCursor) {
					// New rows were stored above the old maximum, so the local read restarts from
					// the new top to include them.
					queryCursor = maxCursor;
				}
				itemList = loadItems(queryCursor, params.offset, true, true);
			}
			else{
				// With hasMore the local items were already sent above, so an empty fetch adds no
				// second read.
				if(!params.hasMore)
					itemList = loadItems(queryCursor, params.offset, true, true);
			}

			// Success here is decided by whether the file manager's cache holds anything, not by
			// the size of itemList.
			if (!fileManager.isCacheEmpty()) {
				Message msg = handler.obtainMessage(100);
				params.items = itemList;
				msg.obj = params;
				handler.sendMessage(msg);
			}
			else {
				Message msg = handler.obtainMessage(101);
				msg.arg1 = errorCode;
				handler.sendMessage(msg);
			}
		}
		
		
	}

}
