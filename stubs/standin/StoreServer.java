package standin;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the store's servers, which are other programs. One loopback server, reached only
 * through the JVM's proxy settings: plain requests arrive with an absolute URI, HTTPS ones as
 * CONNECT followed by TLS with a keystore whose SANs list the addresses that the app names. It
 * answers from each request and from its catalog (catalog.txt and files/ beside this file):
 * the OMP protocol (login 256, product detail 9028), provision.jsp, buy.jsp, the download
 * descriptor, the content files (with Range) and the install notice. Every product is reported
 * as not purchased unless a test's own call to markBought says otherwise; a bill key that is not
 * free is refused on the same terms.
 */
public final class StoreServer implements AutoCloseable
{
	static final Charset EUC_KR = Charset.forName("EUC-KR");
	/** The key that the push token server shares with the app (TDUtility.aomEncrypt). */
	static final String AOM_KEY = "AOM_AES_KEY_HERE";
	/** The key that the content servers share with the app (TDUtility.encrypt). */
	static final String CONTENT_KEY = "YOUR_24_CHAR_ENCRYPT_KEY";

	/** One line a request served: "GET http://host:port/path?query". */
	public final List<String> log = new CopyOnWriteArrayList<String>();

	final Map<String, String[]> catalog = new LinkedHashMap<String, String[]>();
	private final Set<String> bought = ConcurrentHashMap.newKeySet();
	private final ServerSocket server;
	private final SSLContext tls;

	static final int PID = 0, KIND = 1, TITLE = 2, PACKAGE = 3, BILL_KEY = 4, PRICE = 5, GRADE = 6, MIN_OS = 7, FILE = 8, EXTRA = 9;

	/** The one-time passwords handed out for BTV files. */
	private final Set<String> otps = ConcurrentHashMap.newKeySet();

	/** A value of the product's extra column: null when absent, "" for a bare flag. */
	static String extra(String[] product, String strKey)
	{
		if (product.length <= EXTRA)
			return null;
		for (String pair : product[EXTRA].split(";"))
		{
			String[] kv = pair.split("=", 2);
			if (kv[0].equals(strKey))
				return kv.length > 1 ? kv[1] : "";
		}
		return null;
	}

	/** Whether the product offers a quality (or bell length) under the key; all when it names none. */
	static boolean offers(String[] product, String strKey, String strValue)
	{
		String strList = extra(product, strKey);
		return strList == null || java.util.Arrays.asList(strList.split(",")).contains(strValue);
	}

	/** The size of a content file, 0 when there is none. */
	static int size(String strFile)
	{
		try
		{
			return resource("files/" + strFile).length;
		}
		catch (IOException e)
		{
			return 0;
		}
	}

	/** An episode's pid: the series pid with its last two digits replaced by the episode number. */
	static String episodePid(String strSeriesPid, int nEpisode)
	{
		return strSeriesPid.substring(0, 8) + String.format("%02d", nEpisode);
	}

	/** The content id of one quality (LD, SD, HD) of an episode. */
	static String contentId(String strQuality, String strEpisodePid)
	{
		return strQuality + strEpisodePid.substring(2);
	}

	/** The VOD series of an episode pid, or null. */
	String[] byEpisode(String strEpisodePid)
	{
		for (String[] product : catalog.values())
		{
			if (product[KIND].equals("vod") && strEpisodePid.length() == 10 && product[PID].startsWith(strEpisodePid.substring(0, 8))
				&& Integer.parseInt(strEpisodePid.substring(8)) >= 1 && Integer.parseInt(strEpisodePid.substring(8)) <= Integer.parseInt(extra(product, "episodes")))
				return product;
		}
		return null;
	}

	static final List<String> BOOK_KINDS = java.util.Arrays.asList("ebook", "magazine", "comic");

