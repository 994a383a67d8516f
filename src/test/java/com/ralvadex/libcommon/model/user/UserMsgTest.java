package com.ralvadex.libcommon.model.user;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * A user is Serializable, so it can be put in a bundle or stored as it is, contact included.
 */
public class UserMsgTest {

    @Test
    public void aUserWithAContactSerializes() throws Exception {
        UserMsg user = new UserMsg();
        user.userId = 10002;
        user.contact = new Contact();
        user.contact.name = "张三";
        user.contact.mobile = "13800000000";

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(user);
        }
        UserMsg read = (UserMsg) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(10002, read.userId);
        assertEquals("13800000000", read.contact.mobile);
    }
}
