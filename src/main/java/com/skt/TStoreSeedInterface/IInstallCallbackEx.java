/*
 * Marshals the newer seed interface's install callbacks across Binder. Proxy writes the interface
 * token, the URI and the arguments into a parcel and transacts with a numbered code. Stub checks
 * the token, reads the same fields in the same order and calls the matching method of its
 * subclass. The codes and field order are the wire format, so both sides must agree;
 * IRemoteInstallServiceEx reuses writeUri and readUri for its URIs.
 */
package com.skt.TStoreSeedInterface;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Install results of the newer seed interface (IRemoteInstallServiceEx), called back by the seed
 * app for the APK URI it was handed.
 */
public interface IInstallCallbackEx extends IInterface
{
	public abstract void installSuccess(Uri apkURI, String packageName, int returnCode) throws RemoteException;
	public abstract void installError(Uri apkURI, int errorCode, String errorValue) throws RemoteException;
	public abstract void installFail(Uri apkURI, String packageName, int returnCode) throws RemoteException;
	public abstract void installNotify(Uri uri, boolean isCoreApp, int notiType) throws RemoteException;

	public static abstract class Stub extends Binder implements IInstallCallbackEx
	{
		/**
		 * Written as the interface token and checked by enforceInterface; the other side must use
		 * the same text.
		 */
		private static final String DESCRIPTOR = "com.skt.TStoreSeedInterface.IInstallCallbackEx";

		/**
		 * Codes follow declaration order from FIRST_CALL_TRANSACTION; renumbering breaks calls
		 * from a peer that uses the old numbers.
		 */
		static final int TRANSACTION_installSuccess = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_installError = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_installFail = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_installNotify = IBinder.FIRST_CALL_TRANSACTION + 3;

		/**
		 * Attaching itself lets queryLocalInterface return this object, so callers in the same
		 * process get it directly with no parceling.
		 */
		public Stub()
		{
			this.attachInterface(this, Stub.DESCRIPTOR);
		}

		/**
		 * Null gives null; a local Stub is returned as is, and any other binder is wrapped in a
		 * Proxy that parcels each call.
		 */
		public static IInstallCallbackEx asInterface(IBinder obj)
		{
			if (obj == null)
				return null;
			IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);
			if ((iin != null) && (iin instanceof IInstallCallbackEx))
				return ((IInstallCallbackEx)iin);
			return new Stub.Proxy(obj);
		}

		public IBinder asBinder()
		{
			return this;
		}

		/**
		 * A leading 1 or 0 marks whether a URI follows, so null survives the trip; readUri reads
		 * the flag first.
		 */
		static void writeUri(Parcel data, Uri uri)
		{
			if (uri != null)
			{
				data.writeInt(1);
				uri.writeToParcel(data, 0);
			}
			else
				data.writeInt(0);
		}

		static Uri readUri(Parcel data)
		{
			return (data.readInt() != 0) ? Uri.CREATOR.createFromParcel(data) : null;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
			// The descriptor query is answered without a token check.
			case INTERFACE_TRANSACTION:
				reply.writeString(Stub.DESCRIPTOR);
				return true;
			// Success and fail share one layout (URI, package name, return code) and differ only
			// in which method is called.
			case TRANSACTION_installSuccess:
			case TRANSACTION_installFail:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					Uri _arg0 = readUri(data);
					String _arg1 = data.readString();
					int _arg2 = data.readInt();
					if (code == TRANSACTION_installSuccess)
						this.installSuccess(_arg0, _arg1, _arg2);
					else
						this.installFail(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
			// Error puts the int before the string, the reverse of success and fail.
			case TRANSACTION_installError:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					Uri _arg0 = readUri(data);
					int _arg1 = data.readInt();
					String _arg2 = data.readString();
					this.installError(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
			case TRANSACTION_installNotify:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					Uri _arg0 = readUri(data);
					// Booleans travel as ints, any nonzero value meaning true.
					boolean _arg1 = (data.readInt() != 0);
					int _arg2 = data.readInt();
					this.installNotify(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
			}
			// Unknown codes go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IInstallCallbackEx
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
			 * bStrFirst picks the field order: true writes the string then the int, as success and
			 * fail need; false writes the int then the string, as error needs. Both parcels are
			 * recycled in finally, even when the remote call throws.
			 */
			private void call(int code, Uri uri, String str, int nCode, boolean bStrFirst) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					writeUri(_data, uri);
					if (bStrFirst)
						_data.writeString(str);
					_data.writeInt(nCode);
					if (!bStrFirst)
						_data.writeString(str);
					mRemote.transact(code, _data, _reply, 0);
					// Rethrows an exception the other side wrote into the reply.
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			public void installSuccess(Uri apkURI, String packageName, int returnCode) throws RemoteException
			{
				call(Stub.TRANSACTION_installSuccess, apkURI, packageName, returnCode, true);
			}

			public void installError(Uri apkURI, int errorCode, String errorValue) throws RemoteException
			{
				call(Stub.TRANSACTION_installError, apkURI, errorValue, errorCode, false);
			}

			public void installFail(Uri apkURI, String packageName, int returnCode) throws RemoteException
			{
				call(Stub.TRANSACTION_installFail, apkURI, packageName, returnCode, true);
			}

			public void installNotify(Uri uri, boolean isCoreApp, int notiType) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					writeUri(_data, uri);
					// isCoreApp goes as 1 or 0 to match the Stub's nonzero test.
					_data.writeInt(isCoreApp ? 1 : 0);
					_data.writeInt(notiType);
					mRemote.transact(Stub.TRANSACTION_installNotify, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