	/**
	 * The book product of an item pid (a volume, issue or episode: the product's pid with its
	 * last two digits replaced by the item's number, comic volumes from 11, issues from 21), or null.
	 */
	String[] byItem(String strItemPid)
	{
		for (String[] product : catalog.values())
		{
			if (!BOOK_KINDS.contains(product[KIND]) || strItemPid.length() != 10 || !product[PID].startsWith(strItemPid.substring(0, 8)))
				continue;
			int n = Integer.parseInt(strItemPid.substring(8));
			String[] lists = product[KIND].equals("comic") ? new String[] { "episodes", "volumes", "issues" }
				: new String[] { product[KIND].equals("ebook") ? "volumes" : "issues" };
			if (n / 10 < lists.length && n % 10 >= 1 && n % 10 <= Integer.parseInt(extra(product, lists[n / 10])))
				return product;
		}
		return null;
	}

	static String itemScid(String strItemPid)
	{
		return "S" + strItemPid.substring(1);
	}

	String itemTitle(String strItemPid)
	{
		return byItem(strItemPid)[TITLE] + " " + Integer.parseInt(strItemPid.substring(8));
	}

	static String songId(String strPid)
	{
		return "SONG" + strPid.substring(4);
	}

	/** The music product of a song id, or null. */
	String[] bySongId(String strSongId)
	{
		for (String[] product : catalog.values())
		{
			if (product[KIND].equals("music") && songId(product[PID]).equals(strSongId))
				return product;
		}
		return null;
	}

	/** The bill key of a bell of 40 or 60 seconds. */
	static String bellKey(String[] product, String strLength)
	{
		return (strLength.equals("60") ? "H" : "N") + product[BILL_KEY].substring(1);
	}

	public StoreServer(int port, String strKeystore, char[] password) throws Exception
	{
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(strKeystore)) { ks.load(in, password); }
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(ks, password);
		tls = SSLContext.getInstance("TLS", "SunJSSE");
		tls.init(kmf.getKeyManagers(), null, null);

