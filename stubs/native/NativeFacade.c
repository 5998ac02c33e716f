/* Stand-in for the agent's native library NativeFacade: the WSJNI natives that Migrate calls.
   No key is had here, so decrypt returns the text as stored. */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <sys/stat.h>

JNIEXPORT jstring JNICALL Java_com_ca_arcflash_webservice_jni_WSJNI_AFDecryptStringEx(JNIEnv *env, jclass cls, jstring str)
{
	return str;
}

/* succeeds (0) when the connection's szDir is a folder this machine reaches */
JNIEXPORT jlong JNICALL Java_com_ca_arcflash_webservice_jni_WSJNI_AFCreateConnection(JNIEnv *env, jclass cls, jobject connInfo)
{
	jstring dir = (*env)->GetObjectField(env, connInfo,
		(*env)->GetFieldID(env, (*env)->GetObjectClass(env, connInfo), "szDir", "Ljava/lang/String;"));
	if (dir == NULL)
		return EINVAL;
	const char *path = (*env)->GetStringUTFChars(env, dir, NULL);
	struct stat st;
	jlong ret = stat(path, &st) == 0 && S_ISDIR(st.st_mode) ? 0 : ENOENT;
	(*env)->ReleaseStringUTFChars(env, dir, path);
	return ret;
}

/* makes the folder subDir in parent; 0 when it is there */
JNIEXPORT jlong JNICALL Java_com_ca_arcflash_webservice_jni_WSJNI_AFCreateDir(JNIEnv *env, jclass cls, jstring parent, jstring subDir)
{
	const char *p = (*env)->GetStringUTFChars(env, parent, NULL);
	const char *s = (*env)->GetStringUTFChars(env, subDir, NULL);
	char path[4096];
	snprintf(path, sizeof path, "%s/%s", p, s);
	jlong ret = mkdir(path, 0777) == 0 || errno == EEXIST ? 0 : errno;
	(*env)->ReleaseStringUTFChars(env, parent, p);
	(*env)->ReleaseStringUTFChars(env, subDir, s);
	return ret;
}

/* nothing was mounted, so nothing is released */
JNIEXPORT jlong JNICALL Java_com_ca_arcflash_webservice_jni_WSJNI_AFCutConnection(JNIEnv *env, jclass cls, jobject connInfo, jboolean force)
{
	return 0;
}
