package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResponseObserverTest {

    @Test
    public void failingResultHandlerEndsInHandleErrorNotInTheStream() {
        final RuntimeException boom = new RuntimeException("bad data");
        final List<Throwable> failures = new ArrayList<>();
        Observable.just("x").subscribe(new CallbackObserver<String>() {
            @Override
            public void onSuccess(String s) {
                throw boom;
            }

            @Override
            public void handleError(Throwable throwable) {
                failures.add(throwable);
            }
        });
        assertEquals(1, failures.size());
        assertSame(boom, failures.get(0));
    }
}
