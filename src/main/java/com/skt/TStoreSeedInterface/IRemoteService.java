/*
 * Declares the Binder interface for calls to a remote service that registers event callbacks,
 * checks and installs core applications, checks for and runs an update of itself, installs an APK
 * from a given path, and cancels an install. Stub.asInterface returns the in-process
 * implementation when one is registered under the descriptor, and otherwise a Proxy around the
 * remote binder. Each Proxy method builds a Parcel with the interface token and any argument,
 * sends it with a code counted from FIRST_CALL_TRANSACTION, and decodes the exception header and
 * result from the reply. Stub.onTransact reverses these steps in the same order and calls the
 * implementation. The descriptor differs from ICoreApplicationControlService, so cancelInstall,
 * though it shares a name, cannot be sent to the wrong interface without enforceInterface
 * rejecting it.
 */
package com.skt.TStoreSeedInterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * TStore Seed에서 제공하는 API
 */ 

public interface IRemoteService extends IInterface
{

	/**
	 * A null callback reaches the implementation as null, because the Proxy writes a null binder
	 * and the Stub's asInterface returns null for it.
	 */
	public abstract void registerSeedEventListener(IServiceCallback callback) throws RemoteException;
	public abstract void unRegisterSeedEventListener(IServiceCallback callback) throws RemoteException;
	
	/**
	 * 다운로드할 대상 Core Application들을 체크하여, 그 결과를 Reply 한다.
	 * 다운로드할 대상 Core Application은 각 App마다 features값에 CoreApplication 값이 있는 App이다.
	 */
	public abstract boolean checkCoreApps() throws RemoteException;
	
	/**
	 * Core Application들(Game 앱을 제외한 나머지 앱들)을 모두 다운로드 및 설치한다.
	 * Core Application에 해당하는 App들을 모두 다운로드 및 설치처리하고, 실행후 정상적으로 처리가 된 Core Application들은 true, 실패한 경우 false를 Reply 한다.
	 * checkCoreApps()를 통해 확인된 다운로드 대상 Core Application들을 모두 다운로드 및 설치한다.
	 */
	public abstract boolean installCoreApps() throws RemoteException;
	
	/**
	 * App Update가 가능한지 여부 체크한다.
	 */
	public abstract boolean checkUpdate() throws RemoteException;
	
	/**
	 * 자체 App Update를 수행한다. 실행후 업데이트가 완료되면 false를 업데이트할 사항이 없으면 true를 Reply 한다.
	 */
	public abstract boolean update() throws RemoteException;	
	
	/**
	 * 전달된 APK 파일 경로를 통해 해당 APK 파일을 설치한다. 전달된 APK 파일 경로가 실제로는 APK 파일이 아닌 경우, Exception 또는 Seed 자체 Exception을 발생시킨다.
	 */
	public abstract boolean installApp(String APKPath) throws RemoteException;
	
	/**
	 * 현재 설치가 진행 중인 App의 설치처리를 취소한다.
	 */
	public abstract void cancelInstall() throws RemoteException;

		
	public static abstract class Stub extends Binder implements IRemoteService
	{
		 /**
		  * Must equal the string the other process uses; the token at the head of every
		  * transaction is checked against it.
		  */
		 private static final String DESCRIPTOR = "com.skt.TStoreSeedInterface.IRemoteService";
		 
		 
		 /**
		  * Eight consecutive codes: with FIRST_CALL_TRANSACTION equal to 1, checkCoreApps is 3 and
		  * installApp is 7, and changing the order makes existing callers reach the wrong method.
		  */
		 static final int TRANSACTION_registerSeedEventListener = IBinder.FIRST_CALL_TRANSACTION;
		 static final int TRANSACTION_unRegisterSeedEventListener = IBinder.FIRST_CALL_TRANSACTION + 1;
		 static final int TRANSACTION_checkCoreApps = IBinder.FIRST_CALL_TRANSACTION + 2;
		 static final int TRANSACTION_installCoreApps = IBinder.FIRST_CALL_TRANSACTION + 3;
		 static final int TRANSACTION_checkUpdate = IBinder.FIRST_CALL_TRANSACTION + 4;
		 static final int TRANSACTION_update = IBinder.FIRST_CALL_TRANSACTION + 5;
		 static final int TRANSACTION_installApp = IBinder.FIRST_CALL_TRANSACTION + 6;
		 static final int TRANSACTION_cancelInstall = IBinder.FIRST_CALL_TRANSACTION + 7;
		 

		 
		 
		 
		 public Stub()
		 {
	    	// Ties this object to DESCRIPTOR so an in-process asInterface call gets it back
	    	// without going through a Proxy.
	    	this.attachInterface(this, Stub.DESCRIPTOR);
	     }
		 
	     public static IRemoteService asInterface(IBinder obj)
	     {
	      if ((obj == null))
	        return null;

	      IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);

	      // An object found under the descriptor is used as is; anything else is assumed remote
	      // and gets a Proxy.
	      if (((iin != null) && (iin instanceof IRemoteService)))
	        return ((IRemoteService)iin);

