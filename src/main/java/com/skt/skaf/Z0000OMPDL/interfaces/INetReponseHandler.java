/*
 * Callback handed a slice of a response buffer by offset and size, with a caller-supplied tag.
 */
package com.skt.skaf.Z0000OMPDL.interfaces;

public interface INetReponseHandler {
	public void onNetResponse(byte[] buffer, int offset, int size, Object tag);
}
