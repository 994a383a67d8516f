/*
 * Maps an HttpResult to its data, throwing APIRuntimeError when isSuccess() is false.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;

public class ResultUnwrapper<T> implements ThrowableMapper {

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return unwrap((HttpResult<T>) o);
    }

    public T unwrap(@NonNull HttpResult<T> response) throws Exception {
        if (!response.isSuccess()) {
            // The error carries the message, the status and the whole response serialized to JSON
            // by Gson.
            throw new YCCallAdapter.APIRuntimeError(response.message, response.status, new Gson().toJson(response));
        }
        return response.data;
    }

}