	      return new Stub.Proxy(obj);
	    }

	    public IBinder asBinder()
	    {
	     return this;
	    }
	    
	    
	    @Override
	    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	    {
	      switch(code)
	      {
	        // The descriptor request is answered before any token check because the framework
	        // sends it without one.
	        case INTERFACE_TRANSACTION:
	          reply.writeString(Stub.DESCRIPTOR);
	          return true;
	        
	        case TRANSACTION_registerSeedEventListener:
	              {
	                // The token check comes before any read, so a mismatched Parcel throws instead
	                // of being decoded as this interface's fields.
	                data.enforceInterface(Stub.DESCRIPTOR);
	                IServiceCallback _arg0;
	                // asInterface wraps a callback binder from another process in a proxy, so
	                // callback calls made later cross back to the caller's process.
	                _arg0 = IServiceCallback.Stub.asInterface(data.readStrongBinder());
	                this.registerSeedEventListener(_arg0);
	                reply.writeNoException();
	                return true;
	              }
	        case TRANSACTION_unRegisterSeedEventListener:
            		{
	            		  data.enforceInterface(Stub.DESCRIPTOR);
	            		  IServiceCallback _arg0;
	            		  _arg0 = IServiceCallback.Stub.asInterface(data.readStrongBinder());
	            		  this.unRegisterSeedEventListener(_arg0);
	            		  reply.writeNoException();
	            		  return true;
            		}            		
	        case TRANSACTION_checkCoreApps:
            		{
		              data.enforceInterface(Stub.DESCRIPTOR);
		              boolean _result = this.checkCoreApps();
		              reply.writeNoException();
		              // Written after writeNoException, in the order the Proxy reads them:
		              // exception header first, then 1 for true or 0 for false.
		              reply.writeInt(_result?1:0);
		              return true;
                	}
	        case TRANSACTION_installCoreApps:
            		{
	              data.enforceInterface(Stub.DESCRIPTOR);
	              boolean _result = this.installCoreApps();
	              reply.writeNoException();
	              reply.writeInt(_result?1:0);
	              return true;
            		}
	        case TRANSACTION_checkUpdate:
	        		{
		              data.enforceInterface(Stub.DESCRIPTOR);
		              boolean _result = this.checkUpdate();
		              reply.writeNoException();
		              reply.writeInt(_result?1:0);
		              return true;
	        		}
	        case TRANSACTION_update:
            		{
	              data.enforceInterface(Stub.DESCRIPTOR);
	              boolean _result = this.update();
	              reply.writeNoException();
	              reply.writeInt(_result?1:0);
	              return true;
            		}
	        case TRANSACTION_installApp:
            		{
	              data.enforceInterface(Stub.DESCRIPTOR);
	              String _arg0;
	              // The path is read in the same position the Proxy wrote it, straight after the
	              // token; a null path written by the Proxy comes back as null.
	              _arg0 = data.readString();
	              boolean _result = this.installApp(_arg0);
	              reply.writeNoException();
	              reply.writeInt(_result?1:0);
	              return true;
            		}
	        case TRANSACTION_cancelInstall:
            		{
	              data.enforceInterface(Stub.DESCRIPTOR);
	              // Nothing follows the exception header here, matching Proxy.cancelInstall, which
	              // reads no result.
	              this.cancelInstall();
	              reply.writeNoException();
	              return true;
            		}
	      }
	      // With no default branch, every unmatched code falls through to Binder's own handling.
	      return super.onTransact(code, data, reply, flags);
	    }
	    	    
	    
	    private static class Proxy implements IRemoteService
	    {
	     private IBinder mRemote;
	     Proxy(IBinder remote)
	     {
	      // The binder is kept as given; every method below sends its transaction through it.
	      mRemote = remote;
	     }
	     public IBinder asBinder()
	     {
	      return mRemote;
	     }
	     /**
	      * Gives the same descriptor that each method writes as its interface token.
	      */
	     public String getInterfaceDescriptor()
	     {
	      return DESCRIPTOR;
	     }
	     
	     public void registerSeedEventListener(IServiceCallback callback) throws RemoteException
	     {
	       Parcel _data = Parcel.obtain();
	       Parcel _reply = Parcel.obtain();
	       try
	       {
	         _data.writeInterfaceToken(DESCRIPTOR);
	         // Only the callback's binder is sent, not the object, so the service receives a
	         // handle it can call back through.
	         _data.writeStrongBinder((((callback!= null))?(callback.asBinder()):(null)));
	         // Flags 0 makes this a synchronous two-way call that blocks until the service
	         // replies.
	         mRemote.transact(Stub.TRANSACTION_registerSeedEventListener, _data, _reply, 0);
	         // Rethrows any exception the service wrote into the reply instead of returning
	         // silently.
	         _reply.readException();
	       }
	       finally
	       {
	         // Both pooled Parcels are recycled in finally, whether the call succeeds or throws.
	         _reply.recycle();
	         _data.recycle();
	       }
	     }
	     
	     
	     public void unRegisterSeedEventListener(IServiceCallback callback) throws RemoteException
	     {
           Parcel _data = Parcel.obtain();
           Parcel _reply = Parcel.obtain();
	       try
	       {
	         _data.writeInterfaceToken(DESCRIPTOR);
	         _data.writeStrongBinder((((callback!= null))?(callback.asBinder()):(null)));
	         mRemote.transact(Stub.TRANSACTION_unRegisterSeedEventListener, _data, _reply, 0);
	         _reply.readException();
	       }
	       finally
	       {
	       	_reply.recycle();
	       	_data.recycle();
	       }
	     }
	     
