/*
 * Holds one default Retrofit, built when the class loads with the YCGson converter, two call
 * adapter factories and the current HttpClientHolder client. Variants with another base URL or an
 * extra interceptor are derived from it.
 */
package app.util;

import com.ralvadex.libcommon.net.retrofit2.RxCallAdapterFactory;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.net.retrofit2.YCGsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class RetrofitHolder {

    /**
     * The client is read once, during class initialization, so HttpClientHolder.init has to run
     * before this class is first used.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(YCGsonConverterFactory.create())
            .baseUrl("http://api.autoapp.example")
            .addCallAdapterFactory(YCCallAdapter.create())
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .client(HttpClientHolder.getClient());


    private static Retrofit retrofit = builder.build();

    public static <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    public static Retrofit retrofit(String baseUrl) {
        return retrofitWithInterceptor(baseUrl, null);
    }

    /**
     * 构建一个新的加入拦截器的retrofit对象
     */
    public static Retrofit retrofitWithInterceptor(String baseUrl, Interceptor interceptor) {
        if (interceptor != null) {
            // The extra interceptor goes into a new client derived from the shared one, leaving
            // the default retrofit and its client untouched.
            OkHttpClient client = HttpClientHolder.getClient().newBuilder().addInterceptor(interceptor).build();
            // Builds from a copy of the default instance, so the shared builder keeps its base URL and client.
            return retrofit.newBuilder().baseUrl(baseUrl).client(client).build();
        } else {
            // A null baseUrl returns the shared instance itself.
            return baseUrl == null ? retrofit : retrofit.newBuilder().baseUrl(baseUrl).build();
        }
    }

}
