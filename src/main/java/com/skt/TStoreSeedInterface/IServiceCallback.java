/*
 * Marshals the old seed interface's callbacks over Binder. The seed side calls the Proxy, which
 * writes the token and any arguments and transacts by code. The app side's Stub checks the token,
 * reads the arguments back in the same order and calls its subclass. Unlike IInstallCallbackEx,
 * installNotify carries the APK URI as a plain string, and four of the events carry no arguments
 * at all.
 */
package com.skt.TStoreSeedInterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Events of the old seed interface (IRemoteService), called back by the seed app.
 */
public interface IServiceCallback extends IInterface
{
	public abstract void onCheckCoreApps(int nCount) throws RemoteException;
	public abstract void onInstallCoreAppsComplete() throws RemoteException;
	public abstract void onCheckUpdate(int updateCnt) throws RemoteException;
	public abstract void onUpdateComplete() throws RemoteException;
	public abstract void onInstallAppComplete() throws RemoteException;
	public abstract void errorNotify(int errCode, String errValue) throws RemoteException;
	public abstract void installNotify(String apkURI, boolean isCoreApp, int notiType) throws RemoteException;

	public static abstract class Stub extends Binder implements IServiceCallback
	{
		/**
		 * Token written first in every call and checked on receipt; both sides need the same text.
		 */
		private static final String DESCRIPTOR = "com.skt.TStoreSeedInterface.IServiceCallback";

		/**
		 * Seven codes numbered from FIRST_CALL_TRANSACTION in the order the methods are declared;
		 * inserting a method in the middle shifts every later code.
		 */
		static final int TRANSACTION_onCheckCoreApps = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_onInstallCoreAppsComplete = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_onCheckUpdate = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_onUpdateComplete = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_onInstallAppComplete = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_errorNotify = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_installNotify = IBinder.FIRST_CALL_TRANSACTION + 6;

		/**
		 * Registering itself as the local interface lets asInterface return this object directly
		 * in the same process.
		 */
		public Stub()
		{
			this.attachInterface(this, Stub.DESCRIPTOR);
		}

		/**
		 * Null gives null, a binder holding this descriptor locally is used as is, and any other
		 * binder is wrapped in a Proxy.
		 */
		public static IServiceCallback asInterface(IBinder obj)
		{
			if (obj == null)
				return null;
			IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);
			if ((iin != null) && (iin instanceof IServiceCallback))
				return ((IServiceCallback)iin);
			return new Stub.Proxy(obj);
		}

		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
			// The descriptor query is answered without reading a token.
			case INTERFACE_TRANSACTION:
				reply.writeString(Stub.DESCRIPTOR);
				return true;
			case TRANSACTION_onCheckCoreApps:
				data.enforceInterface(Stub.DESCRIPTOR);
				this.onCheckCoreApps(data.readInt());
				reply.writeNoException();
				return true;
			// Events without arguments need only the token check before the call.
			case TRANSACTION_onInstallCoreAppsComplete:
				data.enforceInterface(Stub.DESCRIPTOR);
				this.onInstallCoreAppsComplete();
				reply.writeNoException();
				return true;
			case TRANSACTION_onCheckUpdate:
				data.enforceInterface(Stub.DESCRIPTOR);
				this.onCheckUpdate(data.readInt());
				reply.writeNoException();
				return true;
			case TRANSACTION_onUpdateComplete:
				data.enforceInterface(Stub.DESCRIPTOR);
				this.onUpdateComplete();
				reply.writeNoException();
				return true;
			case TRANSACTION_onInstallAppComplete:
				data.enforceInterface(Stub.DESCRIPTOR);
				this.onInstallAppComplete();
				reply.writeNoException();
				return true;
			// The error code is read before the message text, matching the Proxy's write order.
			case TRANSACTION_errorNotify:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					int _arg0 = data.readInt();
					String _arg1 = data.readString();
					this.errorNotify(_arg0, _arg1);
					reply.writeNoException();
					return true;
				}
			case TRANSACTION_installNotify:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					String _arg0 = data.readString();
					// Nonzero means true.
					boolean _arg1 = (data.readInt() != 0);
					int _arg2 = data.readInt();
					this.installNotify(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
			}
			// Codes not listed fall back to Binder, which handles its own system codes.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IServiceCallback
		{
			private IBinder mRemote;

			Proxy(IBinder remote)
			{
				mRemote = remote;
			}

			public IBinder asBinder()
			{
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			/**
			 * Transacts synchronously with flags 0, rethrows any exception the callee wrote into
			 * the reply, and recycles both parcels in finally, so the parcel from start must not
			 * be used again after this call.
			 */
			private void call(int code, Parcel _data) throws RemoteException
			{
				Parcel _reply = Parcel.obtain();
				try
				{
					mRemote.transact(code, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Each call starts a fresh parcel with the token already written, so callers add only
			 * their arguments.
			 */
			private Parcel start()
			{
				Parcel _data = Parcel.obtain();
				_data.writeInterfaceToken(DESCRIPTOR);
				return _data;
			}

			public void onCheckCoreApps(int nCount) throws RemoteException
			{
				Parcel _data = start();
				_data.writeInt(nCount);
				call(Stub.TRANSACTION_onCheckCoreApps, _data);
			}

			public void onInstallCoreAppsComplete() throws RemoteException
			{
				// Token-only parcel for an event with no arguments.
				call(Stub.TRANSACTION_onInstallCoreAppsComplete, start());
			}

			public void onCheckUpdate(int updateCnt) throws RemoteException
			{
				Parcel _data = start();
				_data.writeInt(updateCnt);
				call(Stub.TRANSACTION_onCheckUpdate, _data);
			}

			public void onUpdateComplete() throws RemoteException
			{
				call(Stub.TRANSACTION_onUpdateComplete, start());
			}

			public void onInstallAppComplete() throws RemoteException
			{
				call(Stub.TRANSACTION_onInstallAppComplete, start());
			}

			public void errorNotify(int errCode, String errValue) throws RemoteException
			{
				Parcel _data = start();
				// Int first, then the string, the order the Stub reads them in.
				_data.writeInt(errCode);
				_data.writeString(errValue);
				call(Stub.TRANSACTION_errorNotify, _data);
			}

			public void installNotify(String apkURI, boolean isCoreApp, int notiType) throws RemoteException
			{
				Parcel _data = start();
				// The URI goes as a plain string, so null is written as a null string rather than
				// behind a flag; isCoreApp follows as 1 or 0, then the type.
				_data.writeString(apkURI);
				_data.writeInt(isCoreApp ? 1 : 0);
				_data.writeInt(notiType);
				call(Stub.TRANSACTION_installNotify, _data);
			}
		}
	}
}
