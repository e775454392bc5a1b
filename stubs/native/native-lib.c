/*
 * Stand-in for the app's native library (libnative-lib.so), whose real build is not part of the
 * sources. SplashActivity loads it and reads its settings (algorithm names, keys, server URL,
 * versions, Firebase options) through the JNI getters below. Here each getter returns the value of
 * one key from a settings file of key=value lines: the path named by the environment variable
 * NATIVE_LIB_SETTINGS, or stubs/native/native-lib.properties relative to the working directory.
 * A missing key or file gives an empty string.
 *
 * Build:
 *   gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *       -o target/native/libnative-lib.so stubs/native/native-lib.c
 * and put target/native on -Djava.library.path.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_SETTINGS "stubs/native/native-lib.properties"

/* Copies the value of key into out (at most size - 1 chars); out is "" when not found. */
static void read_setting(const char *key, char *out, size_t size) {
    const char *path = getenv("NATIVE_LIB_SETTINGS");
    char line[1024];
    size_t keylen = strlen(key);
    FILE *f;

    out[0] = '\0';
    f = fopen(path != NULL && path[0] != '\0' ? path : DEFAULT_SETTINGS, "r");
    if (f == NULL) {
        return;
    }
    while (fgets(line, sizeof line, f) != NULL) {
        if (line[0] == '#' || strncmp(line, key, keylen) != 0 || line[keylen] != '=') {
            continue;
        }
        line[strcspn(line, "\r\n")] = '\0';
        strncpy(out, line + keylen + 1, size - 1);
        out[size - 1] = '\0';
        break;
    }
    fclose(f);
}

static jstring setting(JNIEnv *env, const char *key) {
    char value[1024];
    read_setting(key, value, sizeof value);
    return (*env)->NewStringUTF(env, value);
}

#define GETTER(name, key) \
    JNIEXPORT jstring JNICALL Java_com_ixdavik_android_activity_SplashActivity_##name( \
            JNIEnv *env, jobject thiz) { \
        (void) thiz; \
        return setting(env, key); \
    }

GETTER(AlgoFullFromJNI, "algoFull")
GETTER(HmacFromJNI, "hmac")
GETTER(AlgoNameFromJNI, "algoName")
GETTER(PlayIntegrityProjectNoJNI, "playIntegrityProjectNo")
GETTER(simBindingEnvFromJNI, "simBindingEnv")
GETTER(liveURLFromJNI, "liveUrl")
GETTER(liveConnectionIDFromJNI, "connectionId")
GETTER(livePrivateKeyFromJNI, "livePrivateKey")
GETTER(liveSecretKeyFromJNI, "liveSecretKey")
GETTER(publicKeyFromJNI, "publicKey")
GETTER(authKeyFromJNI, "authKey")
GETTER(deviceTypeFromJNI, "deviceType")
GETTER(apiVersionNumberFromJNI, "apiVersion")
GETTER(appVersionNumberFromJNI, "appVersion")
GETTER(projectIdJNI, "projectId")
GETTER(firebaseUrlJNI, "firebaseUrl")
GETTER(storageBucketJNI, "storageBucket")
GETTER(currentKeyJNI, "currentKey")
GETTER(mobileSdkAppIdJNI, "mobileSdkAppId")
GETTER(projectNumberJNI, "projectNumber")
