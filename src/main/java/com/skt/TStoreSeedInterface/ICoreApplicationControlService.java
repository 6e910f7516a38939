/*
 * Defines a Binder interface through which a client asks a remote service to register or remove an
 * event callback, upgrade core applications, or cancel an install in progress. Stub.asInterface
 * turns an IBinder into this interface. It gives back the service object itself in the same
 * process, or a Proxy otherwise. Each Proxy method writes the interface token and any argument
 * into a Parcel, sends it under a fixed transaction code, then reads back the exception header and
 * result. Stub.onTransact checks the token, decodes the same fields in the same order and calls
 * the implementation, so both sides must share the descriptor and the code numbering.
 */
package com.skt.TStoreSeedInterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 		TStore를 포함한 Update대상 Core Application을 관리하는 Service
 */
public interface ICoreApplicationControlService extends IInterface
{
	public abstract void registerUpgraderEventListener(ICoreApplicationControlCallback callback) throws RemoteException;
	public abstract void unRegisterUpgraderEventListener(ICoreApplicationControlCallback callback) throws RemoteException;

	/**
	 * Core Application들(Game 앱을 제외한 나머지 앱들, TStore 포함)을 Upgrade한다.
	 * Core Application에 해당하는 App은 업그레이드가 가능한지 여부를 확인 후, 업그레이드가 가능한 App들을 모두 다운로드 및 설치한다.
	 * 실행후 Upgrade 가능상태이면 true에 해당하는 값을, 아니면 false를 Reply 한다.
	 * upgrade, install이 진행중일때는 무시된다.
	 * @return upgradable
	 * @throws RemoteException
	 */
	public abstract boolean upgradeCoreApplications() throws RemoteException;

	/**
	 * 현재 진행 중인 설치를 취소한다.
	 */
	public abstract void cancelInstall() throws RemoteException;

	public static abstract class Stub extends Binder implements ICoreApplicationControlService
	{
		/**
		 * Every incoming transaction's token is compared against this string, and it is also the
		 * key for the local-interface lookup, so both processes must use the same value.
		 */
		private static final String DESCRIPTOR = "com.skt.TStoreSeedInterface.ICoreApplicationControlService";
		
		/**
		 * Codes are positional: with FIRST_CALL_TRANSACTION equal to 1, upgradeCoreApplications is
		 * sent as 3, and reordering these shifts what an existing caller invokes.
		 */
		static final int TRANSACTION_registerUpgraderEventListener = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_unRegisterUpgraderEventListener = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_upgradeCoreApplications = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_cancelInstall = IBinder.FIRST_CALL_TRANSACTION + 3;
		
		public Stub()
		{
			// Registers this object under DESCRIPTOR so queryLocalInterface in the same process
			// returns it and calls skip Parcel marshalling.
			this.attachInterface(this, Stub.DESCRIPTOR);
		}

		public static ICoreApplicationControlService asInterface(IBinder obj)
		{
			if (obj == null)
				return null;

			IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);

			// A local match is returned directly; any other binder is wrapped in a Proxy that
			// marshals each call.
			if (iin != null && iin instanceof ICoreApplicationControlService)
				return (ICoreApplicationControlService)iin;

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
				// Answers the framework's descriptor query, which carries no interface token to
				// check.
				case INTERFACE_TRANSACTION:
					reply.writeString(Stub.DESCRIPTOR);
					return true;
				case TRANSACTION_registerUpgraderEventListener:
				{
					// Throws if the caller's leading token differs from DESCRIPTOR, rejecting a
					// Parcel meant for another interface before any field is read.
					data.enforceInterface(Stub.DESCRIPTOR);
					ICoreApplicationControlCallback _arg0;
					_arg0 = ICoreApplicationControlCallback.Stub.asInterface(data.readStrongBinder());
					this.registerUpgraderEventListener(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_unRegisterUpgraderEventListener:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					ICoreApplicationControlCallback _arg0;
					_arg0 = ICoreApplicationControlCallback.Stub.asInterface(data.readStrongBinder());
					this.unRegisterUpgraderEventListener(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_upgradeCoreApplications:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					boolean _result = this.upgradeCoreApplications();
					reply.writeNoException();
					// The boolean travels as an int, 1 or 0, and the Proxy treats any non-zero
					// value as true.
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_cancelInstall:
				{
					data.enforceInterface(Stub.DESCRIPTOR);
					this.cancelInstall();
					reply.writeNoException();
					return true;
				}
				default:
					break;
			}
			// Codes not matched above go to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ICoreApplicationControlService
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

			public void registerUpgraderEventListener(ICoreApplicationControlCallback callback) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
					// Flags 0 makes this a blocking two-way call, so the caller waits until the
					// service implementation returns.
					mRemote.transact(Stub.TRANSACTION_registerUpgraderEventListener, _data, _reply, 0);
					// Rethrows an exception the remote side recorded in the reply, so a remote
					// failure surfaces to the caller.
					_reply.readException();
				}
				finally
				{
					// Recycled in finally so the pooled Parcels go back even when transact throws.
					_reply.recycle();
					_data.recycle();
				}
			}

			public void unRegisterUpgraderEventListener(ICoreApplicationControlCallback callback) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
					mRemote.transact(Stub.TRANSACTION_unRegisterUpgraderEventListener, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			public boolean upgradeCoreApplications() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					boolean _result = false;
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_upgradeCoreApplications, _data, _reply, 0);
					_reply.readException();
					// Read only after readException, because the result follows the exception
					// header in the reply.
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
