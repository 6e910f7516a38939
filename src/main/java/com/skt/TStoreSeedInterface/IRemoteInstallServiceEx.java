/*
 * Carries the app's calls to the seed's newer install service over Binder. Proxy builds each
 * parcel with start, adds the arguments and hands it to call, which transacts and recycles it.
 * Stub checks the token, decodes the fields in the same order and calls its subclass. A callback
 * travels as a binder and is turned back into an IInstallCallbackEx on the service side, so
 * results can come back through it; URIs use IInstallCallbackEx's flagged encoding.
 */
package com.skt.TStoreSeedInterface;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The seed app's newer install service: installs the APK at a file URI and reports the result
 * through the registered IInstallCallbackEx.
 */
public interface IRemoteInstallServiceEx extends IInterface
{
	public abstract void registerInstallCallback(IInstallCallbackEx callback) throws RemoteException;
	public abstract void unRegisterInstallCallback(IInstallCallbackEx callback) throws RemoteException;
	public abstract void installApk(Uri apkURI) throws RemoteException;
	public abstract void installApk3(Uri apkURI, boolean isNotification) throws RemoteException;

	public static abstract class Stub extends Binder implements IRemoteInstallServiceEx
	{
		/**
		 * Interface token that both sides must share.
		 */
		private static final String DESCRIPTOR = "com.skt.TStoreSeedInterface.IRemoteInstallServiceEx";

		/**
		 * Numbered from FIRST_CALL_TRANSACTION in declaration order; the peer must use the same
		 * numbers.
		 */
		static final int TRANSACTION_registerInstallCallback = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_unRegisterInstallCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_installApk = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_installApk3 = IBinder.FIRST_CALL_TRANSACTION + 3;

		/**
		 * Attaching itself lets asInterface hand back this object when caller and service share a
		 * process.
		 */
		public Stub()
		{
			this.attachInterface(this, Stub.DESCRIPTOR);
		}

		/**
		 * Returns null for null, the local object when the binder holds this descriptor locally,
		 * and a Proxy otherwise.
		 */
		public static IRemoteInstallServiceEx asInterface(IBinder obj)
		{
			if (obj == null)
				return null;
			IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);
			if ((iin != null) && (iin instanceof IRemoteInstallServiceEx))
				return ((IRemoteInstallServiceEx)iin);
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
			case INTERFACE_TRANSACTION:
				reply.writeString(Stub.DESCRIPTOR);
				return true;
			case TRANSACTION_registerInstallCallback:
				data.enforceInterface(Stub.DESCRIPTOR);
				// A null binder becomes a null callback through asInterface.
				this.registerInstallCallback(IInstallCallbackEx.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case TRANSACTION_unRegisterInstallCallback:
				data.enforceInterface(Stub.DESCRIPTOR);
				this.unRegisterInstallCallback(IInstallCallbackEx.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case TRANSACTION_installApk:
				data.enforceInterface(Stub.DESCRIPTOR);
				// The URI is read with its presence flag, so a null URI arrives as null.
				this.installApk(IInstallCallbackEx.Stub.readUri(data));
				reply.writeNoException();
				return true;
			case TRANSACTION_installApk3:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					Uri _arg0 = IInstallCallbackEx.Stub.readUri(data);
					// Any nonzero int means true.
					boolean _arg1 = (data.readInt() != 0);
					this.installApk3(_arg0, _arg1);
					reply.writeNoException();
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IRemoteInstallServiceEx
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
			 * Takes ownership of _data: both parcels are recycled in finally, so callers must not
			 * touch _data afterwards. A remote exception is rethrown by readException.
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
			 * Every parcel begins with the interface token, which the Stub's enforceInterface
			 * checks.
			 */
			private Parcel start()
			{
				Parcel _data = Parcel.obtain();
				_data.writeInterfaceToken(DESCRIPTOR);
				return _data;
			}

			public void registerInstallCallback(IInstallCallbackEx callback) throws RemoteException
			{
				Parcel _data = start();
				// A null callback is sent as a null binder instead of failing here.
				_data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
				call(Stub.TRANSACTION_registerInstallCallback, _data);
			}

			public void unRegisterInstallCallback(IInstallCallbackEx callback) throws RemoteException
			{
				Parcel _data = start();
				_data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
				call(Stub.TRANSACTION_unRegisterInstallCallback, _data);
			}

			public void installApk(Uri apkURI) throws RemoteException
			{
				Parcel _data = start();
				IInstallCallbackEx.Stub.writeUri(_data, apkURI);
				call(Stub.TRANSACTION_installApk, _data);
			}

			public void installApk3(Uri apkURI, boolean isNotification) throws RemoteException
			{
				Parcel _data = start();
				IInstallCallbackEx.Stub.writeUri(_data, apkURI);
				// The notification choice goes as 1 or 0 after the URI.
				_data.writeInt(isNotification ? 1 : 0);
				call(Stub.TRANSACTION_installApk3, _data);
			}
		}
	}
}
