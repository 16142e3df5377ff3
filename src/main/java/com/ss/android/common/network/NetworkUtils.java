/*
 * Static HTTP helpers for an Android app, built on Apache HttpClient: GET, form, multipart and
 * raw-byte POST, file download, and queries about the active network. Each request URL first goes
 * through processUrl, which lets an optional UrlProcessor rewrite it. Device and app parameters
 * from fillDeviceParams are then appended to the query string (GET) or to the body (POST). The
 * request runs on a client from getClient: either one shared pooled client watched by an
 * idle-connection monitor, or a throwaway client whose manager is shut down after the call. Text
 * responses go through readEntityToString, downloads through saveEntityToFile, and timings and
 * timeouts are reported to RequestStats.
 */
package com.ss.android.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import com.ss.android.common.AppInfo;
import com.ss.android.common.stats.RequestStats;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.message.HeaderGroup;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.CharArrayBuffer;
import org.apache.http.util.EntityUtils;

/**
 * All state is static and shared by every caller. setAppInfo and setUrlProcessorInstance should
 * run before requests that need common parameters or URL rewriting.
 */
public class NetworkUtils {

	/**
	 * Source of every device parameter. While it is null, addCommonParams returns the URL
	 * unchanged and fillDeviceParams adds nothing. Readers copy it into a local first, so one call
	 * sees a single value.
	 */
	private static AppInfo appInfo;

	/**
	 * Optional URL rewriter. While it is null, processUrl returns its input unchanged.
	 */
	private static UrlProcessor urlProcessor;

	/**
	 * Pooled client shared by every reusing request. getClient creates it lazily while holding the
	 * NetworkUtils class lock.
	 */
	private static CookieHttpClient httpClient = null;

	/**
	 * Started together with httpClient; getClient wakes it on each later reuse request.
	 */
	private static IdleConnectionMonitor idleConnectionMonitor = null;

	/**
	 * Global switch that is ANDed with each call's own reuse flag, so false forces a fresh client
	 * per request. It is volatile so that a setConnectionReuse call from another thread is seen.
	 */
	private static volatile boolean connectionReuse = true;

	/**
	 * Maps a failure to a numeric code: a null or unmatched exception gives 1, and an
	 * HttpResponseException gives its HTTP status, for example 404. Order matters because the
	 * timeout and socket exceptions are IOExceptions, and BindException, ConnectException,
	 * NoRouteToHostException and PortUnreachableException are SocketExceptions, so each subclass
	 * must be tested before its parent.
	 */
	public static int toErrorCode(Throwable e) {
		int errorCode = 1;
		if (e != null) {
			if (e instanceof HttpResponseException)
				errorCode = ((HttpResponseException) e).getStatusCode();
			else if (e instanceof ResponseTooLargeException)
				errorCode = 20;
			else if (e instanceof ConnectTimeoutException) {
				errorCode = 2;
			} else if (e instanceof SocketTimeoutException) {
				errorCode = 3;
			} else if (e instanceof BindException) {
				errorCode = 7;
			} else if (e instanceof ConnectException) {
				errorCode = 8;
			} else if (e instanceof NoRouteToHostException) {
				errorCode = 9;
			} else if (e instanceof PortUnreachableException) {
				errorCode = 10;
			} else if (e instanceof SocketException) {
				errorCode = 5;
				String errMsg = e.getMessage();
				// A socket error whose message contains "reset by peer" gets 6 instead of the
				// generic 5. A null message stays at 5.
				if ((errMsg != null) && (errMsg.indexOf("reset by peer") >= 0)) {
					errorCode = 6;
				}
			} else if (e instanceof UnknownHostException) {
				errorCode = 11;
			} else if (e instanceof java.io.IOException)
				errorCode = 4;
		}
		return errorCode;
	}

