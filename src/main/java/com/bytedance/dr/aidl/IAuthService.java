package com.bytedance.dr.aidl;

import android.os.IInterface;

import app.strings.decoder.bytes.table.ConstantStrings;

public interface IAuthService extends IInterface {

    /**
     * 编译的Binder类
     */
    public static abstract class IAuthServiceStub extends android.os.Binder implements IAuthService {

        public static IAuthService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(ConstantStrings.decode(new byte[]{}, 136));
      if (((iin != null) && (iin instanceof IAuthService))) {
        return ((IAuthService) iin);
      }
      return new IAuthService.IAuthServiceStub.IAuthServiceProxy(obj);
    }
       //代理类方法
       public static class IAuthServiceProxy implements IAuthService {
      public android.os.IBinder mRemote;
      public IAuthServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