	     public boolean checkCoreApps() throws RemoteException
         {
           Parcel _data = Parcel.obtain();
           Parcel _reply = Parcel.obtain();
           try
           {
             boolean _result = false;
             
             _data.writeInterfaceToken(DESCRIPTOR);
             mRemote.transact(Stub.TRANSACTION_checkCoreApps, _data, _reply, 0);
             _reply.readException();
             // The int is read only after readException, because the result sits behind the
             // exception header; any non-zero value counts as true.
             _result = (_reply.readInt() != 0);
             return _result;
           }
           
           finally
           {
           	_reply.recycle();
           	_data.recycle();
           }
         }
	     
	     
	     
	     public boolean installCoreApps() throws RemoteException
         {
           Parcel _data = Parcel.obtain();
           Parcel _reply = Parcel.obtain();
           try
           {
             boolean _result = false;
             
             _data.writeInterfaceToken(DESCRIPTOR);
             mRemote.transact(Stub.TRANSACTION_installCoreApps, _data, _reply, 0);
             _reply.readException();
             // Returns the service's answer as decoded here; if readException threw, no result is
             // read and the exception propagates.
             _result = (_reply.readInt() != 0);
             return _result;
           }
           finally
           {
             _reply.recycle();
             _data.recycle();
           }
         }
	     
	     
	     
	      public boolean checkUpdate() throws RemoteException
	        {
	          Parcel _data = Parcel.obtain();
	          Parcel _reply = Parcel.obtain();
	          try
	          {
	            boolean _result = false;
	            
	            _data.writeInterfaceToken(DESCRIPTOR);
	            mRemote.transact(Stub.TRANSACTION_checkUpdate, _data, _reply, 0);
	            _reply.readException();
	            // Decoded like the other boolean replies: the exception header first, then an int
	            // where 0 is false.
	            _result = (_reply.readInt() != 0);
	            return _result;
	          }
	          finally
	          {
	          	_reply.recycle();
	          	_data.recycle();
	          }
	        }
	     
	      
	      
	         public boolean update() throws RemoteException
	           {
	                Parcel _data = Parcel.obtain();
	                Parcel _reply = Parcel.obtain();
	                try
	                {
	                  boolean _result = false;
	                  _data.writeInterfaceToken(DESCRIPTOR);
	                  mRemote.transact(Stub.TRANSACTION_update, _data, _reply, 0);
	                  _reply.readException();
	                  // The int comes back as the service's answer to update; this method decodes
	                  // it and attaches no further meaning.
	                  _result = (_reply.readInt() != 0);
	                  return _result;
	                }
	                finally
	                {
	                  _reply.recycle();
	                  _data.recycle();
	                }
	           } 
	         
	         
	         
	         public boolean installApp(String APKPath) throws RemoteException
	           {
	                Parcel _data = Parcel.obtain();
	                Parcel _reply = Parcel.obtain();
	                try
	                {
	                  boolean _result = false;
	                  _data.writeInterfaceToken(DESCRIPTOR);
	                  // The path goes straight after the token, the position where the Stub's
	                  // readString expects it.
	                  _data.writeString(APKPath);
	                  // Like every call here, this blocks until the service has finished its
	                  // installApp implementation and replied.
	                  mRemote.transact(Stub.TRANSACTION_installApp, _data, _reply, 0);
	                  _reply.readException();
	                  _result = (_reply.readInt() != 0);
	                  return _result;
	                }
	                finally
	                {
	                  _reply.recycle();
	                  _data.recycle();
	                }
	           }
	         
	         
	         
	         
	         public void cancelInstall() throws RemoteException
             {
               Parcel _data = Parcel.obtain();
               Parcel _reply = Parcel.obtain();
               try
               {
                 _data.writeInterfaceToken(DESCRIPTOR);
                 mRemote.transact(Stub.TRANSACTION_cancelInstall, _data, _reply, 0);
                 // The reply is checked only for an exception, since the Stub writes no result for
                 // cancelInstall.
                 _reply.readException();
               }
               finally
               {
            	   // Recycled even when transact or readException throws, so no pooled Parcel is
            	   // leaked by a failed cancel.
            	   _reply.recycle();
            	   _data.recycle();
               }
             }
	         
	         
	    }
	
	}

}
