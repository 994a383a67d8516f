/*
 * Single-method contract that hands a JSONObject to an implementer, returning nothing.
 */
package com.drarono.viewmodel.common.model;

import org.json.JSONObject;

public interface IEventTest {
    void testEvent(JSONObject object);
}
