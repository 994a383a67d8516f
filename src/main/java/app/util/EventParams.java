/*
 * Gathers analytics parameters in a per-instance map through chainable setters and reports them as
 * one click event. Get an instance from create(), then add values with put or the named setters,
 * each of which stores under a fixed key. Finally call send(), which passes the whole map to
 * Eventor.report with the CLICK type.
 */
package app.util;

import com.ralvadex.data.Eventor;

import java.util.HashMap;

public class EventParams {
    /**
     * Private, so the only way to get an instance is create().
     */
    private EventParams() {
    }

    public static EventParams create() {
        return new EventParams();
    }


    /**
     * A later write to the same key replaces the earlier one, so setPid(1).setPid(2) leaves pid=2.
     * HashMap also accepts null values, which are stored as ordinary entries.
     */
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * Generic setter for keys that have no named method. It returns this, so calls chain with the
     * named setters.
     */
    public EventParams put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public EventParams setPfromRgn(Object value) {
        params.put("pfrom_rgn", value);
        return this;
    }

    public EventParams setPfromPos(Object value) {
        params.put("pfrom_pos", value);
        return this;
    }

    public EventParams setPfromType(Object value) {
        params.put("pfrom_type", value);
        return this;
    }

    public EventParams setPfromId(Object value) {
        params.put("pfrom_id", value);
        return this;
    }

    public EventParams setPid(Object value) {
        params.put("pid", value);
        return this;
    }

    public EventParams setCid(Object value) {
        params.put("cid", value);
        return this;
    }

    public EventParams setCtitle(Object value) {
        params.put("ctitle", value);
        return this;
    }

    public EventParams setCrgn(Object value) {
        params.put("crgn", value);
        return this;
    }

    public EventParams setCpos(Object value) {
        params.put("cpos", value);
        return this;
    }

    public EventParams setRefid(Object value) {
        params.put("refid", value);
        return this;
    }

    public EventParams setReftitle(Object value) {
        params.put("reftitle", value);
        return this;
    }

    public EventParams setDtype(Object value) {
        params.put("dtype", value);
        return this;
    }

    public EventParams setCtrgn(Object value) {
        params.put("ctrgn", value);
        return this;
    }

    public EventParams setTlscDur(Object value) {
        params.put("tlsc_dur", value);
        return this;
    }

    public EventParams setRcPara(Object value) {
        params.put("rc_para", value);
        return this;
    }

    public EventParams setProgress(Object value) {
        params.put("progress", value);
        return this;
    }

    public EventParams setAutoPlay(Object value) {
        params.put("auto_play", value);
        return this;
    }

    public EventParams setPtitle(Object value) {
        params.put("ptitle", value);
        return this;
    }

    public EventParams setReftype(Object value) {
        params.put("reftype", value);
        return this;
    }

    /**
     * Passes the map as it stands and does not clear it, so a second send passes the same
     * parameters again. The event type is always CLICK.
     */
    public void send() {
        Eventor.report(Eventor.Type.CLICK, params);
    }
}
