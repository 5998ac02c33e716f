// Stand-in for the agent's JNI bridge: the natives come from the stand-in library NativeFacade (stubs/native).
package com.ca.arcflash.webservice.jni;

import com.ca.arcflash.service.jni.model.JNetConnInfo;

public class WSJNI {
	public static native String AFDecryptStringEx(String str);
	public static native long AFCreateConnection(JNetConnInfo connInfo);
	public static native long AFCreateDir(String parent, String subDir);
	public static native long AFCutConnection(JNetConnInfo connInfo, boolean force);
}
