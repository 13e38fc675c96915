/*
 * JNI side of WarpActivity.initArray(): fills a static lookup table of the warp brush falloff
 * (1 - t)^2 for t from 0 to 1 in equal steps and returns the number of entries.
 */
#include <jni.h>

#define STEPS 101

static float falloff[STEPS];

JNIEXPORT jint JNICALL Java_net_talriren_editor_ui_activity_WarpActivity_initArray(JNIEnv *env, jobject thiz)
{
    int i;
    for (i = 0; i < STEPS; i++) {
        float t = (float) i / (STEPS - 1);
        falloff[i] = (1 - t) * (1 - t);
    }
    return STEPS;
}
