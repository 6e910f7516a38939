/*
 * Wraps the platform Base64 codec: encoding emits one unbroken line through NO_WRAP, while
 * decoding uses the DEFAULT flags.
 */
package com.skt.skaf.Z0000OMPDL.finals;

import android.util.Base64;

/**
 * Base64 for the encrypted values that go into request headers, on one line without breaks.
 */
public class TDBase64
{
	public static byte[] encode(byte[] abyData)
	{
		return Base64.encode(abyData, Base64.NO_WRAP);
	}

	public static byte[] decode(String strData)
	{
		return Base64.decode(strData, Base64.DEFAULT);
	}
}
