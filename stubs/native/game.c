/*
 * Stand-in for the native game library "game" (the game itself is not part of this project).
 * getPublicKey returns an empty string: there is no licence key here. receiveResult prints the
 * purchase result code it was told on System.out and returns that line.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_com_synelin_InfinitePrivateEye2_InfinitePrivateEye2_getPublicKey(JNIEnv *env, jobject self)
{
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_synelin_InfinitePrivateEye2_InfinitePrivateEye2_receiveResult(JNIEnv *env, jobject self,
		jint errorCode)
{
	char text[40];
	snprintf(text, sizeof text, "receiveResult %d", (int) errorCode);
	jstring line = (*env)->NewStringUTF(env, text);

	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println",
			"(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, line);
	return line;
}
