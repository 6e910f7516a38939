package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The store stand-in's side of the OMP binary protocol (scproxy.omp). A request is an 18-byte
 * header (2-byte command, 12-byte phone number, 4-byte device code) and the command's fields,
 * sent as GET ?REQ=hex or as a POST body. The answer is the 2-byte command + 1, a 2-byte error
 * and the fields in the fixed widths and order that the app's parser of that command reads:
 * big-endian numbers, EUC-KR text padded with zero bytes, one-character digits and Y/N flags.
 */
final class Omp
{
	static final int LOGIN = 256, PROD_DETAIL = 9028, VOD_DETAIL = 9030, MUSIC_DETAIL = 8976, BELL_PURCHASE = 1832,
		EBOOK_DETAIL = 9040, COMIC_DETAIL = 9032;
	static final int ERR_DATA_NOT_FOUND = 1000, ERR_NOT_DEFINED_REQ = 2000, ERR_MEMBER_NOT_FOUND = 3003;

	/** Fixed-width field writer. */
	static final class Fields
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();

		Fields num(long value, int width)
		{
			for (int i = width - 1; i >= 0; i--)
				out.write((int) (value >> (8 * i)));
			return this;
		}

		Fields text(String value, int width)
		{
			byte[] b = value.getBytes(StoreServer.EUC_KR);
			out.write(b, 0, Math.min(b.length, width));
			for (int i = b.length; i < width; i++)
				out.write(0);
			return this;
		}

		Fields flag(boolean value)
		{
			out.write(value ? 'Y' : 'N');
			return this;
		}

		Fields digit(int value)
		{
			out.write('0' + value);
			return this;
		}