	/**
	 * Builds the shared pooled client. It registers http on 80 and https on 443, caps the pool at
	 * 20 connections in total and per route through maxConnectionsPerRoute, and attaches the
	 * cookie manager and a keep-alive strategy.
	 */
	private static CookieHttpClient createHttpClient(HttpParams params,
			CookieManager cookieManager) {
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory
				.getSocketFactory(), 443));

		ConnManagerParams.setMaxConnectionsPerRoute(params,
				maxConnectionsPerRoute);
		ConnManagerParams.setMaxTotalConnections(params, 20);
		// Time in milliseconds to wait for a free pooled connection before failing.
		ConnManagerParams.setTimeout(params, 15000L);

		ThreadSafeClientConnManager manager;
		// Debug builds use SafeConnManager in place of the stock manager; both are
		// ThreadSafeClientConnManager types.
		if (Logger.isDebug()) {
			manager = new SafeConnManager(params, schemeRegistry);
		} else {
			manager = new ThreadSafeClientConnManager(params,
					schemeRegistry);
		}
		
		CookieHttpClient client =  new CookieHttpClient(manager, params,
				cookieManager);
		client.setKeepAliveStrategy(new KeepAliveStrategy());
		return client;
	}

	/**
	 * GET with connection reuse and common parameters both on.
	 */
	public static String get(int maxLength, String url) throws Exception {
		return getWithCommonParams(maxLength, url, true, true);
	}

	public static String postMultipart(int maxLength, String url,
			MultipartEntity entity) throws Exception {
		return postMultipartWithRequests(maxLength, url, entity, null);
	}

	/**
	 * Device parameters are added as text parts to the caller's entity, so that entity is changed.
	 * A null from processUrl returns null and sends nothing. The POST always runs on a non-reused
	 * client.
	 */
	public static String postMultipartWithRequests(int maxLength, String url,
			MultipartEntity entity, HttpRequestBase[] requests) throws Exception {
		String finalUrl = processUrl(url);
		if (finalUrl == null) {
			return null;
		}
		HttpPost request = new HttpPost(finalUrl);
		// 添加公共参数
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The list is new, so keepExisting finds no uuid or os_version and both are added when
		// available.
		fillDeviceParams(params, true);
		for (BasicNameValuePair pair : params) {
			entity.addPart(pair.getName(), new StringBody(pair.getValue()));
		}
		request.setEntity(entity);
		// Hands the live request back in requests[0] so the caller can abort it from another
		// thread; executeRequest then turns the abort into an InterruptedException.
		if (requests != null && requests.length > 0) {
			requests[0] = request;
		}
		return executePost(maxLength, finalUrl, request);
	}

	/**
	 * Sends one file part under key plus the device parameters, with no way to expose the request
	 * for aborting.
	 */
	public static String uploadFile(int maxLength, String url, String key,
			String filePath) throws Exception {
		MultipartEntity reqEntity = new MultipartEntity();
		reqEntity.addPart(key, new FileBody(new File(filePath)));
		return postMultipart(maxLength, url, reqEntity);
	}

	/**
	 * The file part comes first, then each map entry as a text part, then the device parameters
	 * that postMultipartWithRequests adds.
	 */
	public static String uploadFileWithParams(int maxLength, String url,
			String fileKey, String filePath,
			Map<String, String> paramsToUpload, HttpRequestBase[] requests) throws Exception {
		MultipartEntity reqEntity = new MultipartEntity();
		reqEntity.addPart(fileKey, new FileBody(new File(filePath)));
		if (paramsToUpload != null) {
			Set<Entry<String, String>> set = paramsToUpload.entrySet();
			for (Entry<String, String> param : set) {
				reqEntity.addPart(param.getKey(), new StringBody(
						param.getValue()));
			}
		}
		return postMultipartWithRequests(maxLength, url, reqEntity, requests);
	}

	public static String postForm(int maxLength, String url,
			List<BasicNameValuePair> params) throws Exception {
		return postFormWithRequests(maxLength, url, params, null);
	}

	/**
	 * Form POST that may reuse the shared connection. A null from processUrl returns null.
	 */
	public static String postFormWithRequests(int maxLength, String url,
			List<BasicNameValuePair> params, HttpRequestBase[] requests) throws Exception {
		String finalUrl = processUrl(url);
		if (finalUrl == null) {
			return null;
		}

		// Appends into the caller's list, so the list grows each time it is reused. Only uuid and
		// os_version are guarded against duplicates.
		addDeviceParams(params);

		try {
			// Any exception while building the debug text is swallowed so that logging can never
			// stop the request.
			if (Logger.isDebug()) {
				Logger.debug(
						"NetworkUtils",
						"POST " + finalUrl + " "
								+ Arrays.toString(params.toArray()));
			}
		} catch (Exception e) {
			// to avoid stupid exception
		}

		HttpPost request = new HttpPost(finalUrl);
		if (requests != null && requests.length > 0) {
			requests[0] = request;
		}

		request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		// Asks for reuse, but executeRequest still ANDs this with connectionReuse.
		return executeRequest(maxLength, finalUrl, request, true);
	}

	/**
	 * Raw POST without connection reuse.
	 */
	static String executePost(int maxLength, String url, HttpPost request) throws Exception {
		return executeRequest(maxLength, url, request, false);
	}

	/*
	 * http client执行请求，并返回得到的结果
	 */
	static String executeRequest(int maxLength, String url, HttpPost request,
			boolean isReuse) throws Exception {
		// After this point isReuse decides both which client is used and whether the finally block
		// shuts its manager down. The shared client is never shut down here.
		isReuse = connectionReuse && isReuse;
		DefaultHttpClient client = getClient(isReuse);
		String result = null;
		long requestStartTs = System.currentTimeMillis();
		try {
			// POST does not follow redirects, so a 3xx reply reaches the non-200 branch and raises
			// HttpResponseException.
			HttpClientParams.setRedirecting(request.getParams(), false);
			request.addHeader("Accept-Encoding", "gzip");

			HttpResponse response = client.execute(request);

			// The request was aborted through the handle returned in requests[0]. The catch below
			// reports it and rethrows.
			if (request.isAborted()) {
				throw new InterruptedException();
			}

			int statusCode = response.getStatusLine().getStatusCode();
			// Any status other than 200, including 204, is a failure. The body is consumed first
			// so that the connection can go back to the pool.
			if (statusCode != HttpStatus.SC_OK) {
				String errDesc = response.getStatusLine().getReasonPhrase();
				Logger.warn("NetworkUtils",
						new StringBuilder()
								.append("post error: ")
								.append(statusCode).append(" ").append(url)
								.toString());
				EntityUtils.consume(response.getEntity());
				throw new HttpResponseException(statusCode, errDesc);
			}

			HttpEntity resEntity = response.getEntity();
			// A 200 reply without an entity returns null and reports no duration.
			if (resEntity != null) {
				result = readEntityToString(maxLength, resEntity, HTTP.UTF_8);
				long requestEndTs = System.currentTimeMillis();

				reportRequestDuration(url, requestEndTs - requestStartTs);
			}
		} catch (Exception e) {
			// Failures are reported to RequestStats, which records only timeouts, and then
			// rethrown unchanged.
			reportRequestFailure(url, e);
			throw e;
		} finally {
			// Only throwaway clients are closed. Errors during close are ignored so they cannot
			// hide the result or the original exception.
			if (!isReuse) {
				try {
					client.getConnectionManager().shutdown();
				} catch (Exception e) {
					// 关闭出现的异常不考虑
				}
			}
		}
		return result;
	}

	public static String get(int maxLength, String url,
			boolean reuseConnection) throws Exception {
		return getWithCommonParams(maxLength, url, reuseConnection, true);
	}

	/**
	 * GET without extra request headers and without collecting response headers.
	 */
	public static String getWithCommonParams(int maxLength, String url,
			boolean reuseConnection, boolean withCommonParams) throws Exception {
		return getWithHeaders(maxLength, url, reuseConnection,
				withCommonParams, null, null);
	}

	/**
	 * GET that may send extra headers and collect cache headers from the reply. Like the POST
	 * path, it returns null when processUrl yields null, and it throws HttpResponseException on
	 * any non-200 status.
	 */
	public static String getWithHeaders(int maxLength, String url,
			boolean reuseConnection, boolean withCommonParams,
			List<Header> headers, HeaderGroup respHeaderGroup) throws Exception {
		String finalUrl = processUrl(url);
		if (finalUrl == null) {
			return null;
		}

		if (withCommonParams) {
			// Common parameters go onto the already processed URL, so the UrlProcessor never sees
			// them.
			url = finalUrl = addCommonParams(finalUrl);
		}
		reuseConnection = connectionReuse && reuseConnection;
		String result = null;

		if (Logger.isDebug()) {
			Logger.debug("NetworkUtils", "GET " + reuseConnection + " "
					+ finalUrl);
		}

		DefaultHttpClient client = getClient(reuseConnection);
		long requestStartTs = System.currentTimeMillis();
		try {
			HttpGet request = new HttpGet(finalUrl);
			// GET follows redirects, unlike executeRequest.
			HttpClientParams.setRedirecting(request.getParams(), true);
			request.addHeader("Accept-Encoding", "gzip");

			if (headers != null) {
				for (Header header : headers) {
					String name = header.getName();
					String value = header.getValue();
					// Headers with a null or empty name are skipped; their values are passed on as
					// given.
					if (name != null && name.length() > 0) {
						request.addHeader(name, value);
					}
				}
			}
			HttpResponse response = client.execute(request);
			// Cache headers are gathered before the status check. A 304 reply therefore still
			// fills respHeaderGroup before the HttpResponseException is thrown.
			if (respHeaderGroup != null) {
				// get http response headers for caching
				HeaderIterator iter = response.headerIterator();
				while (iter.hasNext()) {
					Header header = iter.nextHeader();
					if (header == null) {
						continue;
					}
					String headerName = header.getName();
					if ("ETag".equalsIgnoreCase(headerName)
							|| "Last-Modified".equalsIgnoreCase(headerName)
							|| "Cache-Control".equalsIgnoreCase(headerName)) {
						respHeaderGroup.addHeader(header);
					}
				}
			}
			// Same non-200 rule as executeRequest: consume the body, then throw with the status
			// and reason phrase.
			int statusCode = response.getStatusLine().getStatusCode();
			if (statusCode != HttpStatus.SC_OK) {
				String errDesc = response.getStatusLine().getReasonPhrase();
				EntityUtils.consume(response.getEntity());
				throw new HttpResponseException(statusCode, errDesc);
			}
			HttpEntity resEntity = response.getEntity();
			if (resEntity != null) {
				result = readEntityToString(maxLength, resEntity, HTTP.UTF_8);
				long requestEndTs = System.currentTimeMillis();

				reportRequestDuration(finalUrl, requestEndTs - requestStartTs);
			}
		} catch (Exception e) {
			reportRequestFailure(finalUrl, e);
			throw e;
		} finally {
			if (!reuseConnection) {
				try {
					client.getConnectionManager().shutdown();
				} catch (Exception e) {
					// 关闭出现的异常不考虑
				}
			}
		}
		return result;
	}

	/**
	 * POSTs raw bytes on a non-reused client, compressing them only when they are longer than 128
	 * bytes. For example, 100 bytes go out as they are with no Content-Encoding header, while 200
	 * bytes with GZIP are gzipped and marked "gzip". A null content becomes an empty body.
	 */
	public static String postBytes(int maxLength, String url, byte[] content,
			CompressionType cmpType, String mimeType) throws Exception {
		String finalUrl = processUrl(url);
		if (finalUrl == null) {
			return null;
		}

		if (content == null) {
			content = new byte[0];
		}
		int originLength = content.length;
		String encoding = null;

		// The 8192-byte initial buffer only sets the starting capacity; ByteArrayOutputStream
		// grows as needed.
		if (CompressionType.GZIP == cmpType && originLength > 128) {

			ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
			GZIPOutputStream output = new GZIPOutputStream(baos);
			try {
				output.write(content);
			} catch (Throwable t) {
				Logger.error("NetworkUtils", "compress with gzip exception: "
						+ t);
				// A compression failure returns null instead of throwing, after the finally block
				// has closed the stream.
				return null;
			} finally {
				output.close();
			}
			// Read after close, because closing the GZIPOutputStream writes the gzip trailer;
			// reading earlier would give a truncated stream.
			content = baos.toByteArray();
			encoding = "gzip";

		} else if (CompressionType.DEFLATER == cmpType && originLength > 128) {

			// Deflater output is in zlib format and is sent with Content-Encoding "deflate".
			ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
			Deflater deflater = new Deflater();
			deflater.setInput(content);
			deflater.finish();
			byte[] buf = new byte[8192];
			// finish() was called, so deflate is called repeatedly until every compressed byte has
			// been copied out, 8192 at a time.
			while (!deflater.finished()) {
				int length = deflater.deflate(buf);
				baos.write(buf, 0, length);
			}
			// Frees the Deflater's native memory right away instead of waiting for the garbage
			// collector.
			deflater.end();
			content = baos.toByteArray();
			encoding = "deflate";
		}

		HttpPost request = new HttpPost(finalUrl);
		if (encoding != null) {
			request.setHeader("Content-Encoding", encoding);
		}
		if (mimeType != null && mimeType.length() > 0) {
			request.setHeader("Content-Type", mimeType);
		}

		request.setEntity(new ByteArrayEntity(content));
		return executeRequest(maxLength, finalUrl, request, false);
	}

	/*
	 * 读取Http实体为字符串
	 * 
	 * @param maxLength 最大长度
	 * 
	 * @param resEntity http返回数据实体
	 * 
	 * @param defaultCharset charset
	 */
	private static String readEntityToString(int maxLength,
			HttpEntity resEntity, String defaultCharset) throws IOException {
		// Reads the body as text. A positive maxLength caps it at three times that value: with
		// maxLength 1000, a declared length over 3000 bytes or more than 3000 characters read
		// returns null instead of throwing. A maxLength of zero or less means no cap.
		String result = null;
		if (resEntity == null) {
			throw new IllegalArgumentException("HTTP entity may not be null");
		}

		InputStream inStream = resEntity.getContent();
		if (inStream != null) {
			Header contentEncoding = resEntity.getContentEncoding();
			// Only gzip is decoded. Any other Content-Encoding is read as it arrives.
			if (contentEncoding != null
					&& "gzip".equalsIgnoreCase(contentEncoding.getValue())) {
				// The GZIPInputStream constructor reads the gzip header and may throw, so the raw
				// stream is closed here before the exception is passed on.
				try {
					inStream = new GZIPInputStream(inStream);
				} catch (IOException e) {
					inStream.close();
					throw e;
				}
			} else {
				if (Logger.isDebug()) {
					Logger.debug("NetworkUtils", "get non-gzip response");
				}
			}
			try {
				// ContentLength read from the response content header
				if (resEntity.getContentLength() > Integer.MAX_VALUE) {
					// A declared length above Integer.MAX_VALUE only logs an error and returns
					// null; nothing is read.
					Logger.error("NetworkUtils",
							"HTTP entity too large to be buffered in memory");
				} else {
					// getContentLength returns -1 when the reply has no length header. In that
					// case 4096 is used only as the starting buffer size.
					int totalLength = (int) resEntity.getContentLength();
					if (totalLength < 0) {
						// No content length header. Use the initial
						// output buffer size
						totalLength = 4096;
					} else {
						// The declared length counts encoded, possibly compressed, bytes, while
						// the loop below counts decoded characters. Both are checked against the
						// same limit.
						if (maxLength > 0 && totalLength > maxLength * 3) {
							Logger.error("NetworkUtils",
									"entity length exceed given maxLength");
							return result;
						}
					}
					// The charset comes from the Content-Type header, then from defaultCharset,
					// and finally UTF-8.
					String charset = EntityUtils.getContentCharSet(resEntity);
					if (charset == null) {
						charset = defaultCharset;
					}
					if (charset == null) {
						charset = HTTP.UTF_8;
					}
					Reader reader = new InputStreamReader(inStream, charset);
					CharArrayBuffer buffer = new CharArrayBuffer(totalLength);
					char tmp[] = new char[1024];
					// 防止服务端发送过多字节
					int total = 0;
					int l;
					while ((l = reader.read(tmp)) != -1) {
						buffer.append(tmp, 0, l);
						total += l;
						// Checked after every read of up to 1024 characters, so an oversized body
						// stops early instead of being buffered in full.
						if (maxLength > 0 && total > maxLength * 3) {
							Logger.error("NetworkUtils",
									"entity length did exceed given maxLength");
							return result;
						}
					}
					// Reached only when the stream ended within the limit; every early return
					// above leaves result null.
					result = buffer.toString();
				}
			} finally {
				try {
					// Runs on every exit, including the early returns, so the stream is always
					// closed.
					inStream.close();
				} catch (Exception e) {
					// 错误忽略
				}
			}
		}
		return result;
	}

	/**
	 * Returns a new string with the common parameters appended. An empty URL, or no appInfo, is
	 * returned unchanged.
	 */
	public static String addCommonParams(String url) {
		AppInfo app = appInfo;
		if (!(StringUtils.isEmpty(url)) && app != null) {
			StringBuilder sb = new StringBuilder(url);
			appendCommonParams(sb);
			url = sb.toString();
		} 
		return url;
	}

	public static void setAppInfo(AppInfo app) {
		appInfo = app;
	}

	public static void setUrlProcessorInstance(UrlProcessor processor) {
		urlProcessor = processor;
	}

	/**
	 * Only positive durations are reported, so a request that took 0 ms leaves no sample.
	 */
	private static void reportRequestDuration(String url, long duration) {
		if (!(StringUtils.isEmpty(url))) {
			if (duration > 0){
				RequestStats.reportDuration(url, duration);
			}
			
		}
	}

	/**
	 * Only connect and socket timeouts are recorded, as duration -1. Every other failure goes
	 * unreported.
	 */
	private static void reportRequestFailure(String url, Exception e) {
		if (!(StringUtils.isEmpty(url) || e == null)) {
			if (e instanceof SocketTimeoutException
					|| e instanceof ConnectTimeoutException) {
				RequestStats.reportDuration(url, -1L);
			}
		}
	}

	/**
	 * 给某个URL添加公共参数，如果URL中已经包含了uuid或os_version，则跳过它。
	 * 
	 * @param urlBuilder
	 *            原来的URL。
	 */
	public static void appendCommonParams(StringBuilder urlBuilder) {
		// Appends the device parameters as a query string to urlBuilder. uuid and os_version are
		// skipped when the URL already carries them.
		if (appInfo == null || urlBuilder == null) {
			return;
		}
		String wholeUrl = urlBuilder.toString();

		if (wholeUrl.indexOf('?') < 0) {
			urlBuilder.append("?");
		} else {
			urlBuilder.append("&");
		}
		// 如果url中已经有了uuid，就不用再加了
		boolean containsUuid = wholeUrl.indexOf("?uuid=") > 0
				|| wholeUrl.indexOf("&uuid=") > 0;
		// uuid counts only as a full parameter after "?" or "&", while os_version matches
		// anywhere. A match at index 0 is not counted for either.
		boolean containsOsVersion = wholeUrl.indexOf("os_version=") > 0;
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		fillDeviceParams(nvps, false);
		// The first appended pair follows the separator added above, and each later pair gets its
		// own "&". If no pair qualifies, the URL ends with that separator.
		boolean shouldAppend = true;
		for (BasicNameValuePair pair : nvps) {
			String paramName = pair.getName();
			String paramValue = pair.getValue();
			// Pairs with an empty name or value are dropped. Values are percent-encoded with
			// Uri.encode; names are appended as they are.
			if (StringUtils.isEmpty(paramName)
					|| StringUtils.isEmpty(paramValue)) {
				continue;
			}

			// Drops only uuid when the URL already has a uuid, and only os_version when it already
			// has os_version.
			if ((!containsUuid || !"uuid".equals(paramName))
					&& (!containsOsVersion || !"os_version".equals(paramName))) {
				if (shouldAppend) {
					shouldAppend = false;
				} else {
					urlBuilder.append("&");
				}
				urlBuilder.append(paramName).append("=").append(
						Uri.encode(paramValue));
			}
		}
	}

	/**
	 * Same as fillDeviceParams with keepExisting true, so uuid and os_version already in the list
	 * are not added again.
	 */
	public static void addDeviceParams(List<BasicNameValuePair> nvps) {
		fillDeviceParams(nvps, true);
	}

	/**
	 * fillDeviceParams 填充设备的参数
	 * 
	 * @param nvps
	 *            List<BasicNameValuePair>
	 * @param keepExisting
	 *            if true, uuid and os_version already in nvps are not added again
	 */
	public static void fillDeviceParams(List<BasicNameValuePair> nvps,
			boolean keepExisting) {
		// Appends in a fixed order: iid, device_id, ac, channel, app_name, version_code,
		// device_platform, device_type, os_api, os_version, uuid, openudid. Optional entries are
		// left out when their source is missing or empty, and nothing is added when nvps or
		// appInfo is null.
		AppInfo app = appInfo;
		if (nvps == null || app == null) {
			return;
		}

		// RequestStats fills this map; only the install_id, device_id and openudid keys are read.
		Map<String, String> statsParams = new HashMap<String, String>();
		RequestStats.fillParams(statsParams);

		String iid = statsParams.get("install_id");
		if (!StringUtils.isEmpty(iid)) {
			nvps.add(new BasicNameValuePair("iid", iid));
		}
		
		String deviceId = statsParams.get("device_id");
		if (!StringUtils.isEmpty(deviceId)) {
			nvps.add(new BasicNameValuePair("device_id", deviceId));
		}

		Context context = app.getAppContext();
		if (context != null) {
			String networkType = getNetworkTypeName(context);
			if (!StringUtils.isEmpty(networkType)) {
				nvps.add(new BasicNameValuePair("ac", networkType));
			}
		}

		String channel = app.getChannel();
		// channel and app_name are checked only for null, so an empty string is still added here,
		// while appendCommonParams later drops empty values.
		if (channel != null) {
			nvps.add(new BasicNameValuePair("channel", channel));
		}

		String appName = app.getAppName();
		if (appName != null) {
			nvps.add(new BasicNameValuePair("app_name", appName));
		}

		nvps.add(new BasicNameValuePair("version_code", String
				.valueOf(app.getVersionCode())));

		nvps.add(new BasicNameValuePair("device_platform", "android"));

		boolean containsUuid = false;
		boolean containsOsVersion = false;
		// The scan runs after this method's own additions. Those additions never include uuid or
		// os_version, so only entries the caller put in the list count. For example, a caller list
		// holding os_version=4.4 keeps its value and no second os_version is added.
		if (keepExisting) {
			for (BasicNameValuePair pair : nvps) {
				if ("uuid".equals(pair.getName())) {
					containsUuid = true;
					continue;
				}
				if ("os_version".equals(pair.getName())) {
					containsOsVersion = true;
				}
			}
		}

		// device_type and os_api come from Build and are always added.
		nvps.add(new BasicNameValuePair("device_type", Build.MODEL));

		nvps.add(new BasicNameValuePair("os_api", String
				.valueOf(Build.VERSION.SDK_INT)));

		if (!containsOsVersion) {
			nvps.add(new BasicNameValuePair("os_version", Build.VERSION.RELEASE));
		}
		String sid = app.getSessionId();

		// The session id is sent as uuid unless it is empty, "unknown" in any case, or made only
		// of '0' characters.
		if (!containsUuid && !isAllZeros(sid)) {
			nvps.add(new BasicNameValuePair("uuid", sid));
		}

		String openUdid = statsParams.get("openudid");
		if (!StringUtils.isEmpty(openUdid)) {
			nvps.add(new BasicNameValuePair("openudid", openUdid));
		}
	}

	/**
	 * Affects only requests made after the change. An existing shared client stays alive for later
	 * reusing requests.
	 */
	public static void setConnectionReuse(boolean reuse) {
		connectionReuse = reuse;
	}

	/**
	 * 注意在这个函数是在try-finally的finally语句块中调用。所以必须无视其中的软异常。
	 */
	private static void captureRemoteAddress(String[] addrHolder,
			HttpContext httpContext) {
		// Copies a remote address into addrHolder[0] only when the context holds a String under
		// "x-snssdk.remoteaddr". Any other value leaves the holder untouched.
		if (addrHolder == null || addrHolder.length == 0 || httpContext == null) {
			return;
		}
		Object remoteAddrObj = httpContext
				.getAttribute("x-snssdk.remoteaddr");
		if (remoteAddrObj instanceof String) {
			addrHolder[0] = (String) remoteAddrObj;
		}
	}

	/**
	 * Downloads url into fileDir/fileName on its own ConfiguredHttpClient with 15-second timeouts
	 * and redirects followed. It returns false when cancelled after the reply arrives or when the
	 * reply has no entity. Its manager is always shut down at the end, even on an exception.
	 */
	public static boolean downloadFile(int maxLength, String url,
			String fileDir, String tempDir, String fileName,
			ProgressListener progressListener, String progressId,
			CancelChecker checker, List<BasicNameValuePair> reqHeaders,
			String[] addrHolder, int[] fileSizeHolder) throws Exception {
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setSoTimeout(httpParams, 15000);
		HttpConnectionParams.setConnectionTimeout(httpParams, 15000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		HttpClientParams.setRedirecting(httpParams, true);
		BasicHttpContext httpContext = new BasicHttpContext();
		DefaultHttpClient client = new ConfiguredHttpClient(httpParams);

		try {
			// processUrl is applied, but no common parameters are added to download URLs.
			HttpGet request = new HttpGet(processUrl(url));
			if (reqHeaders != null) {
				for (BasicNameValuePair header : reqHeaders) {
					request.addHeader(header.getName(),
							header.getValue());
				}
			}
			HttpResponse response = client.execute(request, httpContext);

			// Cancellation is checked once the reply headers arrive and then again per chunk
			// inside saveEntityToFile.
			if (checker != null && checker.isCancelled()) {
				return false;
			}

			// A non-200 status throws without consuming the body. The finally block's shutdown
			// releases the connection.
			int statusCode = response.getStatusLine().getStatusCode();

			if (statusCode != HttpStatus.SC_OK) {
				String errDesc = response.getStatusLine().getReasonPhrase();
				throw new HttpResponseException(statusCode, errDesc);
			}

			HttpEntity resEntity = response.getEntity();
			if (resEntity != null) {
				long contentLength = resEntity.getContentLength();
				// Gets the declared size, or 0 if it is above Integer.MAX_VALUE. An unknown length
				// is stored as -1.
				if (fileSizeHolder != null && fileSizeHolder.length > 0) {
					fileSizeHolder[0] = 0;
					if (contentLength <= Integer.MAX_VALUE) {
						fileSizeHolder[0] = (int) contentLength;
					}
				}

				return saveEntityToFile(maxLength, resEntity, fileDir, tempDir,
						fileName, progressListener, progressId, checker);
			}
		} finally {
			// Runs even when the request throws, so the caller may still learn which address was
			// contacted.
			if (addrHolder != null)
				captureRemoteAddress(addrHolder, httpContext);
			try {
				client.getConnectionManager().shutdown();
			} catch (Throwable t) {
			}
		}

		return false;
	}

	/**
	 * 写http实体到文件
	 * 
	 * @param maxLength
	 *            最大长度
	 * @param resEntity
	 *            http实体
	 * @param fileDir
	 *            存放文件夹
	 * @param tempDir
	 *            临时文件夹
	 * @param fileName
	 *            文件名
	 * @param progressListener
	 *            进度监听
	 * @param progressId
	 *            进度主键
	 * @param checker
	 *            检查
	 * @return 写成功true，否则false
	 */
	static boolean saveEntityToFile(int maxLength, HttpEntity resEntity,
			String fileDir, String tempDir, String fileName,
			ProgressListener progressListener, String progressId,
			CancelChecker checker) throws Exception {
		// Streams the body into a temp file, copies it to fileDir/fileName, then deletes the temp
		// file. Unlike readEntityToString, maxLength here is a byte limit with no multiplier, and
		// going over it throws ResponseTooLargeException instead of returning null.
		if (resEntity == null) {
			throw new IllegalArgumentException("HTTP entity may not be null");
		}

		InputStream inStream = resEntity.getContent();
		if (inStream == null) {
			return false;
		}
		// Gzip is decoded here, so the byte counter below measures decoded bytes, while the
		// declared length measures encoded ones.
		Header contentEncoding = resEntity.getContentEncoding();
		if (contentEncoding != null
				&& "gzip".equalsIgnoreCase(contentEncoding.getValue())) {
			inStream = new GZIPInputStream(inStream);
			if (Logger.isDebug()) {
				Logger.debug("NetworkUtils", "get gzip response for file download");
			}
		}
		
		int totalLength;
		File tempFile = null;
		try {
			// A body declared larger than Integer.MAX_VALUE is rejected before anything is
			// written.
			if (resEntity.getContentLength() > Integer.MAX_VALUE) {
				Logger.error("NetworkUtils", "HTTP entity too large");
				throw new ResponseTooLargeException(maxLength, Integer.MAX_VALUE);
			} else {
				totalLength = (int) resEntity.getContentLength();
				if (totalLength < 0) {
					// No content length header. Use the initial
					// output buffer size
					totalLength = 4096;
				} else {
					// With maxLength 10000, a declared length of 12000 is rejected here; with no
					// declared length, only the running count below can reject it.
					if (maxLength > 0 && totalLength > maxLength) {
						Logger.error("NetworkUtils",
								"entity length exceed given maxLength");
						throw new ResponseTooLargeException(maxLength, totalLength);
					}
				}
			}

			File dir = new File(fileDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			try {
				// If the temp file cannot be created in fileDir, a distinct non-empty tempDir is
				// tried next. Otherwise the IOException is rethrown.
				tempFile = File.createTempFile("tempimage", ".tmp", new File(
						fileDir));
			} catch (IOException e) {
				if (!StringUtils.isEmpty(tempDir) && !tempDir.equals(fileDir)) {
					dir = new File(tempDir);
					if (!dir.exists()) {
						dir.mkdirs();
					}

					tempFile = File.createTempFile("tempimage", ".tmp", new File(
							tempDir));
					// After the fallback the final file is also written to tempDir, not the
					// original fileDir.
					fileDir = tempDir;
				} else {
					throw e;
				}
			}
		} catch (Throwable t) {
			// Any setup failure closes the response stream before the error is rethrown.
			try {
				inStream.close();
			} catch (Exception e) {
				Logger.warn("NetworkUtils", "close instream exception " + e);
			}
			throw t;
		}

		if (tempFile != null) {
			RandomAccessFile tempRandomAccessFile = null;
			OutputStream outputStream = null;
			boolean writtenSuccess = false;
			try {
				// setLength(0) empties the new temp file before writing.
				tempRandomAccessFile = new RandomAccessFile(tempFile, "rw");
				tempRandomAccessFile.setLength(0);

				byte buf[] = new byte[4096];
				int l;
				int total = 0;

				long lastNotifyTime = 0;
				while ((l = inStream.read(buf)) != -1) {
					// Cancellation is checked once per 4096-byte chunk. Returning here still runs
					// the finally block, which closes everything and deletes the temp file.
					if (checker != null && checker.isCancelled()) {
						Logger.debug("NetworkUtils", "download file canceled");
						return false;
					}

					// 防止服务端发送过多字节
					total += l;
					// Checked before writing each chunk. With maxLength 10000 and full 4096-byte
					// reads, the third chunk brings the total to 12288 and throws.
					if (maxLength > 0 && total > maxLength) {
						Logger.error("NetworkUtils",
								"entity length did exceed given maxLength");
						throw new ResponseTooLargeException(maxLength,
								totalLength);
					}

					tempRandomAccessFile.write(buf, 0, l);

					if (progressListener != null && progressId != null) {
						long nowTimeStamp = System.currentTimeMillis();
						// Progress is sent at most every 500 ms, and the first chunk always sends
						// because lastNotifyTime starts at 0.
						if (nowTimeStamp - lastNotifyTime >= 500L) {
							// 未超过总长度时按比例计算，否则固定为80，最大为99
							int progress;
							// Progress is the percentage of the declared length: 3000 of 12000
							// bytes gives 25. When the total passes the declared length or the
							// 4096 placeholder, progress stays at 80, and it never goes above 99.
							if (totalLength >= total) {
								progress = (int) (total * 100L / totalLength);
							} else {
								progress = 80;
							}
							if (progress >= 99) {
								progress = 99;
							}
							progressListener.onProgress(progress, progressId);

							lastNotifyTime = nowTimeStamp;
						}
					}
				}

				inStream.close();
				inStream = null;

				// An empty body creates no destination file, yet the method still returns true.
				if (total > 0) {
					tempRandomAccessFile.seek(0); // reset the file point
					outputStream = new FileOutputStream(new File(fileDir,
							fileName));
					while ((l = tempRandomAccessFile.read(buf)) != -1) {
						outputStream.write(buf, 0, l);
					}
					outputStream.close();
					outputStream = null;
				}
				// The temp file is closed and deleted before success is set, so the finally block
				// finds nothing left to close.
				tempRandomAccessFile.close();
				tempRandomAccessFile = null;
				tempFile.delete();

				// Set only after every step succeeds, so any exception or early return leaves
				// false.
				writtenSuccess = true;
			} finally {
				if (inStream != null) {
					try {
						inStream.close();
					} catch (Exception e) {
						Logger.warn("NetworkUtils", "close instream exception " + e);
					}
				}
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception e) {
						Logger.warn("NetworkUtils", "close outstream exception " + e);
					}
				}
				if (tempRandomAccessFile != null) {
					try {
						tempRandomAccessFile.close();
					} catch (Exception e) {
						Logger.warn("NetworkUtils", "close random file exception " + e);
					}				}
				// Deletes the temp file again on every exit; if it is already gone, nothing
				// changes.
				if (tempFile != null) {
					try {
						tempFile.delete();
					} catch (Exception e) {
						Logger.warn("NetworkUtils", "delete temp file exception " + e);
					}
				}
			}
			return writtenSuccess;
		}
		try {
			inStream.close();
		} catch (Exception e) {
			Logger.warn("NetworkUtils", "close instream exception " + e);
		}
		return false;
	}

	/**
	 * True only when an active network is available and it is Wi-Fi. Any exception, such as a null
	 * context, gives false.
	 */
	public static boolean isWifi(Context context) {
		boolean connected = false;
		try {
			ConnectivityManager conn = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = conn.getActiveNetworkInfo();
			if(info != null && info.isAvailable()){
				connected = (ConnectivityManager.TYPE_WIFI == info.getType());	
			}
		} catch (Exception e) {
			// don't care about this exception
		}
		return connected;
	}

	/**
	 * Fresh parameters are built on each call, but the shared client keeps the parameters from its
	 * first creation; later calls discard theirs and only wake the monitor. A non-reused client's
	 * manager must be shut down by the caller, as executeRequest and getWithHeaders do.
	 */
	private static CookieHttpClient getClient(boolean reuseConnection) {
		CookieHttpClient client = null;

		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setSoTimeout(httpParams, 15000);
		HttpConnectionParams.setConnectionTimeout(httpParams, 15000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		// Cookie acceptance is switched on in the app-wide CookieManager, which affects every user
		// of that manager, not just this client.
		CookieManager cookieManager = CookieManager.getInstance();
		if(! cookieManager.acceptCookie()){
			cookieManager.setAcceptCookie(true);
		}
		// Creation and the monitor start happen together under the class lock, so two threads
		// cannot build two shared clients.
		if (reuseConnection) {
			synchronized (NetworkUtils.class) {
				if (httpClient == null) {

					httpClient = createHttpClient(httpParams, cookieManager);

					idleConnectionMonitor = new IdleConnectionMonitor(
							httpClient.getConnectionManager());
					idleConnectionMonitor.start();
				} else {
					idleConnectionMonitor.wakeUp();
				}
				client = httpClient;
			}
		} else {
			// A per-call client without the pooled manager or the idle monitor.
			client = new CookieHttpClient(httpParams, cookieManager);
		}
		return client;
	}

	/**
	 * Returns false when there is no active network, when it is unavailable, or when any exception
	 * occurs.
	 */
	public static boolean isNetworkAvailable(Context context) {
		try {
			ConnectivityManager conn = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = conn.getActiveNetworkInfo();
			if (info != null && info.isAvailable()) {
				return true;
			}
		} catch (Exception e) {
			// donot care
		}
		return false;
	}

	/**
	 * True for "", "unknown" in any case, or any string made only of '0', such as "0000"; "0001"
	 * is false.
	 */
	private static boolean isAllZeros(String value) {
		if (StringUtils.isEmpty(value) || value.equalsIgnoreCase("unknown")) {
			return true;
		}

		for (int i = 0; i < value.length(); i++) {
			if (value.charAt(i) != '0') {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns null when the Wi-Fi service or its connection info is missing, or when any exception
	 * occurs.
	 */
	public static String getWifiMacAddress(Context context) {
		String address = null;

		try {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			if (null != wifiManager) {
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				if (null != wifiInfo) {
					address = wifiInfo.getMacAddress();
				}
			}
		} catch (Exception e) {
			// 拿不到就算了
		}
		return address;
	}

	/**
	 * Empty URLs skip the processor. Its result may be null, which callers treat as a signal to
	 * skip the request and return null.
	 */
	private static String processUrl(String url) {
		UrlProcessor urlProcessorTemp = urlProcessor;
		if (!(StringUtils.isEmpty(url)) && urlProcessorTemp != null) {
			url = urlProcessorTemp.processUrl(url);
		} 
		return url;
	}

	/**
	 * Set during class initialization, so it is ready before createHttpClient first reads it.
	 */
	private static final ConnPerRoute maxConnectionsPerRoute = new MaxConnPerRoute();
	
	/*
	 * 获取当前网络类型
	 * @param context Context
	 */
	public static NetworkType getNetworkType(Context context) {
		// MOBILE is the starting value and is kept when an exception occurs. NONE means there is
		// no available active network. Non-Wi-Fi, non-mobile types such as Ethernet also stay
		// MOBILE.
		NetworkType networkType = NetworkType.MOBILE;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager
					.getActiveNetworkInfo();
			if (activeNetInfo!=null && activeNetInfo.isAvailable()) {
				int currentType = activeNetInfo.getType();
				if (ConnectivityManager.TYPE_WIFI == currentType) {
					networkType = NetworkType.WIFI;
				} else if (currentType == ConnectivityManager.TYPE_MOBILE) {
					TelephonyManager telManager = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					// Only the listed 3G subtypes map to MOBILE_3G. GPRS, EDGE and every other
					// subtype fall to MOBILE, so MOBILE_2G is never returned here.
					switch (telManager.getNetworkType()) {
					// 3G network
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						networkType = NetworkType.MOBILE_3G;
						break;
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					default: // unknown type
						networkType = NetworkType.MOBILE;
					}
				}
			} else {
				networkType = NetworkType.NONE;
			}
		} catch (Exception e) {
		}
		return networkType;
	}

	/**
	 * Converts the network type to the "ac" parameter value.
	 */
	public static String getNetworkTypeName(Context context) {
		String type = "";
		try {
			NetworkType netType = NetworkUtils.getNetworkType(context);
			// NONE has no case and leaves "", which makes fillDeviceParams omit "ac".
			switch (netType) {
			case WIFI:
				type = "wifi";
				break;
			case MOBILE:
				type = "mobile";
				break;
			case MOBILE_2G:
				type = "2g";
				break;
			case MOBILE_3G:
				type = "3g";
				break;
			}
		} catch (Exception e) {
		}

		return type;
	}
}