		for (String line : new String(resource("catalog.txt"), StandardCharsets.UTF_8).split("\n"))
		{
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] fields = line.trim().split("\\|", -1);
			catalog.put(fields[PID], fields);
		}

		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		Thread t = new Thread(this::acceptLoop, "store-standin");
		t.setDaemon(true);
		t.start();
	}

	/** A test's own purchase: the product is reported bought and its bill key accepted. */
	public void markBought(String strPid)
	{
		bought.add(strPid);
	}

	/** Forgets every purchase and every logged request. */
	public void reset()
	{
		bought.clear();
		log.clear();
	}

	boolean isBought(String strPid)
	{
		return bought.contains(strPid);
	}

	static byte[] resource(String strName) throws IOException
	{
		try (InputStream in = StoreServer.class.getResourceAsStream(strName))
		{
			if (in == null)
				throw new IOException("no such file: " + strName);
			return in.readAllBytes();
		}
	}

	@Override
	public void close() throws Exception
	{
		server.close();
	}

	private void acceptLoop()
	{
		while (!server.isClosed())
		{
			try
			{
				Socket s = server.accept();
				Thread t = new Thread(() -> handle(s), "store-standin-conn");
				t.setDaemon(true);
				t.start();
			}
			catch (IOException e)
			{
				return;
			}
		}
	}

	/** A parsed request: method, absolute URL, headers (lower-case names) and body. */
	static final class Request
	{
		String method;
		String url;
		String scheme;
		String hostPort;
		String path;
		Map<String, String> query = new HashMap<String, String>();
		Map<String, String> headers = new HashMap<String, String>();
		byte[] body = new byte[0];

		String param(String strName)
		{
			String value = query.get(strName);
			return value == null ? "" : value;
		}

		/** The base of this server as the client reached it, e.g. "https://203.0.113.14:9104". */
		String base()
		{
			return scheme + "://" + hostPort;
		}
	}

	/** A response: status, headers and body. */
	static final class Response
	{
		int status = 200;
		String reason = "OK";
		Map<String, String> headers = new LinkedHashMap<String, String>();
		byte[] body;

		Response(String strContentType, byte[] body)
		{
			headers.put("Content-Type", strContentType);
			this.body = body;
		}

		static Response text(String strContentType, String strBody)
		{
			return new Response(strContentType, strBody.getBytes(EUC_KR));
		}
	}

	private void handle(Socket s)
	{
		try (Socket sock = s)
		{
			InputStream in = sock.getInputStream();
			OutputStream out = sock.getOutputStream();
			String head = readHead(in);
			if (head.startsWith("CONNECT "))
			{
				String hostPort = head.split(" ")[1];
				out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				out.flush();
				SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(sock, "127.0.0.1", sock.getPort(), true);
				ssl.setUseClientMode(false);
				ssl.startHandshake();
				serve(ssl.getInputStream(), ssl.getOutputStream(), readHead(ssl.getInputStream()), "https", hostPort);
				ssl.close();
			}
			else
				serve(in, out, head, "http", null);
		}
		catch (Exception e)
		{
			log.add("ERR " + e);
		}
	}

	/** Reads up to the blank line, byte by byte, so that nothing after it (TLS, body) is taken. */
	private static String readHead(InputStream in) throws IOException
	{
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		int state = 0;
		while (state < 4)
		{
			int b = in.read();
			if (b < 0)
				break;
			head.write(b);
			state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
		}
		return head.toString(StandardCharsets.ISO_8859_1);
	}

	private void serve(InputStream in, OutputStream out, String head, String strScheme, String strHostPort) throws Exception
	{
		String[] lines = head.split("\r\n");
		String[] requestLine = lines[0].split(" ");
		Request req = new Request();
		req.method = requestLine[0];
		req.scheme = strScheme;
		for (int i = 1; i < lines.length; i++)
		{
			int colon = lines[i].indexOf(':');
			if (colon > 0)
				req.headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
		}
		String target = requestLine[1];
		if (target.startsWith("http://"))
		{
			target = target.substring("http://".length());
			int slash = target.indexOf('/');
			strHostPort = target.substring(0, slash);
			target = target.substring(slash);
		}
		req.hostPort = strHostPort;
		req.url = strScheme + "://" + strHostPort + target;
		int q = target.indexOf('?');
		req.path = q < 0 ? target : target.substring(0, q);
		if (q >= 0)
		{
			for (String pair : target.substring(q + 1).split("&"))
			{
				int eq = pair.indexOf('=');
				if (eq > 0)
					req.query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "ISO-8859-1"));
			}
		}
		String length = req.headers.get("content-length");
		if (length != null)
			req.body = in.readNBytes(Integer.parseInt(length));
		log.add(req.method + " " + req.url);

		Response res = route(req);
		ByteArrayOutputStream head2 = new ByteArrayOutputStream();
		head2.write(("HTTP/1.1 " + res.status + " " + res.reason + "\r\n").getBytes(StandardCharsets.US_ASCII));
		res.headers.put("Content-Length", String.valueOf(res.body.length));
		res.headers.put("Connection", "close");
		for (Map.Entry<String, String> h : res.headers.entrySet())
			head2.write((h.getKey() + ": " + h.getValue() + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		head2.write("\r\n".getBytes(StandardCharsets.US_ASCII));
		out.write(head2.toByteArray());
		if (!req.method.equals("HEAD"))
			out.write(res.body);
		out.flush();
	}

	private Response route(Request req) throws Exception
	{
		String path = req.path;
		if (path.endsWith("/scproxy.omp"))
			return Omp.answer(this, req);
		if (path.equals("/INTF/provision.jsp"))
			return provision(req);
		if (path.equals("/INTF/buy.jsp"))
			return buy(req);
		if (path.equals("/INTF/dd.jsp"))
			return descriptor(req);
		if (path.startsWith("/files/"))
			return file(req, path.substring("/files/".length()));
		if (path.equals("/getDD"))
			return byItem(req.param("PID")) != null ? bookDescriptor(req) : mediaDescriptor(req);
		if (path.equals("/dlm_inf/dlm.omp"))
			return meta(req);
		if (path.endsWith("/getBtvDD.omp"))
			return btvDescriptor(req);
		if (path.startsWith("/btv/"))
			return btvFile(req, path.substring("/btv/".length()));
		if (path.endsWith("/getMelonDD.omp"))
			return melonDescriptor(req);
		if (path.endsWith("/btvNotify.omp") || path.endsWith("/melonNotify.omp"))
			return Response.text("text/plain", "OK");
		if (path.equals("/shopclient/service.jsp"))
			return bell(req);
		if (path.equals("/ompaom/AOM_CLIENT/aomTokenReg.omp"))
			return tokenReg(req);
		if (path.equals("/INTF/notify.jsp"))
			return Response.text("text/plain", "900 SUCCESS");
		Response res = Response.text("text/plain", "not found: " + path);
		res.status = 404;
		res.reason = "Not Found";
		return res;
	}

	/** True when the device's OS version (VER) is at least the product's minimum. */
	private static boolean servesOs(String[] product, String strVer)
	{
		try
		{
			return Double.parseDouble(strVer) >= Double.parseDouble(product[MIN_OS]);
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	private static Response xml(String strBody)
	{
		return Response.text("text/xml; charset=euc-kr", "<?xml version=\"1.0\" encoding=\"euc-kr\"?>" + strBody);
	}

	/** Code 0: serviceable; 111: the device's OS version is below the product's; 114: unknown product. */
	private Response provision(Request req)
	{
		String[] product = catalog.get(req.param("P"));
		int code = product == null ? 114 : servesOs(product, req.param("VER")) ? 0 : 111;
		return xml("<result><code>" + code + "</code></result>");
	}

	/**
	 * Code 0 with the descriptor's URL when the bill key is the product's and the product is free
	 * or bought; 111 when the OS version is below the product's; 1 for an unknown product or
	 * phone number; 2 when the bill key is not the product's; 3 when the product is not paid for.
	 */
	private Response buy(Request req)
	{
		String[] product = catalog.get(req.param("P"));
		String strBillKey = req.param("B");
		int code;
		if (product == null || req.param("RM").isEmpty() || req.param("RM").equals("null"))
			code = 1;
		else if (!servesOs(product, req.param("VER")))
			code = 111;
		else if (!strBillKey.equals(product[BILL_KEY]))
			code = 2;
		else if (!strBillKey.startsWith("FREE") && !isBought(product[PID]))
			code = 3;
		else
			code = 0;
		if (code != 0)
			return xml("<result><code>" + code + "</code></result>");
		return xml("<result><code>0</code><dd_url>" + req.base() + "/INTF/dd.jsp?P=" + product[PID] + "&amp;RM=" + req.param("RM") + "</dd_url></result>");
	}

	/** The download descriptor of a product: its file's real size and URL, and the notice URL. */
	private Response descriptor(Request req)
	{
		String[] product = catalog.get(req.param("P"));
		if (product == null)
			return xml("<result><code>1</code></result>");
		int size = size(product[FILE]);
		return xml("<product><vendor><name>Store</name></vendor><name>" + product[TITLE] + "</name>"
			+ "<installNotifyURI>" + req.base() + "/INTF/notify.jsp?P=" + product[PID] + "</installNotifyURI>"
			+ "<mediaObject><objectID>" + product[PID] + "</objectID><name>" + product[TITLE] + "</name>"
			+ "<type>" + (product[KIND].equals("widget") ? "application/vnd.wac.widget" : "application/vnd.android.package-archive") + "</type><size>" + size + "</size>"
			+ "<objectURI><server>" + req.base() + "/files/" + product[FILE] + "</server></objectURI>"
			+ "</mediaObject></product>");
	}

	/**
	 * The push token server: the body aomTokenReg=hex is AES of "MDN|TS|carrier|token" under the
	 * key that the server shares with the app. "0" for a well-formed registration, "1" otherwise.
	 */
	private Response tokenReg(Request req)
	{
		String strBody = new String(req.body, StandardCharsets.ISO_8859_1);
		try
		{
			String strHex = URLDecoder.decode(strBody.substring(strBody.indexOf("aomTokenReg=") + "aomTokenReg=".length()), "UTF-8");
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(AOM_KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
			String[] parts = new String(cipher.doFinal(Omp.hex(strHex)), StandardCharsets.UTF_8).split("\\|");
			boolean bWellFormed = parts.length == 4 && parts[0].matches("[0-9+]{10,13}") && parts[1].equals("TS")
				&& parts[2].matches("[SKL]") && parts[3].matches("([0-9A-F]{2} )+");
			return Response.text("text/plain", bWellFormed ? "0\n" : "1\n");
		}
		catch (Exception e)
		{
			return Response.text("text/plain", "1\n");
		}
	}

	/** An error of the media descriptor services, as the app reads it (setError). */
	private static Response setError(int code, String strMsg)
	{
		return xml("<setError><code>" + code + "</code><msg>" + strMsg + "</msg></setError>");
	}

	/**
	 * The descriptor of a VOD episode (getDD?PID=episode&SCID=content id): served when the series
	 * is bought and the content id is one of the episode's.
	 */
	private Response mediaDescriptor(Request req)
	{
		String strPid = req.param("PID");
		String[] product = byEpisode(strPid);
		if (product == null)
			return setError(404, "no such content");
		if (!isBought(product[PID]))
			return setError(403, "not purchased");
		if (!req.param("SCID").matches("(LD|SD|HD)" + strPid.substring(2)) || !offers(product, "qualities", req.param("SCID").substring(0, 2)))
			return setError(404, "no such content id");
		return xml("<product><vendor><name>Store</name></vendor><name>" + product[FILE] + "</name>"
			+ "<installNotifyURI>" + req.base() + "/INTF/notify.jsp?P=" + strPid + "</installNotifyURI>"
			+ "<mediaObject><objectID>" + strPid + "</objectID><name>" + product[FILE] + "</name><type>video/mp4</type>"
			+ "<size>" + size(product[FILE]) + "</size><objectURI><server>" + req.base() + "/files/" + product[FILE] + "</server></objectURI>"
			+ "</mediaObject></product>");
	}

	/**
	 * The meta service (dlm.omp) of a book item: ERROR_CODE 0 with its name and cover URL when
	 * PD and SCD name one item and CO is the detail of its kind (comics their own); 1 for an
	 * unknown item, 2 for the wrong kind.
	 */
	private Response meta(Request req)
	{
		String strPid = req.param("PD");
		String[] product = byItem(strPid);
		int code = (product == null || !req.param("SCD").equals(itemScid(strPid))) ? 1
			: req.param("CO").equals(product[KIND].equals("comic") ? "OMP_COMIC_PROD_DETAIL_REQ" : "OMP_PROD_DETAIL_REQ") ? 0 : 2;
		StringBuilder xml = new StringBuilder("<RESULT><ERROR_CODE><![CDATA[" + code + "]]></ERROR_CODE>");
		if (code == 0)
			xml.append("<PROD_NM><![CDATA[").append(itemTitle(strPid)).append("]]></PROD_NM><IMG_URL><![CDATA[")
				.append(req.base()).append("/files/").append(extra(product, "image")).append("]]></IMG_URL>");
		return xml(xml.append("</RESULT>").toString());
	}

	/** The descriptor of a book item (getDD?PID=item&SCID=its scid): served when its product is bought. */
	private Response bookDescriptor(Request req)
	{
		String strPid = req.param("PID");
		String[] product = byItem(strPid);
		if (!req.param("SCID").equals(itemScid(strPid)))
			return setError(404, "no such content id");
		if (!isBought(product[PID]))
			return setError(403, "not purchased");
		return xml("<product><vendor><name>Store</name></vendor><name>" + itemTitle(strPid) + "</name>"
			+ "<installNotifyURI>" + req.base() + "/INTF/notify.jsp?P=" + strPid + "</installNotifyURI>"
			+ "<mediaObject><objectID>" + strPid + "</objectID><name>" + product[FILE] + "</name><type>application/octet-stream</type>"
			+ "<size>" + size(product[FILE]) + "</size><objectURI><server>" + req.base() + "/files/" + product[FILE] + "</server></objectURI>"
			+ "</mediaObject></product>");
	}

	/** Answers in headers only, as the BTV and Melon descriptor services do. */
	private static Response headers(String strResultCode, String... nameValues)
	{
		Response res = Response.text("text/plain", "");
		res.headers.put("ResultCode", strResultCode);
		for (int i = 0; i + 1 < nameValues.length; i += 2)
			res.headers.put(nameValues[i], nameValues[i + 1]);
		return res;
	}

	/** getBtvDD.omp: ResultCode 000 with a one-time password and the file's URL for a bought BTV episode. */
	private Response btvDescriptor(Request req)
	{
		String strPid = req.param("PID");
		String[] product = byEpisode(strPid);
		if (product == null || extra(product, "btv") == null || !req.param("SCID").matches("(LD|SD|HD)" + strPid.substring(2))
			|| !offers(product, "qualities", req.param("SCID").substring(0, 2)))
			return headers("404");
		if (!isBought(product[PID]))
			return headers("403");
		String strOtp = Long.toHexString(Double.doubleToLongBits(Math.random()));
		otps.add(strOtp);
		return headers("000", "OTP", strOtp, "DLURL", req.base() + "/btv/" + product[FILE]);
	}

	/** A BTV file, for a one-time password handed out before, with its video type. */
	private Response btvFile(Request req, String strName) throws IOException
	{
		if (!otps.remove(req.param("token")))
		{
			Response res = Response.text("text/plain", "bad token");
			res.status = 403;
			res.reason = "Forbidden";
			return res;
		}
		Response res = file(req, strName);
		res.headers.put("Content-Type", "video/mp4");
		return res;
	}

	/** getMelonDD.omp: ResultCode 000 with the file's URL for a bought song. */
	private Response melonDescriptor(Request req)
	{
		String[] product = catalog.get(req.param("PID"));
		if (product == null || !product[KIND].equals("music") || !offers(product, "qualities", req.headers.get("x-dp-cls")))
			return headers("404");
		if (!isBought(product[PID]))
			return headers("403");
		return headers("000", "DLURL", req.base() + "/files/" + product[FILE]);
	}

	/**
	 * The bell service: a 48-byte request ("2100", MDN 12, song id 10, length 2, bill key 20)
	 * answered "2100", a result code and, for "0000", the bell file's URL: 0001 a malformed
	 * request, 0002 a bill key that is not the bought bell's, 0004 a length the song has no bell of.
	 */
	private Response bell(Request req)
	{
		String strBody = new String(req.body, StandardCharsets.ISO_8859_1);
		if (strBody.length() != 48 || !strBody.startsWith("2100"))
			return Response.text("text/plain", "21000001");
		String[] product = bySongId(strBody.substring(16, 26).replace("\0", "").trim());
		String strLength = strBody.substring(26, 28);
		String strKey = strBody.substring(28).replace("\0", "").trim();
		if (product == null || !isBought(product[PID]) || !strKey.equals(bellKey(product, strLength)))
			return Response.text("text/plain", "21000002");
		if (!offers(product, "bells", strLength))
			return Response.text("text/plain", "21000004");
		return Response.text("text/plain", "21000000" + req.base() + "/files/" + extra(product, "bell"));
	}

	/**
	 * The phone number of a content request: the mdn header, which comes encrypted (3DES under
	 * the key that the content servers share with the app, then Base64) when Encrypt is Y.
	 */
	private static String mdn(Request req)
	{
		String strMdn = req.headers.get("mdn");
		if (strMdn == null || !"Y".equals(req.headers.get("encrypt")))
			return strMdn;
		try
		{
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cipher.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DESede")
				.generateSecret(new javax.crypto.spec.DESedeKeySpec(CONTENT_KEY.getBytes(StandardCharsets.US_ASCII))));
			return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(strMdn)), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** A content file, whole or the byte range asked for; refused when an mdn header does not read as a phone number. */
	Response file(Request req, String strName) throws IOException
	{
		String strMdn = mdn(req);
		if (req.headers.containsKey("mdn") && (strMdn == null || !strMdn.matches("[0-9]{10,11}")))
		{
			Response res = Response.text("text/plain", "bad mdn");
			res.status = 403;
			res.reason = "Forbidden";
			return res;
		}
		byte[] data;
		try
		{
			data = resource("files/" + strName);
		}
		catch (IOException e)
		{
			Response res = Response.text("text/plain", "no such file");
			res.status = 404;
			res.reason = "Not Found";
			return res;
		}
		String range = req.headers.get("range");
		if (range == null || !range.startsWith("bytes="))
			return new Response("application/octet-stream", data);
		String[] bounds = range.substring("bytes=".length()).split("-", -1);
		int from = Integer.parseInt(bounds[0]);
		int to = bounds[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(bounds[1]), data.length - 1);
		Response res = new Response("application/octet-stream", java.util.Arrays.copyOfRange(data, from, to + 1));
		res.status = 206;
		res.reason = "Partial Content";
		res.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
		return res;
	}
}