		byte[] bytes()
		{
			return out.toByteArray();
		}
	}

	/** The request as the app sent it. */
	static final class Req
	{
		final byte[] data;
		final int command;
		final String mdn;

		Req(byte[] data)
		{
			this.data = data;
			command = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
			mdn = text(2, 12);
		}

		int num(int offset)
		{
			return ((data[offset] & 0xff) << 24) | ((data[offset + 1] & 0xff) << 16) | ((data[offset + 2] & 0xff) << 8) | (data[offset + 3] & 0xff);
		}

		String text(int offset, int width)
		{
			return new String(data, offset, Math.min(width, data.length - offset), StandardCharsets.ISO_8859_1).replace("\0", "").trim();
		}
	}

	static StoreServer.Response answer(StoreServer store, StoreServer.Request http)
	{
		byte[] data;
		if (http.method.equals("POST"))
		{
			data = http.body;
			if (data.length > 0 && data[data.length - 1] == 0x0A)
				data = java.util.Arrays.copyOf(data, data.length - 1);
		}
		else
			data = hex(http.param("REQ"));
		Req req = new Req(data);
		Fields res = new Fields().num(req.command + 1, 2);
		int error = 0;
		Fields body = new Fields();
		if (req.mdn.isEmpty())
			error = ERR_MEMBER_NOT_FOUND;
		else if (req.command == LOGIN)
			login(req, body);
		else if (req.command == PROD_DETAIL)
			error = prodDetail(store, req, body);
		else if (req.command == VOD_DETAIL)
			error = vodDetail(store, req, body, http.base());
		else if (req.command == MUSIC_DETAIL)
			error = musicDetail(store, req, body);
		else if (req.command == BELL_PURCHASE)
			error = bellPurchase(store, req, body);
		else if (req.command == EBOOK_DETAIL)
			error = ebookDetail(store, req, body);
		else if (req.command == COMIC_DETAIL)
			error = comicDetail(store, req, body);
		else
			error = ERR_NOT_DEFINED_REQ;
		res.num(error, 2);
		if (error == 0)
			res.out.writeBytes(body.bytes());
		return new StoreServer.Response("application/octet-stream", res.bytes());
	}

	static byte[] hex(String strHex)
	{
		byte[] b = new byte[strHex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(strHex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** Login (TDProtLogin): member and session derived from the phone number. */
	private static void login(Req req, Fields f)
	{
		f.num(0, 2).flag(false).text("", 7).text("M" + req.mdn, 30).text("Member " + req.mdn, 50).flag(false)
			.text("NORMAL", 8).text("S" + req.mdn + Long.toHexString(System.nanoTime()), 50).text("ID" + req.mdn, 50)
			.flag(true).flag(true).flag(true).text("", 10).text("Y", 1).flag(false);
	}

	/** Product detail (TDProtProdDetail) of the pid at offset 18, with no seeds or lists. */
	private static int prodDetail(StoreServer store, Req req, Fields f)
	{
		String[] p = store.catalog.get(req.text(18, 10));
		if (p == null)
			return ERR_DATA_NOT_FOUND;
		boolean bBought = store.isBought(p[StoreServer.PID]);
		int size = StoreServer.size(p[StoreServer.FILE]);
		f.text(p[StoreServer.PID], 10).num(0, 4)
			.text("", 300).text(p[StoreServer.TITLE], 256).num(size, 4).text(p[StoreServer.TITLE], 4000).text("", 200)
			.text("20120101000000", 16).text("store", 50).text("store", 50)
			.num(Integer.parseInt(p[StoreServer.PRICE]), 4).flag(false).text("0.0", 5).num(0, 4).num(0, 4)
			.digit(Integer.parseInt(p[StoreServer.GRADE])).text(bBought ? p[StoreServer.BILL_KEY] : "", 20).digit(bBought ? 1 : 0)
			.text("PD000604", 8).flag(false).text("", 14).text("", 4000).text(p[StoreServer.MIN_OS], 200)
			.flag(false).text("", 7).text(p[StoreServer.PACKAGE], 128).num(1, 4).text(p[StoreServer.PACKAGE], 128)
			.text("", 50).text("", 100).text("", 100).text("", 50).text("", 800).text("", 50).text("", 13).text("", 8)
			.num(0, 4).text("", 2000)
			.num(0, 4).num(0, 4).num(0, 4).num(0, 4).num(0, 4).text("", 4000).num(0, 4).num(0, 4);
		return 0;
	}

	/** A product of the catalog by pid and kind, or null. */
	private static String[] product(StoreServer store, String strPid, String strKind)
	{
		String[] p = store.catalog.get(strPid);
		return (p != null && p[StoreServer.KIND].startsWith(strKind)) ? p : null;
	}

	/**
	 * VOD detail (TDProtVODProductDetail) of the pid at offset 18, with the one episode that the
	 * chapter at offset 45 asks for (0-based). An episode's pid is the series pid with its last
	 * two digits replaced by the episode number; its content ids name the quality and the
	 * episode. A series marked btv is a BTV one.
	 */
	private static int vodDetail(StoreServer store, Req req, Fields f, String strBase)
	{
		String[] p = product(store, req.text(18, 10), "vod");
		int nEpisode = req.num(45) + 1;
		if (p == null || nEpisode > Integer.parseInt(StoreServer.extra(p, "episodes")))
			return ERR_DATA_NOT_FOUND;
		boolean bBtv = StoreServer.extra(p, "btv") != null;
		String strEpisode = StoreServer.episodePid(p[StoreServer.PID], nEpisode);
		int size = StoreServer.size(p[StoreServer.FILE]);
		boolean bBought = store.isBought(p[StoreServer.PID]);
		f.text(p[StoreServer.PID], 10).num(0, 4)
			.text(strBase + "/files/" + StoreServer.extra(p, "image"), 300).text(p[StoreServer.TITLE], 256).text("", 600).text(p[StoreServer.TITLE], 4000)
			.text("20120101000000", 16).text("20120101000000", 14).text("store", 50).digit(Integer.parseInt(p[StoreServer.GRADE]))
			.text("", 10).text("", 600).text("", 256).text("", 50).text("", 100).text("store", 50).text("store", 50)
			.num(Integer.parseInt(p[StoreServer.PRICE]), 4).text("N", 1).num(Integer.parseInt(p[StoreServer.PRICE]), 4).text("", 20).text("N", 1)
			.digit(1).digit(1).text("0.0", 5).num(0, 4).num(0, 4)
			.text("", 50).text("", 100).text("", 100).text("", 50).text("", 800).text("", 50).text("", 13).text("", 8).text("N", 1)
			.num(0, 4).text("", 2000)
			.num(Integer.parseInt(StoreServer.extra(p, "episodes")), 4).num(0, 4)
			.num(Integer.parseInt(StoreServer.extra(p, "episodes")), 4).num(Integer.parseInt(StoreServer.extra(p, "episodes")), 4).num(nEpisode, 4)
			.num(1, 4);
		// the episode's series record
		f.text("1", 1).text(strEpisode, 10).text("", 10).text(bBought ? p[StoreServer.BILL_KEY] : "", 20).text(bBought ? "20120101000000" : "", 14)
			.digit(bBought ? 1 : 0).text("", 20).text("", 14).text("", 14).digit(0);
		for (String strQuality : new String[] { "LD", "SD", "HD", "" })
			f.text(strQuality.isEmpty() ? "" : StoreServer.contentId(strQuality, strEpisode), 10);
		f.flag(bBtv);
		for (String strQuality : new String[] { "LD", "SD", "HD" })
			f.text(bBtv ? "B" + StoreServer.contentId(strQuality, strEpisode) : "", 50);
		f.text("", 15).text("", 15).text("", 15).text("", 10).text("", 10).text("", 10)
			.num(size, 4).num(size, 4).num(size, 4).text("1", 8).text("1", 8).text("1", 8)
			.text(p[StoreServer.TITLE] + " " + nEpisode, 280).text("", 600).text("20120101000000", 16).text("store", 50)
			.text("20120101000000", 14).text("3600", 20).text("", 300).text("", 300).num(0, 2).text("", 10).text("N", 1).text("", 8).text("", 1);
		f.num(0, 4).text("", 4000).num(0, 4).num(0, 4);
		return 0;
	}

	/** Music detail (TDProtMusicDetail) of the pid at offset 18; its song id names its bell. */
	private static int musicDetail(StoreServer store, Req req, Fields f)
	{
		String[] p = product(store, req.text(18, 10), "music");
		if (p == null)
			return ERR_DATA_NOT_FOUND;
		boolean bBought = store.isBought(p[StoreServer.PID]);
		f.text(p[StoreServer.PID], 10).text("", 300).text(p[StoreServer.TITLE], 280).text("", 600).num(Integer.parseInt(p[StoreServer.PRICE]), 4)
			.text("0.0", 5).num(0, 4).num(0, 4).digit(Integer.parseInt(p[StoreServer.GRADE]))
			.text(StoreServer.extra(p, "artist"), 600).text("", 256).text(StoreServer.extra(p, "album"), 256)
			.text(StoreServer.songId(p[StoreServer.PID]), 50).num(StoreServer.size(p[StoreServer.FILE]), 4)
			.text(bBought ? p[StoreServer.BILL_KEY] : "", 20).digit(bBought ? 1 : 0)
			.flag(true).flag(false).flag(true).flag(false).num(0, 4).text("", 2000);
		return 0;
	}

	/** Bell purchase (TDProtColoringBellPurchase) of the song id at offset 28: both lengths or neither. */
	private static int bellPurchase(StoreServer store, Req req, Fields f)
	{
		String[] p = store.bySongId(req.text(28, 10));
		if (p == null)
			return ERR_DATA_NOT_FOUND;
		boolean bBought = store.isBought(p[StoreServer.PID]);
		f.flag(bBought).text(bBought ? StoreServer.bellKey(p, "60") : "", 20).flag(bBought).text(bBought ? StoreServer.bellKey(p, "40") : "", 20);
		return 0;
	}

	/**
	 * The viewer a book product names, for the device's OS version as the request gives it: its
	 * pid, package and version code, or empty fields when it names none.
	 */
	private static void viewer(StoreServer store, String[] p, String strOs, Fields f, boolean bRecord)
	{
		String[] viewer = store.catalog.get(String.valueOf(StoreServer.extra(p, "viewer")));
		if (bRecord)
			f.text("1", 1);
		f.text(viewer == null ? "" : viewer[StoreServer.PID], 10).text(viewer == null ? "" : viewer[StoreServer.PACKAGE], 128)
			.num(viewer == null ? 0 : Integer.parseInt(StoreServer.extra(viewer, "versionCode")), 4).text(viewer == null ? "" : strOs, 200);
		if (bRecord)
			f.text("", 1);
	}

	/**
	 * E-book or magazine detail (TDProtEbookDetail) of the pid at offset 18, with its viewer
	 * and the one volume or issue that the chapter at offset 45 asks for (0-based).
	 */
	private static int ebookDetail(StoreServer store, Req req, Fields f)
	{
		String[] p = store.catalog.get(req.text(18, 10));
		int n = req.num(45) + 1;
		if (p == null || !(p[StoreServer.KIND].equals("ebook") || p[StoreServer.KIND].equals("magazine"))
			|| n > Integer.parseInt(StoreServer.extra(p, p[StoreServer.KIND].equals("ebook") ? "volumes" : "issues")))
			return ERR_DATA_NOT_FOUND;
		String strItem = StoreServer.episodePid(p[StoreServer.PID], n);
		f.text(p[StoreServer.PID], 10).num(1, 4);
		viewer(store, p, req.text(77, 30), f, true);
		f.text("", 300).text(p[StoreServer.TITLE], 256).text("", 600).text(p[StoreServer.TITLE], 4000).text("", 1000).text("0.0", 5).num(0, 4).num(0, 4)
			.digit(Integer.parseInt(p[StoreServer.GRADE])).text(p[StoreServer.KIND].equals("ebook") ? "CT19" : "CT20", 10)
			.text("", 600).text("", 256).text("", 256).text("", 20).text("", 100).text("store", 50).text("store", 50).text("", 16).text("", 50)
			.text("", 100).text("", 100).text("", 50).text("", 800).text("", 50).text("", 13).text("", 8).num(0, 4).text("", 2000)
			.num(0, 4).flag(false).text("", 14).text("", 14).num(0, 4)
			.num(0, 4).num(1, 4).num(1, 4).num(1, 4)
			.text("1", 1).text(strItem, 10).text(StoreServer.itemScid(strItem), 10).text("", 10).text("", 300).text(store.itemTitle(strItem), 280)
			.num(n, 4).text("", 600).num(Integer.parseInt(p[StoreServer.PRICE]), 4).text("20120101000000", 16).text("store", 50).text("20120101000000", 14)
			.num(100, 4).num(StoreServer.size(p[StoreServer.FILE]), 4).text("1", 8).text("", 20).digit(store.isBought(p[StoreServer.PID]) ? 1 : 0)
			.flag(false).num(0, 2).text("", 10).text("", 1)
			.num(0, 4).num(0, 4).text("", 4000).num(0, 4).num(0, 4);
		return 0;
	}

	/**
	 * Comic detail (TDProtComicDetail) of the pid at offset 18: the list that the request pages
	 * (episodes at 28, volumes at 37, issues at 46) holds the one record of the chapter that it
	 * asks for (at 63, 67 or 71), and the other lists are empty.
	 */
	private static int comicDetail(StoreServer store, Req req, Fields f)
	{
		String[] p = product(store, req.text(18, 10), "comic");
		int type = req.num(32) == 1 ? 0 : req.num(41) == 1 ? 1 : req.num(50) == 1 ? 2 : -1;
		if (p == null || type < 0)
			return ERR_DATA_NOT_FOUND;
		int n = req.num(63 + 4 * type) + 1;
		if (n > Integer.parseInt(StoreServer.extra(p, new String[] { "episodes", "volumes", "issues" }[type])))
			return ERR_DATA_NOT_FOUND;
		String strItem = StoreServer.episodePid(p[StoreServer.PID], 10 * type + n);
		f.text(p[StoreServer.PID], 10);
		viewer(store, p, req.text(103, 30), f, false);
		f.text("", 300).text(p[StoreServer.TITLE], 256).text(p[StoreServer.TITLE], 4000).digit(Integer.parseInt(p[StoreServer.GRADE])).text("CT21", 10)
			.text("", 600).text("", 256).text("", 256).text("", 100).text("", 100).text("store", 50).text("store", 50).text("0.0", 5).num(0, 4).num(0, 4)
			.text("", 50).text("", 100).text("", 100).text("", 50).text("", 800).text("", 50).text("", 13).text("", 8).num(0, 4).text("", 2000)
			.num(0, 4).num(0, 4);
		for (int list = 0; list < 3; list++)
		{
			f.num(list == type ? 1 : 0, 4).num(1, 4).num(1, 4).num(list == type ? 1 : 0, 4);
			if (list != type)
				continue;
			f.text("1", 1).text(strItem, 10).text(StoreServer.itemScid(strItem), 10).text("", 10);
			if (type > 0)
				f.text("", 300);
			f.text(store.itemTitle(strItem), 280).num(n, 4).text("", 4).text("", 600).num(Integer.parseInt(p[StoreServer.PRICE]), 4);
			if (type > 0)
				f.text("20120101000000", 16).text("store", 50).text("20120101000000", 14);
			f.digit(0).text(type == 2 ? "CT22" : "CT21", 10);
			if (type > 0)
				f.num(100, 4);
			f.num(StoreServer.size(p[StoreServer.FILE]), 4).text("", 20).digit(store.isBought(p[StoreServer.PID]) ? 1 : 0).text("", 1);
		}
		f.num(0, 4).text("", 4000).num(0, 4).num(0, 4);
		return 0;
	}
}
