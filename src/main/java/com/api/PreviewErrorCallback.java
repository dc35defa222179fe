package com.api;

import com.api.models.PreviewAPIErrorModel;

/**
 * Declared in Java so that the error model keeps a platform type: Kotlin implementations of
 * Sync.PreviewCallback may take it as nullable or not. The default does nothing.
 */
public interface PreviewErrorCallback {

    default void onErrorData(int code, PreviewAPIErrorModel response) {
    }
}
