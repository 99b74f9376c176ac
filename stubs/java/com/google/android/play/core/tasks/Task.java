// Stand-in for Play Core's Task: the result of a store call. The stand-in's calls finish at once
// and never fail, so a Task is made already successful; each listener added runs on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<ResultT> {
    private final ResultT result;

    private Task(ResultT result) {
        this.result = result;
    }

    /** For the stand-in's managers only. */
    public static <ResultT> Task<ResultT> succeeded(ResultT result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() { return true; }

    public ResultT getResult() { return result; }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
