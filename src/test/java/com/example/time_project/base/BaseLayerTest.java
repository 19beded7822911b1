/*
 * Robolectric tests for three shared layers, exercised directly without any activity. The
 * converter made by BaseConverterFactory turns JSON envelopes into BaseBean or throws
 * BaseException. SPUtil stores primitives and objects. LiveEventBus delivers events according to
 * the observer's lifecycle state.
 */
package com.example.time_project.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The rules the screens rest on: the envelope converter, stored settings and the event bus. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /**
     * Builds the response converter for the given type with no annotations and a null Retrofit. It
     * then wraps the text as an application/json body, as a network response would arrive.
     */
    private Object convert(java.lang.reflect.Type type, String body) throws Exception {
        Converter<ResponseBody, ?> converter = BaseConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void aRefusalReachesTheCallerAsAnEnvelopeAndAnUnreadableBodyFails() throws Exception {
        // The anonymous TypeToken subclass keeps the full generic type BaseBean<ShowBean>, so data
        // is parsed as a ShowBean rather than as a generic map.
        java.lang.reflect.Type type = new TypeToken<BaseBean<ShowBean>>() {}.getType();
        // A business refusal (code 1002 instead of 1000) still converts to an envelope without
        // throwing, so the caller reads code and message itself.
        BaseBean<?> refused = (BaseBean<?>) convert(type,
                "{\"status_code\":200,\"code\":1002,\"message\":\"验证码错误\",\"data\":null}");
        assertEquals(1002, refused.getCode());
        assertEquals("验证码错误", refused.getMessage());
        assertNull(refused.getData());
        BaseBean<?> ok = (BaseBean<?>) convert(type,
                "{\"status_code\":200,\"code\":1000,\"data\":{\"eva\":\"u\",\"user\":{\"monthAge\":\"3\"}}}");
        assertEquals("3", ((ShowBean) ok.getData()).getUser().getMonthAge());
        // An empty body, an HTML page and a code of the wrong type must each throw BaseException.
        // The AssertionError from fail is not a BaseException, so it escapes the catch and fails
        // the test.
        for (String bad : new String[]{"", "<html>502</html>", "{\"code\":\"x\"}"}) {
            try {
                convert(type, bad);
                fail("read " + bad);
            } catch (BaseException e) {
                assertEquals("解析数据失败", e.getErrorMsg());
            }
        }
    }

    @Test
    public void storedValuesAndObjectsComeBackWithTheirTypes() {
        // With the key unset, the default comes back, and its type decides which kind of value is
        // read.
        assertEquals("", SPUtil.get("ACCESS_TOKEN", ""));
        assertEquals(false, SPUtil.get("splashDialog", false));
        SPUtil.put("ACCESS_TOKEN", "t1");
        SPUtil.put("splashDialog", true);
        assertEquals("t1", SPUtil.get("ACCESS_TOKEN", ""));
        assertEquals(true, SPUtil.get("splashDialog", false));
        SPUtil.remove("ACCESS_TOKEN");
        assertEquals("", SPUtil.get("ACCESS_TOKEN", ""));

        RegisterBean bean = new com.google.gson.Gson().fromJson(
                "{\"access_token\":\"abc\",\"month_age\":\"5\",\"phone\":\"13800000000\"}", RegisterBean.class);
        // An object is stored whole under a key; getObject returns it, cast back to RegisterBean
        // here, and returns null for a key never written.
        SPUtil.put("login", bean);
        RegisterBean back = (RegisterBean) SPUtil.getObject("login");
        assertEquals("abc", back.getAccess_token());
        assertEquals("5", back.getMonth_age());
        assertNull(SPUtil.getObject("nothing"));
    }

    /**
     * A minimal lifecycle owner whose state the test sets directly, so observers can be moved
     * through lifecycle states without an activity.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void theBusDeliversOnlyNewEventsAndOnlyToActiveObservers() {
        // This event is posted before anyone observes the key; the check below shows it is not
        // replayed to a later observer.
        LiveEventBus.get("success").post(1);
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        List<Object> seen = new ArrayList<>();
        LiveEventBus.get("success").observe(owner, seen::add);
        assertTrue("an event from before subscribing is not replayed", seen.isEmpty());

        LiveEventBus.get("success").post(1000);
        assertEquals(List.of(1000), seen);

        // CREATED counts as inactive, so the 2000 posted next is held instead of delivered.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        LiveEventBus.get("success").post(2000);
        assertEquals("a stopped observer gets nothing", List.of(1000), seen);
        // Becoming active again delivers the held 2000 to the observer.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals("the latest event arrives when it is active again", List.of(1000, 2000), seen);

        // Events on a different key never reach an observer of "success".
        LiveEventBus.get("other").post(5);
        assertEquals(List.of(1000, 2000), seen);
        // Once the owner is DESTROYED the observer is dropped, so 3000 is not added.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        LiveEventBus.get("success").post(3000);
        assertEquals(List.of(1000, 2000), seen);
    }
}
