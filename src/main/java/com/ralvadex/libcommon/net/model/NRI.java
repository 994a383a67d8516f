package com.ralvadex.libcommon.net.model;

import java.io.Serializable;

/**
 * Base of the beans whose answers carry no fields of their own.
 */
public class NRI implements Serializable {
}
