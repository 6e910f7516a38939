/*
 * Callback for data-change notifications by data ID and for errors with a code;
 * TDDataChangeHandler implements it.
 */
package com.skt.skaf.Z0000OMPDL.interfaces;

public interface IDataChangeHandler {
	public final static int LOADINGBAR_MODE_START = 1;
	public final static int LOADINGBAR_MODE_STOP = 2;

	public void onChangeData(int dataID);

	public void onChangeError(int dataID, int errorCode);
}
