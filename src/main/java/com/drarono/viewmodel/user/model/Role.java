/*
 * Public mutable fields with no checks, serialized along with the Roles that holds it.
 */
package com.drarono.viewmodel.user.model;

import java.io.Serializable;

/**
 * One role of a user; state 1 means the role is granted.
 */
public class Role implements Serializable {
    public int state;
    public String description;
}
