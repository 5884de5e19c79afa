/*
 * Re-declares Retrofit's Callback under a program-local name, with the same two methods.
 */
package com.zr.sxt.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface CallBack<T> extends Callback<T> {
    @Override
    void onResponse(Call<T> call, Response<T> response);

    @Override
    void onFailure(Call<T> call, Throwable t);
}
