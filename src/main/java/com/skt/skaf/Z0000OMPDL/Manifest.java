package com.skt.skaf.Z0000OMPDL;

public final class Manifest {
    public static final class permission {
        public static final String AOM_MESSAGE="com.skt.skaf.Z000OMPDL.permition.AOM_MESSAGE";
		public static final String AOM_RECEIVE="com.skt.aom.permission.AOM_RECEIVE";
    }
}
