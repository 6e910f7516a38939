/*
 * Checked exception for download and file errors that carries an integer error type and code plus
 * its own message text; both numbers stay -1 when a constructor does not supply them.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

public class TDDownloaderException extends Exception
{
	private static final long serialVersionUID = 9876543212L;
	
	private int	errorType = -1;
	private int	errorCode = -1;
	private String errorMessage;
	
	public TDDownloaderException()
	{
	}
	
	public TDDownloaderException( int code )
	{
		errorCode = code;
		errorMessage = "";
	}
	
	public TDDownloaderException( int code, String message )
	{
		errorCode = code;
		errorMessage = message;
	}
	
	public TDDownloaderException( int type, int code )
	{
		errorType = type;
		errorCode = code;
		errorMessage = "";
	}
	
	public void	setErrorType( int type )
	{
		errorType = type;
	}
	
	public int	getErrorType()
	{
		return errorType;
	}
	
	public void	setErrorCode( int code )
	{
		errorCode = code;
	}
	
	public int getErrorCode()
	{
		return errorCode;
	}
	
	public void setMessage( String msg )
	{
		errorMessage = msg;
	}
	
	/**
	 * Overrides Throwable.getMessage with the stored text: null after the no-argument constructor,
	 * empty after the constructors that take only codes.
	 */
	public String getMessage()
	{
		return errorMessage;
	}
}
